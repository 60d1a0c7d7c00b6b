/*
 * An operator record that kotlinx.serialization can decode and Android can pass around as a
 * Parcelable, with colour strings parsed into colour ints on read. The detectOperator extension
 * scans a list of these in order and returns the first whose prefixes regex matches a phone
 * number, or null. sampleData supplies four ready-made entries.
 */
package com.briritia.app.data.remote.operator.response

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OperatorDto(
    val icon: String? = null,
    val operator: OperatorEnum? = null,
    val operatorTitle: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val prefixes: String? = null,
) : Parcelable {

    /**
     * Recomputed on every access rather than stored; a null string uses the default, but an
     * unparseable colour string makes parseColor throw IllegalArgumentException.
     */
    val backgroundColorInt: Int
        get() = Color.parseColor(backgroundColor ?: "#00e5ff")
    val textColorInt: Int
        get() = Color.parseColor(textColor ?: "#000000")

    /**
     * A null operator gives false, because the safe call yields null, which does not equal "MCI".
     */
    fun isMci(): Boolean {
        return operator?.value == "MCI"
    }

    companion object {
        val sampleData = listOf(
            OperatorDto(
                icon = "https://cdn.example/general/Service/icon_png/mtn-icon.png",
                operatorTitle = "ایرانسل",
                textColor = "#000000",
                backgroundColor = "#fdd835",
                operator = OperatorEnum("ایرانسل", "MTN"),
                prefixes = "^(090|093|094)\\d*"
            ),
            OperatorDto(
                icon = "https://cdn.example/general/Service/icon_png/mci-icon.png",
                operatorTitle = "همراه اول",
                textColor = "#000000",
                backgroundColor = "#00e5ff",
                operator = OperatorEnum("همراه اول", "MCI"),
                prefixes = "^(091|099[0-7,9])\\d*"
            ),
            OperatorDto(
                icon = "https://cdn.example/general/Service/icon_png/rightel-icon.png",
                operatorTitle = "رایتل",
                textColor = "#ffffff",
                backgroundColor = "#9b2776",
                operator = OperatorEnum("رایتل", "RIGHTEL"),
                prefixes = "^092\\d*"
            ),
            OperatorDto(
                icon = "https://cdn.example/general/Service/icon_png/shatel-icon.png",
                operatorTitle = "شاتل",
                textColor = "#000000",
                backgroundColor = "#f37021",
                operator = OperatorEnum("شاتل", "SHATEL"),
                prefixes = "^0998\\d*"
            )
        )
    }
}

fun List<OperatorDto>.detectOperator(phoneNumber: String): OperatorDto? {
    return try {
        // If an entry with null or invalid prefixes is reached before a match, it throws and the
        // catch returns null for the whole call. For example, "0912…" skips the MTN pattern and
        // matches the MCI sample's ^(091|…) pattern.
        find { operator ->
            Regex(operator.prefixes!!).containsMatchIn(phoneNumber)
        }
    } catch (e: Exception) {
        null
    }
}
