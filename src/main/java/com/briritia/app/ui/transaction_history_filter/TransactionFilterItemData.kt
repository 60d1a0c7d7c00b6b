/*
 * Holds one selectable transaction-type option for the filter screen. Each option has a display
 * label, the type key used in requests, its selection state and an optional icon address.
 * @Parcelize generates the Parcel code, so items and lists of them can be put into a Bundle or
 * saved state. The companion supplies fixed sample values for previews.
 */
package com.briritia.app.ui.transaction_history_filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionFilterItemData(
    val labelPersian: String,
    val type: String,
    val isSelected: Boolean,
    val iconUrl: String = ""
) : Parcelable {
    companion object {
        /**
         * Five fixed options in which only "receive" and "income" start selected. This lets
         * previews show both selected and unselected styles.
         */
        val sampleListData = listOf(
            TransactionFilterItemData(
                labelPersian = "\u067e\u0631\u062f\u0627\u062e\u062a",
                type = "payment",
                isSelected = false,
                iconUrl = "https://assets.example/general/Service/icon_png/Wallettowallet.png"
            ),
            TransactionFilterItemData(
                labelPersian = "\u062f\u0631\u06cc\u0627\u0641\u062a",
                type = "receive",
                isSelected = true,
                iconUrl = "https://assets.example/general/Service/icon_png/Wallettowallet.png"
            ),
            TransactionFilterItemData(
                labelPersian = "\u0627\u0646\u062a\u0642\u0627\u0644",
                type = "transfer",
                isSelected = false,
                iconUrl = "https://assets.example/general/Service/icon_png/Wallettowallet.png"
            ),
            TransactionFilterItemData(
                labelPersian = "\u0647\u0632\u06cc\u0646\u0647",
                type = "expense",
                isSelected = false,
                iconUrl = "https://assets.example/general/Service/icon_png/Wallettowallet.png"
            ),
            TransactionFilterItemData(
                labelPersian = "\u062f\u0631\u0622\u0645\u062f",
                type = "income",
                isSelected = true,
                iconUrl = "https://assets.example/general/Service/icon_png/Wallettowallet.png"
            ),
        )
        /**
         * The list is non-empty, so first() cannot throw. It yields the unselected "payment"
         * option.
         */
        val sampleData = sampleListData.first()
    }
}
