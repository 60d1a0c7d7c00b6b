/*
 * Holds UI state for the car fine detail screen and recomputes selection flags, totals and counts
 * from carFineDetails on each read.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result

import com.briritia.app.data.remote.car_services.response.PlateNumber
import com.briritia.app.domain.model.CarFineDetailDomainModel

data class CarFineDetailState(
    val isLoading: Boolean = false,
    val carFineDetails: List<CarFineDetailDomainModel> = listOf(),
    val billID: String = "",
    val paymentID: String = "",
    val plateNumber: PlateNumber? = null,
    val plateId: Long = 0L,
    val trafficFineInquiryImageAmount: Long? = 0L,
) {

    /**
     * Only unpaid fines with a positive amount count; if none remain, allNotPaidSelected is true
     * because all on an empty list is true.
     */
    private val notPaidCarFineDetails: List<CarFineDetailDomainModel>
        get() = carFineDetails.filter { !it.paid && it.amount > 0 }

    val allNotPaidSelected: Boolean
        get() = notPaidCarFineDetails.all { it.selected }

    val allSelected: Boolean
        get() = carFineDetails.all { it.selected }


    /**
     * For example, selected unpaid fines of 100 and 250 give 350, and a selected paid fine adds
     * nothing.
     */
    val totalAmount: Int
        get() = notPaidCarFineDetails.filter { it.selected }.sumOf { it.amount }

    val totalSelectedCount: Int
        get() = notPaidCarFineDetails.count { it.selected }
}
