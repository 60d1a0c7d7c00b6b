/*
 * Holds one car fine record as received from the remote API, in a form that can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable. Its only method
 * turns this nullable wire record into the domain model.
 */
package com.briritia.app.data.remote.car_fine.inquiry_with_detail

import android.os.Parcelable
import com.briritia.app.domain.model.CarFineDetailDomainModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CarFineDetail(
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
    val vehicleImageUrl: String?,
) : Parcelable {
    /**
     * Replaces each null with a default: empty string, 0, false or an empty list. city and
     * officerIdentificationCode are not carried over.
     */
    fun toCarFineDetailDomainModel(): CarFineDetailDomainModel {
        // type and typeCode split only on " | ". For example, "A | B" becomes ["A", "B"], while
        // "A|B" stays as one element.
        return CarFineDetailDomainModel(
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
            vehicleImageUrl = this.vehicleImageUrl.orEmpty(),
        )
    }
}
