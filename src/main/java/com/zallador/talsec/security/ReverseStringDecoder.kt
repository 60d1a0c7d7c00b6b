/*
 * Holds a static decoder that rewrites a byte array in place against a key. decode is a loop in
 * which each pass derives a case selector from state through MaskMixer, resets state to a default
 * and runs one step, which may set the next state. The steps share keyBytes, target, offset,
 * position and tail. Whole four-byte words of data are combined by XOR with a value built from key
 * bytes at the same offset and written back little-endian. Trailing bytes past the last whole word
 * are XORed with the key byte at the same index. Because keyBytes refers to the caller's key
 * array, one step also writes into that array.
 */
package com.zallador.talsec.security

import java.nio.charset.StandardCharsets

abstract class ReverseStringDecoder(context: SecurityContext, @JvmField val sdk: ReportSource): ResultCollector(context) {
    companion object {
        // Decodes and interns the class's string constant at load time.
        init {
            val first = byteArrayOf()
            decode(first, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            String(first, charset).intern()
        }

        // Decodes the data in place, a 32-bit word at a time, against the given key.
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // source, and later target, are the same array as data, so every write below lands in
            // the caller's buffer.
            val source = data
            var keyBytes: ByteArray? = null
            var state = 1516727821
            var position = 0
            var offset = 0
            var tail = 0
            var target: ByteArray? = null
            while (true) {
                val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val mixed = MaskMixer.compute(0x26cc2060 and stateMix.inv() and shiftedState, shiftedState, stateMix, (stateMix or 0x26cc2060) and shiftedState)
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // state defaults to -365117735 on every pass, and a step overrides it only when it
                // needs a different successor. flag is likewise reset to 1 on each pass.
                state = -365117735
                var flag = 1
                when (selector.inv() + (selector or 1) * 2 xor 0x3962f1ef) {
                    -1896910703 -> {
                        // (length xor negPosition) + 2 × (length and negPosition) equals length -
                        // position, for example 4 for a 6-byte array at position 2.
                        val length = target!!.size
                        val negPosition = 0 - position
                        val index = (length xor negPosition) + (length and negPosition) * 2
                        val current = keyBytes!![index]
                        val targetSize = target.size
                        val restored = 0 - negPosition
                        val merged = restored or targetSize
                        val other = keyBytes[LinearMixer.compute(restored, 2, merged, targetSize xor restored xor merged)]
                        // 2 × (other or current) - (other xor current) equals other + current, so
                        // after byte truncation keyBytes[index] becomes (other + current) mod 256.
                        // This changes the caller's key array, and later reads of that slot see
                        // the new value.
                        keyBytes[index] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // tail is the number of bytes after the last whole word, from 0 to 3. The
                        // compare-then-ushr-31 yields 1 only when tail < 1, so an array with no
                        // trailing bytes takes the -458924450 branch.
                        tail = target!!.size % 4
                        val tailLong = tail.toLong()
                        val one = 1L
                        if (((if (tailLong < one) -1 else if (tailLong == one) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // high comes from MaskMixer. second and third reduce to offset + 2 and
                        // offset + 1 because offset is a multiple of four with its two low bits
                        // clear: offset 8 gives 10 and 9.
                        val high = MaskMixer.compute(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyHigh = keyBytes!![high]
                        val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) + (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val previous = offset - 1
                        val second = previous - (offset or 0xfffffffd.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondBits = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = CarryMixer.compute(keySecondBits, keyHighBits, 1, (-1 - keySecondBits) or (-1 - keyHighBits))
                        val third = previous - (offset or 0xfffffffe.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdBits = keyThird * (keyThird.inv() and 0x100)
                        val keyMiddle = keyThirdBits - 1 - (keyUpper.inv() or keyThirdBits)
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = CarryMixer.compute(keyMiddle, keyLow, 1, (-1 - keyMiddle) or (-1 - keyLow))
                        val dataHigh = target!![high]
                        val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) + (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataSecond = target[second].toInt() and 0xff
                        val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataHighBits.inv()) + dataHighBits
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdBits = dataThird * (dataThird.inv() and 0x100)
                        val dataMiddle = ((dataThirdBits.inv() or 0x3652d953 or dataUpper) - ((dataThirdBits and 0x3652d953) or dataUpper)).inv()
                        val dataLow = target[offset].toInt() and 0xff
                        val dataWord = ((dataMiddle.inv() or 0x557285b4 or dataLow) - ((dataMiddle and 0x557285b4) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the comparison expression is 1,
                        // and 1 ushr 31 is 0. The shift is therefore by zero and shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // maskedKey + dataWord - 2 × (maskedKey and dataWord) equals maskedKey xor
                        // dataWord.
                        val word = maskedKey + dataWord - (maskedKey and dataWord) * 2
                        // The word is stored little-endian: offset receives bits 0–7, offset + 1
                        // bits 8–15, offset + 2 bits 16–23, and high bits 24–31.
                        target[offset] = word.toByte()
                        target[third] = (word ushr 8).toByte()
                        target[second] = (word ushr 16).toByte()
                        target[high] = (word ushr 24).toByte()
                        // (offset xor 4) + 2 × (offset and 4) equals offset + 4, which advances
                        // one word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val offsetLong = offset.toLong()
                        val limit = DiffMixer.compute((length and 2) or OrMixer.compute(negTail, length), negTail * 3).toLong()
                        // below is 1 only when offset < limit. In that case it picks -1605440657,
                        // the same state setup picks when the array holds a whole word. Otherwise
                        // it picks -169475207, as setup does for arrays shorter than four bytes.
                        val below = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // The left side reduces to length - length % 4, the whole-word byte count.
                        // So flag becomes 0 only for arrays shorter than four bytes: size 3 gives
                        // 0, while a 9-byte array gives 8.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // keyBytes and target are aliases, not copies, of key and data, and offset
                        // starts at the first word.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negPosition = 0 - position
                        val restored = 0 - negPosition
                        val currentSize = target.size
                        // All three indices here reduce to size - position. (other - current) + 2
                        // × (not other and current) equals other xor current, so target[size -
                        // position] is XORed with keyBytes[size - position].
                        val current = target[(currentSize or negPosition) * 2 - (currentSize xor negPosition)]
                        val otherSize = target.size
                        val other = keyBytes!![(negPosition xor otherSize) + (otherSize and negPosition) * 2]
                        target[(length xor restored) - (length.inv() and restored) * 2] = ((other - current).toByte() + (2 * (other.toInt().inv() and current.toInt()).toByte()).toByte()).toByte()
                        tail = StepMixer.compute(position, 3, position.inv() * 2)
                        val positionLong = position.toLong()
                        val two = 2L
                        // As in the tail check, this test is true only when position < 2, which
                        // leads to -458924450.
                        if (((if (positionLong < two) -1 else if (positionLong == two) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        // The key index reduces to length - tail, the first trailing byte: 8 for a
                        // 10-byte array with tail 2.
                        val value = keyBytes!![(length or negTail) - (0x9dab291 and negTail.inv() and length) + ((negTail or 0x9dab291) and length)].toInt().toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // position starts at tail, and the trailing-byte step addresses byte
                        // target.size - position.
                        position = tail
                        continue
                    }
                    else -> {}
                }
                // Steps that fall out of the when, and selectors with no case, leave state at this
                // default.
                state = -365117735
            }
        }
    }
}
