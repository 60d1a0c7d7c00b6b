/*
 * Models the user actions on a list of fines (checking all or one item, expanding details,
 * downloading, showing images and paying) as a sealed hierarchy, so a when over it can be
 * exhaustive.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result

sealed class CarFineDetailEvent {
    data class OnAllChecked(val checked: Boolean) : CarFineDetailEvent()
    data class OnItemChecked(val id: String, val checked: Boolean) : CarFineDetailEvent()
    data class OnDetailsExpandedChange(val uniqueID: String, val expanded: Boolean) :
        CarFineDetailEvent()

    data class OnDownloadClick(val uniqueID: String) : CarFineDetailEvent()
    data class OnShowImageClick(val plateImageUrl: String, val vehicleImageUrl: String) :
        CarFineDetailEvent()
    data object OnPaymentClick : CarFineDetailEvent()
}
