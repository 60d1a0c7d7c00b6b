/*
 * Provides a static in-place decoder and runs it twice at class load, turning the results into
 * interned strings. decode works in three phases inside one state loop. First, four little-endian
 * 16-bit key words are taken from key bytes 0 to 7. Second, every whole four-byte block of data is
 * reversed through 32 rounds that add and subtract key-mixed terms. Third, any bytes beyond the
 * last whole block are XORed with single key bytes. left, right and sum carry one block through
 * its rounds.
 */
package com.zallador.talsec.security

import java.nio.charset.StandardCharsets

abstract class StringDecoder(context: SecurityContext, @JvmField val settings: AppSettings, @JvmField val sdk: ReportSource): ResultCollector(context) {
    companion object {
        // Decodes and interns the class's string constants at load time.
        init {
            val first = byteArrayOf()
            decode(first, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            String(first, charset).intern()
            // Each constant is decoded in its own array before its String is built, since decode
            // changes the array it is given.
            val second = byteArrayOf()
            decode(second, byteArrayOf())
            String(second, charset).intern()
        }

        // Decodes the data in place, four bytes at a time, using the given key.
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            var keyWords: ShortArray? = null
            // Execution starts at the key-word setup state.
            var state = -1740520186
            // index is reused: it is the key-word slot during setup, the block offset while
            // decoding blocks, and the count of remaining trailing bytes at the end.
            var index = 0
            var end = 0
            var left: Short = 0
            var right: Short = 0
            var sum: Short = 0
            var round = 0
            while (true) {
                when (state) {
                    -2143294076 -> {
                        // index stays a multiple of four below end, so index + 3 is in range for
                        // the block reads.
                        state = if (index < end) -1809249287 else 974072829
                        continue
                    }
                    -2038999444 -> {
                        // mixedLeft joins left shifted by a ShiftAmount result plus keyWords[2]
                        // with left + sum, and together with mixedShift it feeds the update of
                        // right.
                        val mixedLeft = ((left.toInt() shl ShiftAmount.compute(-1985986387, -1985986391, -1985986387)) + keyWords!![2]).toShort().toInt() xor (left + sum)
                        val keyWord3 = keyWords!![3]
                        val shifted = -(left.toInt() ushr 5)
                        val merged = shifted or keyWord3.toInt()
                        // The expression reduces to keyWord3 - shifted, that is (left ushr 5) +
                        // keyWords[3].
                        val mixedShift = merged - shifted * 2 + (shifted xor keyWord3.toInt() xor merged)
                        val combined = -PairMixer.compute(mixedLeft.inv() or mixedShift, mixedShift - mixedLeft)
                        right = LinearMixer.compute(right.toInt(), 3, -(OrMixer.compute(right.toInt(), combined) or (combined and 2)), 1).toShort()
                        // left subtracts a term built from the already-updated right, so within a
                        // round right must change before left.
                        left = (left - (((right.toInt() shl 4) + keyWords!![0]).toShort().toInt() xor ((sum.toInt() or right.toInt()) - (right.toInt().inv() and 0x1f and sum.toInt()) + ((0x1f or right.toInt()) and sum.toInt())) xor ((right.toInt() ushr 5) + keyWords!![1]))).toShort()
                        // The Short cast keeps sum in 16 bits as 40503 is taken off each round.
                        sum = (sum - 40503).toShort()
                        round++
                        state = 2093236949
                        continue
                    }
                    -1809249287 -> {
                        val first = data[index]
                        // With index a multiple of four, (1 and index)*2 + (1 xor index) is index
                        // + 1, and the low part yields the unsigned value of data[index]. So bytes
                        // 0x34, 0x12 give left = 0x1234.
                        left = (((data[(1 and index) * 2 + (1 xor index)].toInt() and 0xff) shl 8) or (255 - (first.toInt() or 0xff) + first.toInt())).toShort()
                        val negIndex = -index
                        val masked = negIndex or 2
                        right = ((data[masked - negIndex * 2 + (negIndex xor 2 xor masked)].toInt() and 0xff) or ((data[index + 3].toInt() and 0xff) shl 8)).toShort()
                        // -14624 is 50912 read as a signed Short, the 16-bit remainder of 32 ×
                        // 40503, so sum returns to 0 after the last round.
                        sum = (-14624).toShort()
                        state = 2093236949
                        round = 0
                        continue
                    }
                    -1740520186 -> {
                        keyWords = ShortArray(4)
                        index = 0
                    }
                    -1489518479 -> {
                        // For index 0 to 3 the low-byte position evaluates to 0, 2, 4 and 6, with
                        // the high byte at index*2 + 1. Each word is little-endian, and key bytes
                        // up to index 7 are read.
                        val low = key[(2 and index.inv()) * (2.inv() and index) + (2 and index) * (2 or index)].toInt() and 0xff
                        keyWords!![index] = (((key[index * 2 + 1].toInt() and 0xff) shl 8) xor low).toShort()
                        index++
                    }
                    -473033593 -> {
                        val length = data.size
                        val negIndex = -index
                        val negLength = -length
                        val merged = negLength or negIndex
                        // The write position simplifies to length - index, matching the read. With
                        // a 7-byte array and index 3, byte 4 is XORed with key[3].
                        data[merged - negLength * 2 + (negLength xor negIndex xor merged)] = (data[data.size - index].toInt() xor key[index % 8].toInt()).toByte()
                        index--
                        val mixed = CarryMixer.compute(2, -3, 268567684, 1183666176)
                        val base = 836032333
                        state = base xor mixed
                        continue
                    }
                    766056152 -> {
                        if (index < 4) {
                            val mixed = StepMixer.compute(1913346235, 2, -1913346236)
                            val base = -717449014
                            state = base xor mixed
                            continue
                        }
                        state = 998066383
                        continue
                    }
                    974072829 -> {
                        // index starts at the number of leftover bytes, from 0 to 3, and zero goes
                        // straight to the return.
                        index = data.size % 4
                        state = 1734050766
                        continue
                    }
                    998066383 -> {
                        // end rounds size down to a multiple of four (13 gives 12), so block reads
                        // stay inside the array.
                        end = data.size - data.size % 4
                        state = -2143294076
                        index = 0
                        continue
                    }
                    1314339506 -> return
                    1734050766 -> {
                        state = if (index > 0) -473033593 else 1314339506
                        continue
                    }
                    1771480224 -> {
                        // Results overwrite the block just read, low byte first for each 16-bit
                        // half.
                        data[index] = (left.toInt() and 0xff).toByte()
                        data[index + 1] = (left.toInt() shr 8 and 0xff).toByte()
                        data[2 + index] = ((ByteMaskSource.compute(678986003, -276825610) xor 0x38f887e2) and right.toInt()).toByte()
                        data[index + 3] = (right.toInt() shr 8 and 0xff).toByte()
                        index += 4
                        state = -2143294076
                        continue
                    }
                    2093236949 -> {
                        state = if (round < 32) -2038999444 else 1771480224
                        continue
                    }
                    else -> {
                        // States with no case of their own get a successor from the mixer
                        // expression instead of ending the loop.
                        val mixed = LinearMixer.compute(45165696, 3, -OrMixer.compute(45165696, -1811807712), 1)
                        val base = -361272203
                        state = base xor mixed
                        continue
                    }
                }
                // Only the two key-setup cases reach here, which sends control back to the index <
                // 4 check.
                state = 766056152
            }
        }
    }
}
