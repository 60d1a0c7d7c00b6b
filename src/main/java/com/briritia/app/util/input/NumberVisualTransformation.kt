/*
 * Formats number-field text for display with SheBA, card or currency rules, leaving other types
 * unchanged, and supplies an OffsetMapping so the cursor lands on the matching character. Both
 * directions rescan the formatted string and treat an original offset as a count of digits, so the
 * mapping lines up only when the stored text holds digits alone.
 */
package com.briritia.app.util.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.briritia.app.ui.custom.NumberType
import com.briritia.app.util.CardNumberFormatter
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.ShebaNumberFormatter

class NumberVisualTransformation(private val numberType: NumberType) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text

        val transformedText = when (numberType) {
            NumberType.SHEBA_NUMBER -> ShebaNumberFormatter.format(originalText)
            NumberType.CARD_NUMBER -> CardNumberFormatter.formatCardNumber(originalText, " ")
            NumberType.PRICE, NumberType.C2C_AMOUNT -> CurrencyFormatter.formatAmount(originalText, true)
            else -> originalText
        }

        val offsetMapping = object : OffsetMapping {
            // Walks the formatted text to the offset-th allowed digit and returns its index; if
            // "12345" were shown as "1234 5", offset 4 maps to 5, past the space. An offset beyond
            // the last digit returns the formatted length.
            override fun originalToTransformed(offset: Int): Int {
                val targetDigitIndex = offset
                var transformedOffset = 0
                var digitCount = 0

                for (c in transformedText) {
                    if (numberType.allowedDigits.contains(c)) {
                        if (digitCount == targetDigitIndex) return transformedOffset
                        digitCount++
                    }
                    transformedOffset++
                }

                return transformedOffset
            }

            // Counts digits before the formatted offset, so separators add nothing: offset 5 in
            // "1234 5" gives 4.
            override fun transformedToOriginal(offset: Int): Int {
                var digitCount = 0
                var currentIndex = 0

                for (c in transformedText) {
                    if (currentIndex == offset) break
                    if (c.isDigit()) {
                        digitCount++
                    }
                    currentIndex++
                }

                return digitCount
            }
        }

        return TransformedText(
            text = AnnotatedString(transformedText),
            offsetMapping = offsetMapping
        )
    }
}
