/*
 * Lists the actions a fine detail handler can receive: checking one fine or all of them, expanding
 * a fine's details, paying, downloading, and opening the plate and vehicle images.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result

sealed class MotorcycleFineDetailEvent {
    data class OnItemChecked(val id: String, val checked: Boolean) : MotorcycleFineDetailEvent()
    data class OnAllChecked(val checked: Boolean) : MotorcycleFineDetailEvent()

    data class OnDetailsExpandedChange(val uniqueID : String, val expanded : Boolean) : MotorcycleFineDetailEvent()
    /**
     * Carries no data, so one shared instance serves every payment tap.
     */
    data object OnPaymentClick : MotorcycleFineDetailEvent()

    data class OnDownloadClick(val uniqueID: String) : MotorcycleFineDetailEvent()
    data class OnShowImageClick(val plateImageUrl: String, val vehicleImageUrl: String) : MotorcycleFineDetailEvent()

}
