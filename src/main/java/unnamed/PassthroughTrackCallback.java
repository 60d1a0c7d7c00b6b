/*
 * Returns each TrackMe exactly as given, so tracking goes on with no field changed.
 */
package unnamed;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public final class PassthroughTrackCallback implements Tracker.Callback {
    @Override // org.matomo.sdk.Tracker.Callback
    public final TrackMe onTrack(TrackMe trackMe) {
        return trackMe;
    }
}
