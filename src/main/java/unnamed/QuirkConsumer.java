/*
 * A Consumer that hands its argument to one of eight static helpers. Cases 0 to 3 pass
 * QuirkSettings to DeviceQuirks classes in four different camera packages. Cases 4 and 5 pass a
 * String to IntentSanitizer, case 6 a VideoSpec.Builder to Recorder.i, and any other value a Set
 * to SessionConfig.a.
 */
package unnamed;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

import java.util.Set;

/** Shared body of several consumers; {@code selector} picks which one runs. */
public final class QuirkConsumer implements Consumer {
    public final int selector;

    public QuirkConsumer(int i) {
        this.selector = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                // This DeviceQuirks is the one imported from the core compat package; cases 1 to 3
                // name their package in full to tell the same-named classes apart.
                DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 1:
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 2:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 3:
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 4:
                // Cases 4 and 5 expect a String, so passing QuirkSettings here throws
                // ClassCastException.
                IntentSanitizer.a((String) obj);
                return;
            case 5:
                IntentSanitizer.b((String) obj);
                return;
            case 6:
                Recorder.i((VideoSpec.Builder) obj);
                return;
            default:
                // Every selector above 6, and every negative one, reaches this branch and needs a
                // Set.
                SessionConfig.a((Set) obj);
                return;
        }
    }
}
