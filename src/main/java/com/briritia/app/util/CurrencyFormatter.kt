package com.briritia.app.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amounts with a ',' between each group of three digits, e.g. "1250000" gives "1,250,000".
 * Persian digits are read as ASCII ones; a fraction is dropped. Text with no digits gives "".
 */
object CurrencyFormatter {
	private const val RIAL = " ریال"
	private const val TOMAN = " تومان"

	private fun group(amount: String?): String {
		val text = NumberUtils.normalizeDigits(amount.orEmpty()).replace(",", "").trim()
		val number = text.toBigDecimalOrNull()?.toBigInteger()?.toString()
			?: text.filter { it in '0'..'9' }.ifEmpty { return "" }
		return DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(BigDecimal(number))
	}

	/** Grouped amount, followed by the rial unit when [showCurrency] is true. */
	@JvmStatic
	@JvmOverloads
	fun format(amount: String?, showCurrency: Boolean = false): String =
		group(amount).let { if (showCurrency && it.isNotEmpty()) it + RIAL else it }

	@JvmStatic
	fun format(amount: Long): String = format(amount.toString())

	/** [amount] divided by [divisor] (10 turns rials into tomans), grouped, then [endText]. */
	@JvmStatic
	fun format(amount: String?, divisor: Long, endText: String): String {
		val value = NumberUtils.normalizeDigits(amount.orEmpty()).toBigDecimalOrNull() ?: return ""
		return group(value.divideToIntegralValue(BigDecimal(divisor)).toPlainString()) + endText
	}

	@JvmStatic
	fun formatWithUnit(amount: Long, divisor: Long, unit: String): String =
		format(amount.toString(), divisor, unit)

	/** Grouped amount, followed by the toman unit when [withToman] is true. */
	@JvmStatic
	fun formatCurrency(amount: String?, withToman: Boolean): String =
		group(amount).let { if (withToman && it.isNotEmpty()) it + TOMAN else it }

	/** For text fields: with [separator] false only the digits are kept. */
	@JvmStatic
	fun formatAmount(amount: String?, separator: Boolean): String =
		if (separator) group(amount) else NumberUtils.normalizeDigits(amount.orEmpty()).filter { it in '0'..'9' }

	@JvmStatic
	fun formatRupiah(amount: String?, showCurrency: Boolean): String = format(amount, showCurrency)
}
