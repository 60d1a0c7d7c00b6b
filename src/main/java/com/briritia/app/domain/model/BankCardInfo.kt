/*
 * Holds one bank card as the app displays and serializes it, together with a text search over its
 * fields and a fixed set of sample cards. matchesQuery is the only logic. It lowercases the query
 * and normalizes its digits, then checks the result against a subset of the card's text fields.
 */
package com.briritia.app.domain.model

import com.briritia.app.util.NumberUtils
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization expects every key in the input.
 * panExpiryDate is the only property that may not be null.
 */
@Serializable
data class BankCardInfo(
    val id: Long?,
    val bankLogo: String?,
    val bankName: String?,
    val cardIndex: String?,
    val pan: String?,
    val mobile: String?,
    val name: String?,
    val color: String?,
    val isDefault: Boolean?,
    val isSource: Boolean?,
    val expiryDate: String?,
    val panExpiryDate: String,
) {
    /**
     * Substring search: a card matches when any of its non-null bank name, masked pan, name,
     * mobile or card index contains the query, ignoring case. Color, dates and the boolean flags
     * are never searched.
     */
    fun matchesQuery(query: String): Boolean {
        // Empty or whitespace-only input, such as "  ", matches every card.
        if (query.isBlank()) {
            return true
        }
        // Only the query goes through NumberUtils.normalizeDigits; the fields are just lowercased.
        // A field therefore has to be in the form that function returns already in order to match.
        val normalizedQuery = NumberUtils.normalizeDigits(query.lowercase())
        // listOfNotNull drops missing fields. For the second sample card, whose name is null, only
        // four fields are checked.
        return listOfNotNull(
            bankName,
            pan,
            name,
            mobile,
            cardIndex
        ).any { property ->
            property.lowercase().contains(normalizedQuery!!)
        }
    }

    companion object {
        /**
         * Four fixed cards that share one mobile number. All have isSource set to true, none has
         * isDefault set to true, and each pan is masked in the middle.
         */
        val sampleData = listOf(
            BankCardInfo(
                id = 9666L,
                bankLogo = "https://cdn.example/general/Bank/icon_png/BankSaman.png",
                bankName = "سامان",
                cardIndex = "E43623C8CC82198663885514538DF4036F1F6C600D2B72B0",
                pan = "621986******8308",
                mobile = "989000000000",
                name = "کارت قسط",
                color = "#5a9ab8",
                isDefault = null,
                isSource = true,
                expiryDate = "0812",
                panExpiryDate = "09/07"
            ),
            BankCardInfo(
                id = 9370L,
                bankLogo = "https://cdn.example/general/Bank/icon_png/BankMelat.png",
                bankName = "ملت",
                cardIndex = "679B26756381043366811381170DB71A0589690BC8FA5B00",
                pan = "610433******0402",
                mobile = "989000000000",
                name = null,
                color = "#fc030f",
                isDefault = null,
                isSource = true,
                expiryDate = "0811",
                panExpiryDate = "08/07"
            ),
            BankCardInfo(
                id = 9218L,
                bankLogo = "https://cdn.example/general/Bank/icon_png/BankSepah.png",
                bankName = "سپه",
                cardIndex = "20731A7A1F78921067500010197D2879566B31695599B547",
                pan = "589210******7053",
                mobile = "989000000000",
                name = null,
                color = "#ac6617",
                isDefault = false,
                isSource = true,
                expiryDate = "0810",
                panExpiryDate = "07/06"
            ),
            BankCardInfo(
                id = 7124L,
                bankLogo = "https://cdn.example/general/Bank/icon_png/BankAyande.png",
                bankName = "\u0622\u064a\u0646\u062f\u0647",
                cardIndex = "7393AC441583621477786011571BBADC26C39B9514473FEB",
                pan = "636214******8231",
                mobile = "989000000000",
                name = null,
                color = "#32527b",
                isDefault = false,
                isSource = true,
                expiryDate = "0712",
                panExpiryDate = "07/09"
            )
        )
    }

}
