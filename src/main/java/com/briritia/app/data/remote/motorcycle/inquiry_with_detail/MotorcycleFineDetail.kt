/*
 * Holds one motorcycle fine as it arrives from the remote service, with every field nullable, and
 * turns it into the domain model. Serialization reads it from payloads, and Parcelize lets the
 * same object travel between Android components.
 */
package com.briritia.app.data.remote.motorcycle.inquiry_with_detail

import android.os.Parcelable
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MotorcycleFineDetail(
    val uniqueID: String?,
    val amount: Int?,
    val billID: String?,
    val city: String?,
    val dateTime: String?,
    val delivery: String?,
    val hasImage: Boolean?,
    val location: String?,
    val officerIdentificationCode: String?,
    val paymentID: String?,
    val serialNumber: String?,
    val type: String?,
    val typeCode: String?,
    val hasPaidImage: Boolean?,
    val hasPaid: Boolean?,
    val plateImageUrl: String?,
    val vehicleImageUrl: String?
) : Parcelable {
    /**
     * Replaces nulls with defaults: strings become empty, flags become false and amount becomes 0.
     * type and typeCode are split on " | ", so "A | B" gives ["A", "B"], null gives an empty list
     * and "" gives [""].
     */
    fun toMotorcycleFineDetailDomainModel(): MotorcycleFineDetailDomainModel {
        // city and officerIdentificationCode are not passed on, so the domain model never holds
        // them.
        return MotorcycleFineDetailDomainModel(
            uniqueID = this.uniqueID.orEmpty(),
            paid = this.hasPaid == true,
            amount = this.amount ?: 0,
            dateTime = this.dateTime.orEmpty(),
            types = this.type?.split(" | ").orEmpty(),
            serialNumber = this.serialNumber.orEmpty(),
            delivery = this.delivery.orEmpty(),
            hasImage = this.hasImage == true,
            location = this.location.orEmpty(),
            typeCodes = this.typeCode?.split(" | ").orEmpty(),
            billId = this.billID.orEmpty(),
            paymentId = this.paymentID.orEmpty(),
            hasPaidImage = this.hasPaidImage == true,
            plateImageUrl = this.plateImageUrl.orEmpty(),
            vehicleImageUrl = this.vehicleImageUrl.orEmpty()
        )
    }
}
