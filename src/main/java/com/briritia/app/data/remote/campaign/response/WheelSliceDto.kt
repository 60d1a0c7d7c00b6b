/*
 * Converts a slice record with nullable fields into the domain WheelSlice and also holds a fixed
 * list of sample records. toWheelSlice fills every missing field with a default. Text becomes an
 * empty string, and colors are turned from strings into Compose colors by the Android color
 * parser. sampleData is built from the same DTO type, so it goes through the same conversion.
 */
package com.briritia.app.data.remote.campaign.response

import androidx.compose.ui.graphics.Color
import com.briritia.app.domain.model.WheelSlice
import kotlin.random.Random

data class WheelSliceDto(
    val id: Long?,
    val label: String?,
    val text: String?,
    val bgColor: String?,
    val textColor: String?,
) {
    /**
     * Each call builds a new WheelSlice. A null id is replaced by Random.nextLong(), so converting
     * the same id-less DTO twice gives two slices with different ids.
     */
    fun toWheelSlice(): WheelSlice {
        return WheelSlice(
            id = id ?: Random.nextLong(),
            label = label ?: "",
            text = text ?: "",
            backgroundColor = if (bgColor != null) {
                // parseColor accepts #RRGGBB or #AARRGGBB, so "#1E90FF" becomes an opaque color.
                // An unparseable string throws IllegalArgumentException out of this method.
                Color(android.graphics.Color.parseColor(bgColor))
            } else {
                Color.Gray
            },
            textColor = if (textColor != null) {
                // Only null falls back to white. Any non-null string, even a malformed one, goes
                // to parseColor, as with the background.
                Color(android.graphics.Color.parseColor(textColor))
            } else {
                Color.White
            },
        )
    }

    companion object {
        /**
         * Eight slices with ids 1 to 8 and every field set, so converting them triggers none of
         * the fallbacks in toWheelSlice.
         */
        val sampleData = listOf(
            WheelSliceDto(
                id = 1,
                label = "شارژ کیف پول",
                text = "برد 5 تومان جایزه نقدی 💰",
                bgColor = "#1E90FF",
                textColor = "#FFFFFF",
            ),
            WheelSliceDto(
                id = 2,
                label = "شانس مجدد",
                text = "دوباره امتحان کن! 🎯",
                bgColor = "#FFD700",
                textColor = "#000000",
            ),
            WheelSliceDto(
                id = 3,
                label = "کوپن تخفیف",
                text = "کد تخفیف 1٪ برای خرید بعدی 🛒",
                bgColor = "#28A745",
                textColor = "#FFFFFF",
            ),
            WheelSliceDto(
                id = 4,
                label = "مرسی از مشارکت",
                text = "هیچ جایزه\u200cای نیست ولی دمت گرم 😄",
                bgColor = "#FF6347",
                textColor = "#000000",
            ),
            WheelSliceDto(
                id = 5,
                label = "کارت هدیه",
                text = "کارت هدیه دیجیتال 5 تومنی 🎁",
                bgColor = "#8A2BE2",
                textColor = "#FFFFFF",
            ),
            WheelSliceDto(
                id = 6,
                label = "جایزه بزرگ",
                text = "برنده قرعه کشی آیفون شدی! 📱",
                bgColor = "#FF0000",
                textColor = "#FFFFFF",
            ),
            WheelSliceDto(
                id = 7,
                label = "جایزه ",
                text = "برد 5 تومان جایزه نقدی 💵",
                bgColor = "#00CED1",
                textColor = "#000000",
            ),
            WheelSliceDto(
                id = 8,
                label = "تجربه دوباره",
                text = "یه فرصت دیگه برای چرخوندن گردونه! 🔄",
                bgColor = "#FFA500",
                textColor = "#000000",
            ),
        )
    }
}
