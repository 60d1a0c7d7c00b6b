package com.briritia.app.util

object NumberUtils {
	private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"
	private const val ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩"

	/**
	 * Turns Persian and Arabic-Indic digits into ASCII ones and leaves every other character as it
	 * is, so "۰۹۱۲-٣٤" gives "0912-34".
	 */
	@JvmStatic
	fun normalizeDigits(text: String): String = text.map { c ->
		val persian = PERSIAN_DIGITS.indexOf(c)
		val arabic = ARABIC_DIGITS.indexOf(c)
		when {
			persian >= 0 -> '0' + persian
			arabic >= 0 -> '0' + arabic
			else -> c
		}
	}.joinToString("")

	/**
	 * For search text: digits as in [normalizeDigits], and the Arabic forms of yeh and kaf as the
	 * Persian letters, so "كارت ي" matches "کارت ی".
	 */
	@JvmStatic
	fun normalize(text: String): String =
		normalizeDigits(text).replace('ي', 'ی').replace('ك', 'ک')

	@JvmStatic
	fun convertPersianDigitsToEnglish(text: String): String = normalizeDigits(text)

	@JvmStatic
	fun convertToEnNumber(text: String): String = normalizeDigits(text)
}
