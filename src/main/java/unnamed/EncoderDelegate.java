/*
 * A Firebase ObjectEncoder that sends each encode call to a static helper, either on the JSON
 * encoder builder or on the protobuf encoder builder, depending on the encoderType fixed at
 * construction.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderDelegate implements ObjectEncoder {
    public final int encoderType;

    public EncoderDelegate(int encoderType) {
        this.encoderType = encoderType;
    }

    @Override
    public final void encode(Object value, Object context) {
        switch (this.encoderType) {
            case 0:
                // context must be an ObjectEncoderContext, or the cast throws a
                // ClassCastException.
                JsonDataEncoderBuilder.b(value, (ObjectEncoderContext) context);
                return;
            // Every type other than 0 uses the protobuf helper.
            default:
                ProtobufEncoder.Builder.a(value, (ObjectEncoderContext) context);
                return;
        }
    }
}
