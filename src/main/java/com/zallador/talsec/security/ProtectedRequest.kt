/*
 * Wraps a ReportSource as a request that turns a CheckResult into cache, flush and report calls,
 * with every string argument built at run time by decodeBytes from a byte buffer and then
 * interned. dispatch first flushes the delegate's source and caches the result under a decoded
 * key. It then adds a flush when the result is pending and a report when it is not ready, and both
 * can happen for one result. decodeBytes rewrites its data array in place, and the companion's
 * init runs it once when the class loads.
 */
package com.zallador.talsec.security

import java.nio.charset.StandardCharsets

abstract class ProtectedRequest(r: SecurityContext, @JvmField val delegate: ReportSource) : BaseRequest(r) {

    class EmptyMarker

    /**
     * Order matters here: the cache call always runs before either the pending branch or the
     * not-ready branch.
     */
    fun dispatch(x: CheckResult) {
        val eventBytes = byteArrayOf()
        decodeBytes(eventBytes, byteArrayOf())
        // The decoded string is only interned; its value is not kept.
        String(eventBytes, StandardCharsets.UTF_8).intern()

        val rs = delegate
        rs.getSource().flush()

        val cacheBytes = byteArrayOf()
        decodeBytes(cacheBytes, byteArrayOf())
        val b = String(cacheBytes, StandardCharsets.UTF_8).intern()
        cacheResult(b, x)

        if (x.isPending()) {
            val commitBytes = byteArrayOf()
            decodeBytes(commitBytes, byteArrayOf())
            val c = String(commitBytes, StandardCharsets.UTF_8).intern()
            rs.getSource().flush()
            flush(c)
        }

        if (!x.ready) {
            rs.getSource().flush()
            val reportBytes = byteArrayOf()
            decodeBytes(reportBytes, byteArrayOf())
            val d = String(reportBytes, StandardCharsets.UTF_8).intern()
            // The source is flushed before the message is decoded, and the report passes null as
            // its second argument.
            rs.report(d, null)
        }
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            decodeBytes(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        // Mixes whole little-endian 4-byte words of data and key, then XORs the tail bytes with the key
        @JvmStatic
        fun decodeBytes(encryptedBytes: ByteArray, keyBytes: ByteArray) {
            // The key must be at least as long as the data, because each index read from
            // encryptedBytes is also read from keyBytes; a shorter key throws
            // ArrayIndexOutOfBoundsException.
            val length = encryptedBytes.size
            val blockLimit = length - length % 4
            var offset = 0
            while (offset < blockLimit) {
                // The second byte of each word is read and written at this same computed index, so
                // the write-back mirrors the read.
                val second = IndexOps.compute(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                // The top byte needs no 0xff mask, because shl 24 pushes its sign-extension bits
                // out of the Int.
                val keyWord = (keyBytes[offset + 3].toInt() shl 24) or
                    ((keyBytes[offset + 2].toInt() and 0xff) shl 16) or
                    ((keyBytes[second].toInt() and 0xff) shl 8) or
                    (keyBytes[offset].toInt() and 0xff)
                val dataWord = (encryptedBytes[offset + 3].toInt() shl 24) or
                    ((encryptedBytes[offset + 2].toInt() and 0xff) shl 16) or
                    ((encryptedBytes[second].toInt() and 0xff) shl 8) or
                    (encryptedBytes[offset].toInt() and 0xff)
                // The shift is always zero: every comparison with NaN is false
                val shifted = keyWord shl (if (keyWord.toDouble() < Double.NaN) 1 else 0)
                val mixed = shifted xor dataWord
                // Int arithmetic wraps: with mixed = 0 this is 659933421 + 1983400303 =
                // 2643333724, which wraps to -1651633572.
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                // The word is stored back little-endian, lowest byte first.
                encryptedBytes[offset] = result.toByte()
                encryptedBytes[second] = (result ushr 8).toByte()
                encryptedBytes[offset + 2] = (result ushr 16).toByte()
                encryptedBytes[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Tail bytes go in ascending order: for length 7, blockLimit is 4, and remaining 3, 2,
            // 1 gives index 4, 5, 6.
            var remaining = length % 4
            while (remaining >= 1) {
                val index = length - remaining
                // Never taken: every comparison with NaN is false
                if (keyBytes[index].toDouble() < Double.NaN) {
                    val b = keyBytes[index].toInt()
                    val neg = -b
                    keyBytes[index] = ((2 * (b and neg.inv()).toByte()).toByte() - (b xor neg).toByte()).toByte()
                }
                val negated = -remaining
                val k = keyBytes[index]
                // The source byte is read at index, but the write position comes from
                // OffsetOps.compute over length and the negated count.
                encryptedBytes[OffsetOps.compute((length and 2) or BitOps.compute(negated, length), negated * 3)] =
                    (k.toInt() xor encryptedBytes[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
