/*
 * Converts between SNTP packet timestamps and Unix milliseconds, and computes clock offset from
 * four timestamps. A packet timestamp is 8 bytes: big-endian seconds since 1900, then a 32-bit
 * fraction of a second.
 */
package com.instacart.truetime.sntp;

public class SntpImpl implements Sntp {
    private static final long SECONDS_TO_MILLIS = 1_000L;

    private static final long ONE_SECOND = 1_000L;

    private static final long MAX_UINT = 0x100000000L;

    // Seconds between the NTP epoch (1900) and the Unix epoch (1970).
    private static final long SNTP_OFFSET_S = 2208988800L;

    private static final int TRANSMIT_OFFSET = 40;

    public SntpImpl() {
    }

    /**
     * Reads four bytes big-endian as an unsigned value; bytes 00 00 01 02 give 258.
     */
    public static long b(byte[] array, int offset) {
        long b0 = array[offset] & 0xFF;
        long b1 = array[offset + 1 ] & 0xFF;
        long b2 = array[offset + 2] & 0xFF;
        long b3 = array[offset + 3] & 0xFF;
        return (b0 << 24L) + (b1 << 16L) + (b2 << 8L) + b3;
    }

    public static long c(byte[] array, int offset) {
        long seconds = b(array, offset);
        long truncatedFraction = b(array, offset + 4);
        // Fraction 0x80000000 gives 1000 * 2147483648 / 4294967296 = 500 ms, rounded down.
        long fraction = ONE_SECOND * truncatedFraction / MAX_UINT;
        return (seconds - SNTP_OFFSET_S) * ONE_SECOND + fraction;
    }

    /**
     * Needs at least 48 bytes; time 1500 writes seconds 2208988801 and fraction 500 * 2^32 / 1000
     * = 2147483648.
     */
    public static void d(byte[] array, long time) {
        long seconds = time / SECONDS_TO_MILLIS;
        long fraction = time - seconds * SECONDS_TO_MILLIS;
        seconds += SNTP_OFFSET_S;
        array[TRANSMIT_OFFSET] = (byte) (seconds >> 24);
        array[TRANSMIT_OFFSET + 1] = (byte) (seconds >> 16);
        array[TRANSMIT_OFFSET + 2] = (byte) (seconds >> 8);
        array[TRANSMIT_OFFSET + 3] = (byte) seconds;
        seconds = fraction * MAX_UINT / ONE_SECOND;
        array[TRANSMIT_OFFSET + 4] = (byte) (seconds >> 24);
        array[TRANSMIT_OFFSET + 5] = (byte) (seconds >> 16);
        array[TRANSMIT_OFFSET + 6] = (byte) (seconds >> 8);
        array[TRANSMIT_OFFSET + 7] = (byte) (Math.random() * 0xFF);
    }

    /**
     * SNTP offset ((t1 - t0) + (t2 - t3)) / 2; times 100, 160, 170, 130 give (60 + 40) / 2 = 50.
     */
    public final long a(long[] times) {
        return ((times[1] - times[0]) + (times[2] - times[3])) / 2;
    }
}
