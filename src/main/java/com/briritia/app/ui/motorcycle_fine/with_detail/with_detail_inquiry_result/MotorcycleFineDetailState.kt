/*
 * Immutable UI state for the fine inquiry result. Every derived property is recomputed from
 * motorcycleFineDetails on each access, and paid fines are left out of the totals and counts.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result

import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel

data class MotorcycleFineDetailState(
    val isLoading: Boolean = false,
    val motorcycleFineDetails: List<MotorcycleFineDetailDomainModel> = emptyList(),
    val billID: String = "",
    val paymentID: String = "",
    val plateNumberOwnerIDNumber: String = "",
    val plateNumberRegionCode: String = "",
    val plateNumber: String = "",
    val plateId: Long = 0,
    val trafficFineInquiryImageAmount: Long? = 0
) {
    /**
     * Paid fines are filtered out, so selecting one never changes totalAmount, totalSelectedCount
     * or allNotPaidSelected.
     */
    private val notPaidMotorcycleFineDetails: List<MotorcycleFineDetailDomainModel>
        get() = motorcycleFineDetails.filter { !it.paid }

    /**
     * This is true when there are no unpaid fines, because all returns true on an empty list.
     */
    val allNotPaidSelected: Boolean
        get() = notPaidMotorcycleFineDetails.all { it.selected }

    /**
     * Unlike allNotPaidSelected, this also requires paid fines to be selected.
     */
    val allSelected: Boolean
        get() = motorcycleFineDetails.all { it.selected }

    /**
     * For example, selected unpaid fines of 100 and 250 plus a selected paid fine of 300 give 350.
     */
    val totalAmount: Int
        get() = notPaidMotorcycleFineDetails.filter { it.selected }.sumOf { it.amount }

    val totalSelectedCount: Int
        get() = notPaidMotorcycleFineDetails.count { it.selected }
}
