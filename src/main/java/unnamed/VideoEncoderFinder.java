/*
 * A VideoEncoderInfo.Finder whose find passes the given string straight to VideoEncoderInfoImpl.a
 * and returns its result; it keeps no state between calls.
 */
package unnamed;

import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

public final class VideoEncoderFinder implements VideoEncoderInfo.Finder {
    @Override // androidx.camera.video.internal.encoder.VideoEncoderInfo.Finder
    public final VideoEncoderInfo find(String str) {
        return VideoEncoderInfoImpl.a(str);
    }
}
