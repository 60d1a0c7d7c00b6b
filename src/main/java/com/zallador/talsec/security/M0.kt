/*
 * Caches an AppOpsManager taken from the App and provides in-place byte decoders whose output is
 * read as UTF-8 strings. M0.a decodes a service name with u and looks the service up only while
 * nothing is cached. The nested a_2 builds its toString from three arrays decoded by its companion
 * a. Both a and u follow the same step layout: a setup step, a four-byte word step that advances
 * by 4, and single-byte tail steps. In each, an integer state is mixed into a branch selector on
 * every pass, and the method returns only from its own exit branch.
 */
package com.zallador.talsec.security

import android.app.AppOpsManager
import com.briritia.app.App
import java.nio.charset.StandardCharsets

class M0 : o() {
	/**
	 * Null until a has run, and it stays null if getSystemService returns null.
	 */
	@JvmField
	var i: AppOpsManager? = null

	/**
	 * The lookup runs only while i is null, so later calls keep the first instance. The service
	 * name is whatever u leaves in the array, read as UTF-8 and interned. If the returned service
	 * has another type, the cast throws ClassCastException.
	 */
	override fun a(app: App) {
		if (i == null) {
			val name = byteArrayOf()
			u(name, byteArrayOf())
			i = app.getSystemService(String(name, StandardCharsets.UTF_8).intern()) as AppOpsManager?
		}
	}

