package com.briritia.app.util

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Spells a whole amount in Persian words, e.g. 1250000 with "تومان" gives
 * "یک میلیون و دویست و پنجاه هزار تومان". The fraction is dropped.
 */
object PersianNumberToWord {
	private val ONES = arrayOf("", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
	private val TEENS = arrayOf("ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده")
	private val TENS = arrayOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
	private val HUNDREDS = arrayOf("", "یکصد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد")
	private val SCALES = arrayOf("", "هزار", "میلیون", "میلیارد", "تریلیون", "کوادریلیون")
	private val THOUSAND = BigInteger.valueOf(1000)

	private fun threeDigits(n: Int): String = listOf(
		HUNDREDS[n / 100],
		if (n % 100 in 10..19) TEENS[n % 10] else TENS[n % 100 / 10],
		if (n % 100 in 10..19) "" else ONES[n % 10]
	).filter { it.isNotEmpty() }.joinToString(" و ")

	/** Null for a negative amount or one past the largest scale. */
	@JvmStatic
	fun convert(number: BigDecimal, unit: String): String? {
		var rest = number.toBigInteger()
		if (rest.signum() < 0) return null
		if (rest.signum() == 0) return "صفر $unit".trim()
		val parts = ArrayList<String>()
		var scale = 0
		while (rest.signum() > 0) {
			if (scale >= SCALES.size) return null
			val group = rest.mod(THOUSAND).toInt()
			if (group > 0) parts.add(0, (threeDigits(group) + " " + SCALES[scale]).trim())
			rest = rest.divide(THOUSAND)
			scale++
		}
		return (parts.joinToString(" و ") + " " + unit).trim()
	}
}
