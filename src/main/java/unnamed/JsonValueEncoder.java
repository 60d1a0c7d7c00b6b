/*
 * Value encoder that sends a value and its context to one of two static JSON encoders. Variant 0
 * handles String values, and any other variant handles Boolean values.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class JsonValueEncoder implements ValueEncoder {
    public final int variant;

    public JsonValueEncoder(int variant) {
        this.variant = variant;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // The value is cast before the call, so a value of the other type fails with
        // ClassCastException. IOException from either encoder propagates out.
        switch (this.variant) {
            case 0:
                JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) context);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) context);
                return;
        }
    }
}
