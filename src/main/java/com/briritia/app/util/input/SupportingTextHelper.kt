/*
 * Builds the helper line shown under a number field. Amount types get a range error or the amount
 * in words, emoji-style fields get a per-type prompt, and other fields use the caller's text.
 * getSupportingText then wraps the chosen string in a composable, or returns null so no helper
 * line is drawn.
 */
package com.briritia.app.util.input

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.PersianNumberToWord
import com.briritia.app.util.StringFormatter

import java.math.BigDecimal

object SupportingTextHelper {

    @Composable
    fun getPriceSupportingText(
        input: String,
        numberType: NumberType,
        priceMin: Long? = null,
        priceMax: Long? = null,
        c2cMin: Long? = null,
        c2cMax: Long? = null
    ): String {
        // Non-digit characters are removed before parsing; empty or too-long input becomes 0.
        val value = StringFormatter.stripNonDigits(input).toLongOrNull() ?: 0L

        // Null bounds fall back to 0 and Long.MAX_VALUE; other types get the full Long range, so
        // neither error branch can fire for them.
        val (min, max) = when (numberType) {
            NumberType.PRICE -> (priceMin ?: 0L) to (priceMax ?: Long.MAX_VALUE)
            NumberType.C2C_AMOUNT -> (c2cMin ?: 0L) to (c2cMax ?: Long.MAX_VALUE)
            else -> Long.MIN_VALUE to Long.MAX_VALUE
        }

        return when {
            value < min -> stringResource(R.string.minimum_amount_error, CurrencyFormatter.formatWithUnit(min, 10L, " تومان"))
            value > max -> stringResource(R.string.maximum_amount_error, CurrencyFormatter.formatWithUnit(max, 10L, " تومان"))
            else -> remember(value) {
                // remember(value) keeps the converted words until the parsed value changes. A
                // one-digit amount is spelled in rials; longer ones are divided by 10 and spelled
                // in tomans, e.g. 25000 becomes 2500 tomans, with any last rial digit dropped.
                val amount = StringFormatter.stripNonDigits(value.toString()).toLongOrNull() ?: 0L
                if (amount.toString().length == 1) {
                    PersianNumberToWord.convert(BigDecimal(amount), "ریال")!!
                } else {
                    PersianNumberToWord.convert(BigDecimal(amount / 10), "تومان")!!
                }
            }
        }
    }

    @Composable
    fun getSupportingText(
        isEmoji: Boolean,
        numberType: NumberType,
        input: String,
        supportingText: String,
        valuable: Boolean,
        priceMin: Long?,
        priceMax: Long?,
        c2cMin: Long?,
        c2cMax: Long?
    ): @Composable (() -> Unit)? {
        // Amount types are checked first, so isEmoji has no effect on them; emoji fields of types
        // not listed fall back to a generic prompt.
        val text = when {
            numberType.isPrice -> getPriceSupportingText(
                input, numberType, priceMin, priceMax, c2cMin, c2cMax
            )

            isEmoji -> when (numberType) {
                NumberType.NATIONAL_CODE -> stringResource(R.string.emoji_national_code_supporting_text)
                NumberType.MOBILE_PHONE_NUMBER -> stringResource(R.string.emoji_mobile_number_supporting_text)
                NumberType.CARD_NUMBER -> stringResource(R.string.emoji_card_number_supporting_text)
                NumberType.SHEBA_NUMBER -> stringResource(R.string.emoji_sheba_number_supporting_text)
                NumberType.ACCOUNT_NUMBER -> stringResource(R.string.emoji_account_number_supporting_text)
                NumberType.SAYYAD_CHEQUE_NUMBER -> stringResource(R.string.sayyad_cheque_number_supporting_text)
                NumberType.DRIVING_LICENCE_NUMBER -> stringResource(R.string.emoji_licence_number_supporting_text)
                else -> stringResource(R.string.emoji_initial_supporting_text)
            }

            else -> supportingText
        }

        // A helper line appears only once something is typed, the chosen text is non-empty and
        // valuable is true; otherwise null tells the caller to draw none.
        return if (input.isNotEmpty() && text.isNotEmpty() && valuable) {
            {
                CustomText(
                    text = text,
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Unspecified
                )
            }
        } else null
    }
}
