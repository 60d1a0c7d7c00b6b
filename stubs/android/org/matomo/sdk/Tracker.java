// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk;

import org.matomo.sdk.dispatcher.DefaultDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes each TrackMe through the callbacks, then to the dispatcher. */
public class Tracker {
    public interface Callback {
        /** Returns the TrackMe to send on, or null to drop it. */
        TrackMe onTrack(TrackMe trackMe);
    }

    public final Matomo a;
    private final DefaultDispatcher dispatcher = new DefaultDispatcher();
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public Tracker(Matomo matomo) {
        a = matomo;
    }

    public DefaultDispatcher getDispatcher() {
        return dispatcher;
    }

    public void addTrackingCallback(Callback callback) {
        callbacks.add(callback);
    }

    public Tracker track(TrackMe trackMe) {
        for (Callback callback : callbacks) {
            trackMe = callback.onTrack(trackMe);
            if (trackMe == null) {
                return this;
            }
        }
        dispatcher.submit(trackMe);
        return this;
    }

    public void d(TrackMe trackMe) {
        track(trackMe);
    }
}