	/**
	 * Has no fields of its own. equals accepts any other a_2 because both null != null tests are
	 * false.
	 */
	class a_2 {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is a_2) {
				return false
			}
			if (null != null) {
				return false
			}
			if (null != null) {
				return false
			}
			return true
		}

		override fun hashCode(): Int {
			throw NullPointerException()
		}

		/**
		 * Decodes three arrays with the companion a and reads each one as UTF-8. It joins them
		 * with the text null in two places, because a null reference concatenated into a String
		 * becomes null.
		 */
		override fun toString(): String {
			val first = byteArrayOf()
			a(first, byteArrayOf())
			val charset = StandardCharsets.UTF_8
			val s = String(first, charset).intern()
			val second = byteArrayOf()
			a(second, byteArrayOf())
			val s1 = String(second, charset).intern()
			val third = byteArrayOf(39)
			a(third, byteArrayOf())
			val s2 = String(third, charset).intern()
			return s + null + s1 + null + s2
		}

		companion object {
			// Decodes [data] in place with [key], driven by a flattened state machine.
			@JvmStatic
			fun a(data: ByteArray, key: ByteArray) {
				val source = data
				var keyBuf: ByteArray? = null
				var pos = 0
				var offset = 0
				var tail = 0
				var state = -894652659
				var buf: ByteArray? = null
				while (true) {
					val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
					val low = state ushr 8
					// high is state shl 24 and low is state ushr 8. low + high - (low and high)
					// equals low or high, so combined is state rotated right by 8 bits before it
					// is folded into the selector.
					val combined = low + high - (low and high)
					val folded = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
					// next holds the state to take after the word step or the setup step decides
					// whether more whole words remain.
					var next = 145880015
					state = 1298988808
					var flag = 1
					when (folded - 1434379843 + (folded.inv() and 0x557ee643) * 2) {
						-1970406716 -> {
							val length = buf!!.size
							val neg = 0 - pos
							val notNeg = neg.inv()
							// The masked terms cancel, leaving length + neg, which is size - pos.
							// b1's index is the same, because (x xor not y) + 2(x or y) + 1 also
							// equals x + y.
							val index = (length or neg) - (0x23ed3929 and notNeg and length) + ((neg or 0x23ed3929) and length)
							val b = keyBuf!![index].toInt()
							val length1 = buf.size
							val b1 = keyBuf[(length1 xor notNeg) + (neg or length1) * 2 + 1].toInt()
							val negB = 0 - b
							// 2(b1 and not negB) - (b1 xor negB) is b1 - negB, which is b1 + b cut
							// to a byte and written back into the key array.
							keyBuf[index] = ((2 * (b1 and negB.inv()).toByte()).toByte() - (b1 xor negB).toByte()).toByte()
							state = -34715366
							continue
						}
						-1882653318 -> {
							// With the low two bits of offset clear, offset or 0xfffffffc is -4,
							// so top is offset + 3. second works out to offset + 2 the same way.
							val top = offset - 1 - (offset or 0xfffffffc.toInt())
							val b = keyBuf!![top].toInt()
							val keyHigh = (b and 0x1000000) * (b or 0x1000000) + (b and 0xfeffffff.toInt()) * (b.inv() and 0x1000000)
							val second = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
							val k2 = keyBuf[second].toInt() and 0xff
							val k2Shifted = k2 * (k2.inv() and 0x10000)
							val keyUpper = ((keyHigh or (k2Shifted.inv() or 0x45bca602)) - ((k2Shifted and 0x45bca602) or keyHigh)).inv()
							val third = K.a(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
							val k1 = keyBuf[third].toInt() and 0xff
							val keyPartial = (keyUpper.inv() and (k1 * (k1.inv() and 0x100))) + keyUpper
							val keyWord = keyPartial - 1 - ((keyBuf[offset].toInt() and 0xff).inv() or keyPartial)
							val b1 = buf!![top].toInt()
							val dataHigh = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
							val d2 = buf[second].toInt() and 0xff
							val d2Shifted = d2 * (d2.inv() and 0x10000)
							val dataUpper = ((dataHigh or (d2Shifted.inv() or 0xe56f6087.toInt())) - ((d2Shifted and 0xe56f6087.toInt()) or dataHigh)).inv()
							val d1 = buf[third].toInt() and 0xff
							val d1Shifted = d1 * (d1.inv() and 0x100)
							val d0 = buf[offset].toInt() and 0xff
							val dataWord = ((d1Shifted + dataUpper - (d1Shifted and dataUpper)) and d0.inv()) + d0
							val d = keyWord.toDouble()
							// No NaN comparison is ever true, so the shift count is 0 and keyWord
							// passes through unchanged.
							val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
							// mixed is keyWord xor dataWord. A fixed constant step follows, then
							// the four bytes are stored back low byte first.
							val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
							val word = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
							buf[offset] = word.toByte()
							buf[third] = (word ushr 8).toByte()
							buf[second] = (word ushr 16).toByte()
							buf[top] = (word ushr 24).toByte()
							offset = (offset xor 4) + (offset and 4) * 2
							val length = buf.size
							val negTail = 0 - buf.size % 4
							val l = offset.toLong()
							// The limit is length + negTail, the whole-word byte count. With 10
							// bytes it is 8, so words at offsets 0 and 4 are processed and the
							// step stops when offset reaches 8.
							val l1 = ((length xor negTail) + (length and negTail) * 2).toLong()
							val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
							if (more != 0) {
								next = 196573321
							}
							if (more != 0) {
								state = -826922365
								continue
							}
							state = next
							continue
						}
						-625567707 -> return
						172635213 -> {
							val length = buf!!.size
							val neg = 0 - tail
							// The NaN comparison gives 1, so state always becomes -34715366 and
							// pos takes tail.
							val d = keyBuf!![(length xor neg) + (length and neg) * 2].toDouble()
							if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
								state = 196573321
							} else {
								state = -34715366
							}
							pos = tail
							continue
						}
						614184219 -> {
							val length = buf!!.size
							val neg = 0 - pos
							val lowPart = N.a(neg, length)
							val length1 = buf.size
							val b = buf[(length1 xor neg) + (length1 and neg) * 2].toInt()
							val length2 = buf.size
							val back = 0 - neg
							val b1 = keyBuf!![(back.inv() and length2) * 2 - (length2 xor back)].toInt()
							// (b1 + b) - 2(b1 and b) equals b1 xor b. The data byte read at size -
							// pos is xored with the key byte at the same index.
							buf[L.a((length and 2) or lowPart, neg * 3)] = ((b1 + b).toByte() - (2 * (b1 and b).toByte()).toByte()).toByte()
							tail = (0xebda5001.toInt() or pos) + (0x1425affe or pos)
							val l = pos.toLong()
							val l1 = 2L
							val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
							if (more != 0) {
								state = 196573321
							}
							if (more == 0) {
								continue
							}
						}
						835516413 -> {
							val length = data.size
							val tailSize = 0 - (0 - data.size % 4)
							// tailSize is size % 4, and (x xor t) - 2(not x and t) is x - t. The
							// test therefore checks the whole-word count, and a count of zero or
							// less skips the word step.
							if ((length xor tailSize) - (length.inv() and tailSize) * 2 <= 0) {
								flag = 0
							}
							if (flag != 0) {
								next = 196573321
							}
							if (flag != 0) {
								state = -826922365
							} else {
								state = next
							}
							keyBuf = key
							buf = source
							offset = 0
							continue
						}
						1888416065 -> {
							tail = buf!!.size % 4
							val l = tail.toLong()
							val l1 = 1L
							val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
							if (more != 0) {
								state = 196573321
							}
							if (more == 0) {
								continue
							}
						}
						else -> {
							// Unmatched selectors jump directly to state 196573321 instead of
							// reaching the assignment after the when.
							state = 196573321
							continue
						}
					}
					state = -518432968
				}
			}
		}
	}

	companion object {
		// Decodes [data] in place with [key], driven by a flattened state machine.
		@JvmStatic
		fun u(data: ByteArray, key: ByteArray) {
			val source = data
			var buf: ByteArray? = null
			var pos = 0
			var offset = 0
			var tail = 0
			var state = -585497720
			var keyBuf: ByteArray? = null
			while (true) {
				val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
				val low = state ushr 8
				val combined = ((low.inv() or 0xf1cb17fb.toInt() or high) - ((low and 0xf1cb17fb.toInt()) or high)).inv()
				val adjusted = -1081514022 - ((combined and 2) or (-10362931 - combined))
				// high is state shl 24 and low is state ushr 8. After the constant masking, y1.a
				// turns the result into the selector.
				val selector = y1.a(adjusted or 0xe67a7917.toInt(), adjusted, -428181225)
				var next = 2100390411
				state = -897645243
				var flag = 1
				when (selector) {
					-1819084085 -> {
						val length = buf!!.size
						val neg = 0 - pos
						val length1 = buf.size
						val back = 0 - neg
						val b = buf[(length1 and back.inv()) - (length1.inv() and back)].toInt()
						val length2 = buf.size
						val b1 = keyBuf!![(length2 or neg) - (0x9bfb9859.toInt() and neg.inv() and length2) + ((neg or 0x9bfb9859.toInt()) and length2)].toInt()
						// Both indices reduce to size - pos, and 2(b1 or b) - b1 - b equals b1 xor
						// b, so one trailing data byte is xored with its key byte.
						buf[(length or neg) * 2 - (length xor neg)] = (((2 * (b1 or b).toByte()).toByte() - b1.toByte()).toByte() - b.toByte()).toByte()
						tail = 4 - ((5 - pos) or (pos and 2))
						val l = pos.toLong()
						val l1 = 2L
						val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
						if (more == 0) {
							next = -897645243
						}
						if (more != 0) {
							state = next
							continue
						}
					}
					-1350640889 -> {
						val length = data.size
						val negTail = 0 - data.size % 4
						// The masked terms cancel to length + negTail, the whole-word byte count.
						// When it is not positive, flag is cleared and state goes to 1251644638
						// instead of the word step.
						if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
							flag = 0
						}
						state = if (flag != 0) -897645243 else 1251644638
						if (flag != 0) {
							state = -1469476344
						}
						keyBuf = key
						buf = source
						offset = 0
						continue
					}
					-477594107 -> {
						val length = buf!!.size
						val neg = 0 - pos
						val index = (length or neg) - (0xe14783f0.toInt() and neg.inv() and length) + ((neg or 0xe14783f0.toInt()) and length)
						val b = keyBuf!![index].toInt()
						val length1 = buf.size
						val b1 = keyBuf[(neg or length1) * 2 - (length1 xor neg)].toInt()
						val negB = 0 - b
						val either = negB or b1
						// The index and b1's index are both size - pos. Since b1 xor negB xor
						// (negB or b1) is b1 and negB, the value reduces to b1 - negB, that is b1
						// + b.
						keyBuf[index] = ((either.toByte() - (2 * negB.toByte()).toByte()).toByte() + (b1 xor negB xor either).toByte()).toByte()
						state = -1057239115
						continue
					}
					769572960 -> return
					783648904 -> {
						// With offset a multiple of 4, (-1 - offset) or 0xfffffffc is -1, so top
						// is offset + 3. oddBit is 0, which makes second offset + 2 and third
						// offset + 1.
						val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
						val b = keyBuf!![top].toInt()
						val keyHigh = (b and 0x1000000) * (b or 0x1000000) + (b and 0xfeffffff.toInt()) * (b.inv() and 0x1000000)
						val oddBit = offset and 2
						val second = offset + 2 - oddBit
						val k2 = keyBuf[second].toInt() and 0xff
						val k2Shifted = k2 * (k2.inv() and 0x10000)
						val keyUpper = ((keyHigh or (k2Shifted.inv() or 0x1bdaa809)) - ((k2Shifted and 0x1bdaa809) or keyHigh)).inv()
						val third = offset + 1 - (offset and 1)
						val k1 = keyBuf[third].toInt() and 0xff
						val k1Shifted = k1 * (k1.inv() and 0x100)
						val keyPartial = ((keyUpper or (k1Shifted.inv() or 0x4f34c9ef)) - ((k1Shifted and 0x4f34c9ef) or keyUpper)).inv()
						val k0 = keyBuf[offset].toInt() and 0xff
						val keyWord = J.a(keyPartial, k0, 1, (-1 - keyPartial) or (-1 - k0))
						val b1 = buf!![top].toInt()
						val dataHigh = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
						val d2 = buf[second].toInt() and 0xff
						val d2Shifted = d2 * (d2.inv() and 0x10000)
						val dataUpper = K.a(dataHigh.inv() and 0x622bed86 and d2Shifted, d2Shifted, dataHigh, (dataHigh or 0x622bed86) and d2Shifted)
						val d1 = buf[third].toInt() and 0xff
						val d1Shifted = d1 * (d1.inv() and 0x100)
						val dataPartial = ((dataUpper or (d1Shifted.inv() or 0x853f6546.toInt())) - ((d1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
						val d0 = buf[offset].toInt() and 0xff
						val dataWord = J.a(dataPartial, d0, 1, (-1 - dataPartial) or (-1 - d0))
						val d = keyWord.toDouble()
						val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
						// The word step here is a plain xor of key word and data word, with no
						// further constant step.
						val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
						buf[offset] = word.toByte()
						buf[third] = (word ushr 8).toByte()
						buf[second] = (word ushr 16).toByte()
						buf[top] = (word ushr 24).toByte()
						// While oddBit is 0 this reduces to offset + 4.
						offset = -11 - ((-15 - offset) or oddBit)
						val length = buf.size
						val lengthTerm = com.zallador.talsec.security.a_2.a(buf.size)
						val l = offset.toLong()
						// (x and not t) * 2 - (x xor t) is x - t, so the word step repeats while
						// offset is below length minus the value from a_2.a.
						val l1 = ((length and lengthTerm.inv()) * 2 - (length xor lengthTerm)).toLong()
						val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
						if (more == 0) {
							state = 1251644638
						}
						if (more != 0) {
							state = -1469476344
							continue
						}
						continue
					}
					1758587480 -> {
						val length = buf!!.size
						val neg = 0 - tail
						val d = keyBuf!![(length or neg) - (0x310b7971 and neg.inv() and length) + ((neg or 0x310b7971) and length)].toDouble()
						// The NaN comparison gives 1, so state always becomes -1057239115 and pos
						// takes tail.
						if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
							state = -897645243
						} else {
							state = -1057239115
						}
						pos = tail
						continue
					}
					2013813686 -> {
						tail = buf!!.size % 4
						val l = tail.toLong()
						val l1 = 1L
						val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
						if (more == 0) {
							next = -897645243
						}
						if (more != 0) {
							state = next
							continue
						}
					}
					else -> continue
				}
				state = -2079636786
			}
		}
	}
}
