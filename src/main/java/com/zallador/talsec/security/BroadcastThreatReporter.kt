/*
 * Reports a detected threat as an in-process broadcast and keeps a helper that rewrites byte
 * arrays in place. report() filters on the integer it is given and hands a threat name to
 * sendBroadcastEvent. That method first registers a delayed task in the shared DelayedTaskRegistry
 * under the threat name, then sends an Intent through the app's LocalBroadcastManager. The
 * Intent's action and extra key come from byte arrays passed through decodeString before being
 * turned into strings.
 */
package com.zallador.talsec.security

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briritia.app.App
import flags.FlagSource
import metrics.Metrics
import unnamed.DispatchRunnable2

/**
 * Sends information about threat to broadcast receiver
 *
 */
class BroadcastThreatReporter(
    app: App,
    val eventSink: FlagSource,
    val registry: DelayedTaskRegistry
) : ReportSource {

    companion object {
        init {
            val bs = ByteArray(0)
            decodeString(bs, ByteArray(0))
            String(bs, Charsets.UTF_8).intern()
            val bs1 = ByteArray(0)
            decodeString(bs1, ByteArray(0))
            String(bs1, Charsets.UTF_8).intern()
            val bs2 = ByteArray(0)
            decodeString(bs2, ByteArray(0))
            String(bs2, Charsets.UTF_8).intern()
            val bs3 = ByteArray(0)
            decodeString(bs3, ByteArray(0))
            String(bs3, Charsets.UTF_8).intern()
        }

        /**
         * Decodes [data] in place with [key].
         */
        @JvmStatic
        fun decodeString(data: ByteArray, key: ByteArray) {
            val input = data
            var output: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var tail = 0
            // state selects which block runs next: each pass turns it into a case key through bit
            // arithmetic and TripleMix, and the loop is left only through the return case.
            var state = -585497720
            var keyBytes: ByteArray? = null

            loop@ while (true) {
                val masked = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or masked) -
                        ((shifted and 0xf1cb17fb.toInt()) or masked)).inv()
                val adjusted = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val selector = TripleMix.mix(adjusted or 0xe67a7917.toInt(), adjusted, -428181225)
                var nextState = 2100390411
                state = -897645243
                // longEnough is reset to 1 on every pass; only the setup block clears it.
                var longEnough = 1
                when (selector) {
                    -1819084085 -> {
                        // Trailing-byte step: every index here reduces to size minus tailIndex.
                        // The stored value 2*(k or d) - k - d equals k xor d, so one leftover byte
                        // is XORed with the key byte at the same position; for example, size 7
                        // with tailIndex 3 touches index 4.
                        val length = output!!.size
                        val back = 0 - tailIndex
                        val length1 = output!!.size
                        val forward = 0 - back
                        val dataByte = output!![(length1 and forward.inv()) - (length1.inv() and forward)]
                        val length2 = output!!.size
                        val keyByte = keyBytes!![(length2 or back) - (0x9bfb9859.toInt() and back.inv() and length2) +
                                ((back or 0x9bfb9859.toInt()) and length2)]
                        output!![(length or back) * 2 - (length xor back)] =
                            ((((2 * (keyByte.toInt() or dataByte.toInt()).toByte()).toByte() - keyByte).toByte() -
                                    dataByte).toByte())
                        // This makes tail equal tailIndex - 1: tailIndex 3 gives 4 - (2 or 2) = 2,
                        // tailIndex 2 gives 4 - (3 or 2) = 1, and tailIndex 1 gives 4 - (4 or 0) =
                        // 0.
                        tail = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val current = tailIndex.toLong()
                        val two = 2L
                        // A comparison result of -1 has its sign bit set, so below is 1 only when
                        // tailIndex < 2, meaning the byte at size - 1 has just been handled.
                        val below = ((if (current < two) -1 else if (current == two) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            nextState = -897645243
                        }
                        if (below != 0) {
                            state = nextState
                            continue@loop
                        }
                    }
                    -1350640889 -> {
                        // Setup step: the test reduces to size - size % 4 <= 0, so arrays shorter
                        // than four bytes clear longEnough and are not sent through the word step;
                        // for example, size 3 gives 3 - 3 = 0.
                        val length = data.size
                        val remainder = 0 - data.size % 4
                        if ((length or remainder) - (0x3831aa16 and remainder.inv() and length) +
                            ((remainder or 0x3831aa16) and length) <= 0
                        ) {
                            longEnough = 0
                        }
                        state = if (longEnough != 0) -897645243 else 1251644638
                        if (longEnough != 0) {
                            state = -1469476344
                        }
                        // Both arrays are aliased, not copied, so every later write lands in the
                        // caller's data and key arrays.
                        keyBytes = key
                        output = input
                        offset = 0
                        continue@loop
                    }
                    -477594107 -> {
                        // Key step: target and the second index both reduce to size minus
                        // tailIndex, so the key byte at that position is rewritten from its own
                        // value in the caller's key array.
                        val length = output!!.size
                        val back = 0 - tailIndex
                        val target = (length or back) - (0xe14783f0.toInt() and back.inv() and length) +
                                ((back or 0xe14783f0.toInt()) and length)
                        val current = keyBytes!![target]
                        val length1 = output!!.size
                        val other = keyBytes!![(back or length1) * 2 - (length1 xor back)]
                        val negated = 0 - current
                        val merged = negated or other.toInt()
                        keyBytes!![target] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                                (other.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue@loop
                    }
                    769572960 -> return
                    783648904 -> {
                        // Word step: for an offset that is a multiple of 4, idx3, idx2 and idx1
                        // reduce to offset+3, offset+2 and offset+1. The k and d expressions shift
                        // those bytes by 24, 16 and 8 bits to build little-endian 32-bit words,
                        // with the byte at offset as the lowest.
                        val idx3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val k3 = keyBytes!![idx3].toInt()
                        val keyHigh = (k3 and 0x1000000) * (k3 or 0x1000000) +
                                (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val twoBit = offset and 2
                        val idx2 = offset + 2 - twoBit
                        val k2 = keyBytes!![idx2].toInt() and 0xff
                        val k2Shifted = k2 * (k2.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (k2Shifted.inv() or 0x1bdaa809)) -
                                ((k2Shifted and 0x1bdaa809) or keyHigh)).inv()
                        val idx1 = offset + 1 - (offset and 1)
                        val k1 = keyBytes!![idx1].toInt() and 0xff
                        val k1Shifted = k1 * (k1.inv() and 0x100)
                        val keyMid = ((keyUpper or (k1Shifted.inv() or 0x4f34c9ef)) -
                                ((k1Shifted and 0x4f34c9ef) or keyUpper)).inv()
                        val k0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = QuadMix.mix(keyMid, k0, 1, (-1 - keyMid) or (-1 - k0))
                        val d3 = output!![idx3].toInt()
                        val dataHigh = (d3 and 0x1000000) * (d3 or 0x1000000) +
                                (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = output!![idx2].toInt() and 0xff
                        val d2Shifted = d2 * (d2.inv() and 0x10000)
                        val dataUpper = QuadBlend.mix(
                            dataHigh.inv() and 0x622bed86 and d2Shifted,
                            d2Shifted,
                            dataHigh,
                            (dataHigh or 0x622bed86) and d2Shifted
                        )
                        val d1 = output!![idx1].toInt() and 0xff
                        val d1Shifted = d1 * (d1.inv() and 0x100)
                        val dataMid = ((dataUpper or (d1Shifted.inv() or 0x853f6546.toInt())) -
                                ((d1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val d0 = output!![offset].toInt() and 0xff
                        val dataWord = QuadMix.mix(dataMid, d0, 1, (-1 - dataMid) or (-1 - d0))
                        // Every comparison with NaN is false, so the expression yields 1, and 1
                        // ushr 31 is 0; the key word is shifted by zero bits.
                        val d = keyWord.toDouble()
                        val shiftedKey =
                            keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so the data word is XORed with the
                        // key word.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        output!![offset] = word.toByte()
                        output!![idx1] = (word ushr 8).toByte()
                        output!![idx2] = (word ushr 16).toByte()
                        output!![idx3] = (word ushr 24).toByte()
                        // With offset a multiple of 4, offset and 2 is 0 and this becomes offset +
                        // 4; for example, 8 gives -11 - (-23) = 12.
                        offset = -11 - ((-15 - offset) or twoBit)
                        val length = output!!.size
                        val adjustment = LengthMix.mix(output!!.size)
                        val current = offset.toLong()
                        // (a and not b)*2 - (a xor b) equals a - b, so the word step repeats while
                        // offset is below size minus the LengthMix result.
                        val limit = ((length and adjustment.inv()) * 2 - (length xor adjustment)).toLong()
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1251644638
                        }
                        if (below != 0) {
                            state = -1469476344
                            continue@loop
                        }
                        continue@loop
                    }
                    1758587480 -> {
                        val length = output!!.size
                        val back = 0 - tail
                        // The index reduces to size - tail. Because the comparison is against NaN
                        // it yields 1, so this block always sets state to -1057239115 and copies
                        // tail into tailIndex.
                        val d = keyBytes!![(length or back) - (0x310b7971 and back.inv() and length) +
                                ((back or 0x310b7971) and length)].toDouble()
                        state = if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            -897645243
                        } else {
                            -1057239115
                        }
                        tailIndex = tail
                        continue@loop
                    }
                    2013813686 -> {
                        // tail = size % 4; when it is 0, below is 1 and state jumps to nextState,
                        // since there are no leftover bytes.
                        tail = output!!.size % 4
                        val current = tail.toLong()
                        val one = 1L
                        val below = ((if (current < one) -1 else if (current == one) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            nextState = -897645243
                        }
                        if (below != 0) {
                            state = nextState
                            continue@loop
                        }
                    }
                    else -> continue@loop
                }
                // Blocks that end without continue fall through to this fixed state.
                state = -2079636786
            }
        }
    }

    /**
     * No metrics are provided; getSource returns the FlagSource given to the constructor.
     */
    override fun getMetrics(): Metrics? = null
    override fun getSource(): FlagSource = eventSink
    val broadcastManager: LocalBroadcastManager

    /**
     * Binds broadcastManager to the LocalBroadcastManager instance for the given app.
     */
    init {
        val bs = ByteArray(0)
        decodeString(bs, ByteArray(0))
        String(
            bs,
            Charsets.UTF_8
        ).intern()
        broadcastManager =
            LocalBroadcastManager.getInstance(
                app
            )
    }

    /**
     * Only 1 or null leads to a broadcast; 0 and every other value send nothing.
     */
    override fun report(threatName: String, integer: Int?) {
        when (integer) {
            1, null -> sendBroadcastEvent(threatName)
            0 -> Unit
            else -> {
                val bs = ByteArray(0)
                decodeString(bs, ByteArray(0))
                String(
                    bs,
                    Charsets.UTF_8
                ).intern()
                val bs2 = ByteArray(0)
                decodeString(bs2, ByteArray(0))
                String(
                    bs2,
                    Charsets.UTF_8
                ).intern()
            }
        }
    }

    /**
     * The delayed task is posted before the broadcast is built, so it is scheduled even if
     * building or sending the Intent fails.
     */
    fun sendBroadcastEvent(threatName: String) {
        val handler = DispatchRunnable2(27, threatName, registry)
        // The runnable is stored under the threat name in registry.pending and posted on
        // registry.handler to run after 3000 ms.
        registry.pending[threatName] = handler
        registry.handler.postDelayed(handler, 3000L)

        val bs2 = ByteArray(0)
        decodeString(bs2, ByteArray(0))
        val s2 =
            String(
                bs2,
                Charsets.UTF_8
            ).intern()
        // The Intent action and the extra key both come from decoded byte arrays; threatName is
        // carried as the extra's value.
        val intent = Intent(s2)

        val bs3 = ByteArray(0)
        decodeString(bs3, ByteArray(0))
        val s3 =
            String(
                bs3,
                Charsets.UTF_8
            ).intern()
        intent.putExtra(s3, threatName)
        // LocalBroadcastManager delivers only to receivers registered through it in the same
        // process.
        broadcastManager.sendBroadcast(intent)
    }
}
