/*
 * Maps the app's security mode level to a boolean flag and reports a threat when the level is
 * THIRD or FOURTH. handle() reads the level from a SecurityModeProvider built at construction,
 * writes the flag to FlagStore, and, only for the higher levels, calls the inherited reportSource
 * with the value 1. The companion's decodeString rewrites a byte array in place with a key and
 * produces the strings used in handle().
 */
package com.zallador.talsec.security

import com.briritia.app.App

class SecurityModeReporter(app: App, settings: AppSettings, source: ReportSource) :
    KeyedStringDecoder(settings, source) {

    companion object {

        /**
         * Decodes [data] in place with [key].
         */
        @JvmStatic
        fun decodeString(data: ByteArray, key: ByteArray) {
            val input = data
            var keyBytes: ByteArray? = null
            var tail = 0
            var offset = 0
            var tailIndex = 0
            var state = 1180709023
            var output: ByteArray? = null

            // As in the other reporter's decoder, state picks the next block: each pass folds it
            // through QuadMix and bit arithmetic into a case key, and only the return case leaves
            // the loop.
            loop@ while (true) {
                val masked = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val combined = QuadMix.mix(shifted, masked, 1, (-1 - shifted) or (-1 - masked))
                val folded = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
                var nextState = 1565752577
                state = 1621215041
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // The index reduces to size - tail. The NaN comparison always yields 1, so
                        // positive is 1 and state becomes nextState, 1565752577; tailIndex takes
                        // tail.
                        val length = output!!.size
                        val back = 0 - (0 - tail)
                        val d = keyBytes!![(length and back.inv()) * 2 - (length xor back)].toDouble()
                        val positive =
                            if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (positive == 0) {
                            nextState = 1621215041
                        }
                        state = if (positive != 0) nextState else -1164716566
                        tailIndex = tail
                        continue@loop
                    }
                    -870579640 -> {
                        // Word step: for an offset that is a multiple of 4, offset or -4 is -4, so
                        // idx3 is offset+3 and idx2 is offset+2; idx1 comes from QuadBlend. The
                        // bytes form little-endian 32-bit words with the byte at offset as the
                        // lowest.
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val k3 = keyBytes!![idx3].toInt()
                        val keyHigh = (k3 and 0x1000000) * (k3 or 0x1000000) +
                                (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val idx2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val k2 = keyBytes!![idx2].toInt() and 0xff
                        val k2Shifted = k2 * (k2.inv() and 0x10000)
                        val keyUpper = ((0xb46b5cf6.toInt() or k2Shifted.inv() or keyHigh) -
                                ((k2Shifted and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val idx1 = QuadBlend.mix(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val k1 = keyBytes!![idx1].toInt() and 0xff
                        val k1Shifted = k1 * (k1.inv() and 0x100)
                        val k0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = (k0.inv() and (k1Shifted + keyUpper - (k1Shifted and keyUpper))) + k0
                        val d3 = output!![idx3].toInt()
                        val dataHigh = (d3 and 0x1000000) * (d3 or 0x1000000) +
                                (0xfeffffff.toInt() and d3) * (d3.inv() and 0x1000000)
                        val d2 = output!![idx2].toInt() and 0xff
                        val d2Shifted = d2 * (d2.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (d2Shifted.inv() or 0xaf2f3113.toInt())) -
                                ((d2Shifted and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val d1 = output!![idx1].toInt() and 0xff
                        val d1Shifted = d1 * (d1.inv() and 0x100)
                        val dataSum = QuadMix.mix(d1Shifted, dataUpper, 1, (-1 - d1Shifted) or (-1 - dataUpper))
                        val dataWord = dataSum - 1 - ((output!![offset].toInt() and 0xff).inv() or dataSum)
                        val d = keyWord.toDouble()
                        val shiftedKey =
                            keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // (a xor c) + 2*(a and c) equals a + c, so the key word gets a fixed
                        // constant added before the XOR on the next line.
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val word = salted + dataWord - (salted and dataWord) * 2
                        output!![offset] = word.toByte()
                        output!![idx1] = (word ushr 8).toByte()
                        output!![idx2] = (word ushr 16).toByte()
                        output!![idx3] = (word ushr 24).toByte()
                        // (o xor 4) + 2*(o and 4) equals o + 4; for example, 4 becomes 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = output!!.size
                        val adjustment = LengthMix.mix(output!!.size)
                        val current = offset.toLong()
                        // The limit is size minus the LengthMix result; while offset stays below
                        // it, the word step repeats.
                        val limit = ((length and adjustment.inv()) * 2 - (length xor adjustment)).toLong()
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue@loop
                        }
                        state = 1621215041
                        continue@loop
                    }
                    -97532338 -> {
                        // tail = size % 4; a value of 0 sends state to 986083301, since there are
                        // no leftover bytes.
                        tail = output!!.size % 4
                        val current = tail.toLong()
                        val one = 1L
                        val below = ((if (current < one) -1 else if (current == one) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue@loop
                        }
                    }
                    298177592 -> {
                        // Key step: the indexes come from PairMix, PairBlend and QuadMerge. The
                        // stored value (a xor b) + 2*(a and b) is the byte sum a + b, written into
                        // the caller's key array.
                        val length = output!!.size
                        val back = 0 - tailIndex
                        val target = PairMix.mix((length and 2) or PairBlend.mix(back, length), back * 3)
                        val current = keyBytes!![target]
                        val length1 = output!!.size
                        val forward = 0 - back
                        val spread = forward or length1
                        val other = keyBytes!![QuadMerge.mix(forward, 2, spread, length1 xor forward xor spread)]
                        keyBytes!![target] = ((other.toInt() xor current.toInt()).toByte() +
                                (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue@loop
                    }
                    373627814 -> return
                    975213712 -> {
                        // Trailing-byte step: both indexes reduce to size - tailIndex, and (k - d)
                        // + 2*(not k and d) equals k xor d.
                        val length = output!!.size
                        val back = 0 - tailIndex
                        val length1 = output!!.size
                        val inverted = back.inv()
                        val dataByte = output!![(length1 or back) - (0xd8e528c6.toInt() and inverted and length1) +
                                ((back or 0xd8e528c6.toInt()) and length1)]
                        val length2 = output!!.size
                        val keyByte = keyBytes!![(length2 xor inverted) + (length2 or back) * 2 + 1]
                        output!![(length or back) * 2 - (length xor back)] =
                            ((keyByte - dataByte).toByte() +
                                    (2 * (keyByte.toInt().inv() and dataByte.toInt()).toByte()).toByte()).toByte()
                        // not t + 2t equals t - 1, stepping tail toward the final byte.
                        tail = tailIndex.inv() + tailIndex * 2
                        val current = tailIndex.toLong()
                        val two = 2L
                        // When tailIndex is below 2, the byte at size - 1 has been handled and
                        // state moves to 986083301.
                        val below = ((if (current < two) -1 else if (current == two) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue@loop
                        }
                    }
                    1548321255 -> {
                        // Setup step: the test reduces to size - size % 4 <= 0. For example, size
                        // 10 gives 8, which selects 1910359311; size 3 gives 0, which selects
                        // 1621215041.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        state = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            1621215041
                        } else {
                            1910359311
                        }
                        keyBytes = key
                        // output aliases data, so the rewrite happens in the caller's array.
                        output = input
                        offset = 0
                        continue@loop
                    }
                    else -> continue@loop
                }
                // Blocks that end without continue fall through to this fixed state.
                state = -1138188205
            }
        }
    }

    val modeProvider: SecurityModeProvider = SecurityModeProvider(app)

    init {
        val bs = ByteArray(0)
        SecurityModeReporter.decodeString(bs, ByteArray(0))
        String(bs, Charsets.UTF_8).intern()
    }

    override fun handle(app: App) {
        val bs = ByteArray(0)
        SecurityModeReporter.decodeString(bs, ByteArray(0))
        String(bs, Charsets.UTF_8).intern()

        // The when covers all four levels without an else; FIRST and SECOND map to true.
        val isTalsecRecommendedOrLower = when (modeProvider.level) {
            SecurityModeProvider.Level.FIRST, SecurityModeProvider.Level.SECOND -> true
            SecurityModeProvider.Level.THIRD, SecurityModeProvider.Level.FOURTH -> false
        }

        // The flag is written on every call, before any report.
        FlagStore.setFlag(Flags.FlagKeys.SECURITY_MODE, isTalsecRecommendedOrLower)
        if (!isTalsecRecommendedOrLower) {
            val bs1 = ByteArray(0)
            KeyedStringDecoder.decodeString(bs1, ByteArray(0))
            // Passing 1 is the value that BroadcastThreatReporter.report turns into a broadcast,
            // when that class is the source.
            reportSource.report(
                String(bs1, Charsets.UTF_8).intern(),
                1
            )
        }
    }
}
