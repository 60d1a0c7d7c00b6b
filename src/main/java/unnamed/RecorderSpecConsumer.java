/*
 * Applies one stored int to a video or audio spec builder through four recorder routines, as a
 * Consumer handed to code that configures a builder.
 */
package unnamed;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class RecorderSpecConsumer implements Consumer {
    public final int kind;
    public final int quality;

    public RecorderSpecConsumer(int i, int i2) {
        this.kind = i2;
        this.quality = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object p) {
        switch (this.kind) {
            case 0:
                Recorder.b(this.quality, (VideoSpec.Builder) p);
                return;
            case 1:
                Recorder.Builder.c(this.quality, (VideoSpec.Builder) p);
                return;
            case 2:
                // Only kind 2 expects an AudioSpec.Builder; the other branches cast to
                // VideoSpec.Builder, so passing the wrong builder type throws ClassCastException.
                Recorder.Builder.b(this.quality, (AudioSpec.Builder) p);
                return;
            default:
                Recorder.Builder.d(this.quality, (VideoSpec.Builder) p);
                return;
        }
    }
}
