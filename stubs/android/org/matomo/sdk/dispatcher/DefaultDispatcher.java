// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk.dispatcher;

import org.matomo.sdk.TrackMe;

import java.util.ArrayDeque;
import java.util.Deque;

/** Queues tracked calls. The stand-in has no server: it keeps the last 100 calls and sends none. */
public class DefaultDispatcher {
    public static final String m = "DefaultDispatcher";
    private final Deque<TrackMe> queue = new ArrayDeque<>();
    private long dispatchInterval = 120;

    public void setDispatchInterval(long interval) {
        dispatchInterval = interval;
    }

    public synchronized void submit(TrackMe trackMe) {
        if (queue.size() == 100) {
            queue.removeFirst();
        }
        queue.addLast(trackMe);
    }
}
