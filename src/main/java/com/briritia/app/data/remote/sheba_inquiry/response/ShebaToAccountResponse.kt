/*
 * Builds receipt data for a sheba-to-account inquiry result in the same way. receiptInfo wraps the
 * computed rows in a single section under a string-resource title, and both getters rebuild their
 * lists on every access.
 */
package com.briritia.app.data.remote.sheba_inquiry.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShebaToAccountResponse(
    val accountId: String?,
    val bankShowName: String?,
    val shebaId: String?,
    val extraInfo: Map<String, String>?
) : Parcelable {
    val receiptInfo: ReceiptInfo
        get() = ReceiptInfo(
            title = UiText.StringResource(R.string.sheba_to_account_number),
            sections = listOf(
                ReceiptSection(receiptDetails, null)
            )
        )

    /**
     * The fixed rows come in this order: account, bank, sheba. The account and sheba rows are
     * marked copyable.
     */
    private val receiptDetails: List<ReceiptDetail>
        get() = buildList {
            add(
                ReceiptDetail(
                    "شماره حساب",
                    accountId
                ).apply { copyable = true }
            )
            add(
                ReceiptDetail(
                    "نام بانک",
                    bankShowName
                )
            )
            add(
                ReceiptDetail(
                    "شماره شبا",
                    shebaId
                ).apply { copyable = true }
            )
            // Map entries are appended after the fixed rows in iteration order. A null map leaves
            // exactly three rows, and a two-entry map gives five.
            extraInfo?.forEach { (key, value) ->
                add(
                    ReceiptDetail(
                        key,
                        value
                    )
                )
            }
        }
}
