/*
 * Models one plate record from the inquiry and turns a list of them into a ReceiptInfo for
 * display. Each record becomes one ReceiptSection built from five labelled ReceiptDetail rows, and
 * the list extension puts those sections under the plate-revocation string resource.
 */
package com.briritia.app.data.remote.active_plates.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivePlatesResponse(
    val nationalID: String?,
    val plateNumber: String?,
    val revoked: Boolean,
    val revokedDateTime: String?,
    val revokedDescription: String?,
    val serialNumber: String?,
) : Parcelable {
    /**
     * A new list is built on every access, null fields are passed to ReceiptDetail unchanged, and
     * the revoked flag itself gets no row.
     */
    private val receiptDetail: ArrayList<ReceiptDetail>
        get() = arrayListOf(
            ReceiptDetail(
                "کد ملی",
                nationalID,
            ),
            ReceiptDetail(
                "پلاک",
                plateNumber,
            ),
            ReceiptDetail(
                "تاریخ فک پلاک",
                revokedDateTime,
            ),
            ReceiptDetail(
                "توضیحات",
                revokedDescription,
            ),
            ReceiptDetail(
                "شماره سریال",
                serialNumber,
            ),
        )

    companion object {
        fun List<ActivePlatesResponse>.getReceiptInfo(): ReceiptInfo {
            return ReceiptInfo(
                title = UiText.StringResource(R.string.car_plate_revocation),
                sections = getReceiptSections(this)
            )
        }

        // Revoked plates come first, then active ones; only the first section of each group gets a title.
        fun getReceiptSections(responses: List<ActivePlatesResponse>): List<ReceiptSection> {
            // groupBy keeps input order within each group, so records stay in server order inside
            // the revoked and active blocks.
            return responses
                .groupBy { it.revoked }
                .let { grouped ->
                    val active = grouped[false].orEmpty()
                    // orEmpty covers a status no record has, and an empty input yields no
                    // sections.
                    val revoked = grouped[true].orEmpty()
                    revoked.mapIndexed { index, carInformation ->
                        val title = if (index == 0) {
                            "پلاک های غیر فعال"
                        } else null
                        // Example: inputs [active A, revoked B, revoked C] give sections B
                        // (titled), C, A (titled).
                        ReceiptSection(carInformation.receiptDetail, title)
                    } + active.mapIndexed { index, carInformation ->
                        val title = if (index == 0) {
                            "پلاک های فعال"
                        } else null
                        ReceiptSection(carInformation.receiptDetail, title)
                    }
                }
        }
    }
}
