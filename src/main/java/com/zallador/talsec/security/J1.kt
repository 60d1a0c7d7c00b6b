/*
 * Decodes byte arrays in place and checks runtime permissions. The decoder keeps an integer state,
 * mixes it into a selector for the when on each pass of an endless loop, and runs one step per
 * pass. A setup step binds the data and key arrays. A word step handles whole four-byte groups
 * from the front of the data. Tail steps handle the last one to three bytes and write back into
 * the key array the caller passed. b stands alone and only wraps the support-library permission
 * check.
 */
package com.zallador.talsec.security

import android.content.Context
import androidx.core.content.ContextCompat

object J1 {
	// Decodes [data] in place with [key], driven by a flattened state machine.
	@JvmStatic
	fun a(data: ByteArray, key: ByteArray) {
		val source = data
		var keyBuf: ByteArray? = null
		var state = 1516727821
		var pos = 0
		var offset = 0
		var tail = 0
		var buf: ByteArray? = null
		while (true) {
			// This is state shl 24: when bit 24 is set the first product is 0x1000000 times state
			// and the second is zero, otherwise the reverse, and both equal state shl 24. Together
			// with low it feeds K.a to form the selector.
			val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
			val low = state ushr 8
			val mixed = K.a(0x26cc2060 and high.inv() and low, low, high, (high or 0x26cc2060) and low)
			val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
			state = -365117735
			var flag = 1
			when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
				-1896910703 -> {
					// Both sides of the index sum use (x xor y) + 2(x and y) = x + y, so index is
					// size - pos. 2(b1 or b) - (b1 xor b) is b1 + b cut to a byte, and it replaces
					// a byte of the caller's key array.
					val length = buf!!.size
					val neg = 0 - pos
					val index = (length xor neg) + (length and neg) * 2
					val b = keyBuf!![index].toInt()
					val length1 = buf.size
					val back = 0 - neg
					val either = back or length1
					val b1 = keyBuf[O.a(back, 2, either, length1 xor back xor either)].toInt()
					keyBuf[index] = ((2 * (b1 or b).toByte()).toByte() - (b1 xor b).toByte()).toByte()
					state = -746753280
					continue
				}
				-1725904394 -> {
					// tail is the count of bytes past the last whole word, 0 to 3; a 10-byte array
					// gives 2. The compare idiom gives -1, 0 or 1, and ushr 31 and 1 keeps only
					// its sign bit, so the test holds only when tail < 1.
					tail = buf!!.size % 4
					val l = tail.toLong()
					val l1 = 1L
					if (((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1) != 0) {
						state = -458924450
						continue
					}
				}
				-1399959314 -> {
					val top = K.a(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
					val b = keyBuf!![top].toInt()
					val keyHigh = (b and 0x1000000) * (b or 0x1000000) + (b and 0xfeffffff.toInt()) * (b.inv() and 0x1000000)
					val prev = offset - 1
					// offset is a multiple of 4 here, so offset or 0xfffffffd is -3 and second is
					// offset + 2. By the same rule third is offset + 1.
					val second = prev - (offset or 0xfffffffd.toInt())
					val k2 = keyBuf[second].toInt() and 0xff
					// k2 is at most 255, so bit 16 of its complement is always set and this equals
					// k2 shl 16. k1 with 0x100 works the same way, so the key and data words are
					// built little-endian.
					val k2Shifted = k2 * (k2.inv() and 0x10000)
					val keyUpper = J.a(k2Shifted, keyHigh, 1, (-1 - k2Shifted) or (-1 - keyHigh))
					val third = prev - (offset or 0xfffffffe.toInt())
					val k1 = keyBuf[third].toInt() and 0xff
					val k1Shifted = k1 * (k1.inv() and 0x100)
					val keyPartial = k1Shifted - 1 - (keyUpper.inv() or k1Shifted)
					val k0 = keyBuf[offset].toInt() and 0xff
					val keyWord = J.a(keyPartial, k0, 1, (-1 - keyPartial) or (-1 - k0))
					val b1 = buf!![top].toInt()
					val dataHigh = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
					val d2 = buf[second].toInt() and 0xff
					val dataUpper = ((d2 * (d2.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
					val d1 = buf[third].toInt() and 0xff
					val d1Shifted = d1 * (d1.inv() and 0x100)
					val dataPartial = ((d1Shifted.inv() or 0x3652d953 or dataUpper) - ((d1Shifted and 0x3652d953) or dataUpper)).inv()
					val d0 = buf[offset].toInt() and 0xff
					val dataWord = ((dataPartial.inv() or 0x557285b4 or d0) - ((dataPartial and 0x557285b4) or d0)).inv()
					val d = keyWord.toDouble()
					// Every comparison with NaN is false, so the inner expression is 1 and 1 ushr
					// 31 is 0. The key word is shifted by zero bits.
					val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
					val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
					// a + b - 2(a and b) is a xor b. The result word is the adjusted key word xor
					// the data word, written back low byte first to the same four positions.
					val word = adjusted + dataWord - (adjusted and dataWord) * 2
					buf[offset] = word.toByte()
					buf[third] = (word ushr 8).toByte()
					buf[second] = (word ushr 16).toByte()
					buf[top] = (word ushr 24).toByte()
					// This is offset + 4. The step repeats while offset is below the limit that
					// L.a and N.a derive from the length and the negated tail.
					offset = (offset xor 4) + (offset and 4) * 2
					val length = buf.size
					val negTail = 0 - buf.size % 4
					val l = offset.toLong()
					val l1 = L.a((length and 2) or N.a(negTail, length), negTail * 3).toLong()
					val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
					state = if (more != 0) -1605440657 else -365117735
					if (more != 0) {
						continue
					}
					state = -169475207
					continue
				}
				-1135475043 -> return
				180635757 -> {
					val length = data.size
					val negTail = 0 - data.size % 4
					// The left side reduces to length + negTail, the whole-word byte count (10
					// bytes give 8). When it is not positive, flag is cleared and the word step is
					// bypassed.
					if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
						flag = 0
					}
					state = if (flag != 0) -1605440657 else -365117735
					if (flag == 0) {
						state = -169475207
					}
					keyBuf = key
					buf = source
					offset = 0
					continue
				}
				511524454 -> {
					val length = buf!!.size
					val neg = 0 - pos
					val back = 0 - neg
					val length1 = buf.size
					val b = buf[(length1 or neg) * 2 - (length1 xor neg)].toInt()
					val length2 = buf.size
					val b1 = keyBuf!![(neg xor length2) + (length2 and neg) * 2].toInt()
					// Each index reduces to size - pos. (b1 - b) + 2(not b1 and b) equals b1 xor
					// b, so one trailing data byte is xored with the key byte at the same
					// position.
					buf[(length xor back) - (length.inv() and back) * 2] = ((b1 - b).toByte() + (2 * (b1.inv() and b).toByte()).toByte()).toByte()
					tail = M.a(pos, 3, pos.inv() * 2)
					val l = pos.toLong()
					val l1 = 2L
					if (((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1) != 0) {
						state = -458924450
						continue
					}
				}
				961838909 -> {
					val length = buf!!.size
					val neg = 0 - tail
					val d = keyBuf!![(length or neg) - (0x9dab291 and neg.inv() and length) + ((neg or 0x9dab291) and length)].toDouble()
					// The NaN comparison gives 1, never <= -1, so flag stays 1 and state always
					// becomes -746753280 before pos takes tail.
					if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
						flag = 0
					}
					if (flag == 0) {
						state = 1093626513
					}
					if (flag != 0) {
						state = -746753280
					}
					pos = tail
					continue
				}
				else -> {}
			}
			state = -365117735
		}
	}

	/**
	 * checkSelfPermission returns PERMISSION_GRANTED, which is 0, for a held permission, so this
	 * is true only in that case.
	 */
	@JvmStatic
	fun b(context: Context, permission: String): Boolean {
		return ContextCompat.checkSelfPermission(context, permission) == 0
	}
}
