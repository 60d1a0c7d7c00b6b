// Stand-in for TrueTime (com.instacart.truetime), written for this project.
package com.instacart.truetime.sntp;

/** SNTP arithmetic. */
public interface Sntp {
    /**
     * Clock offset from the four times of one exchange: request sent, request received, reply
     * sent, reply received.
     */
    long a(long[] times);
}
