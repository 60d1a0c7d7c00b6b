// Stand-in for TrueTime (com.instacart.truetime), written for this project.
package com.instacart.truetime.time;

import android.os.SystemClock;

/**
 * Network-synced clock. The stand-in reaches no time server: a sync takes the device clock as the
 * true time.
 */
public class TrueTimeImpl {
    private long syncedTime = -1;
    private long syncedElapsed;

    /** Syncs the clock. */
    public void e() {
        syncedTime = System.currentTimeMillis();
        syncedElapsed = SystemClock.elapsedRealtime();
    }
}
