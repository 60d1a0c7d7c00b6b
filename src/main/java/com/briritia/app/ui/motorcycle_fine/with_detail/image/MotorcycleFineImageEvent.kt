/*
 * Actions sent from the fine image screen; a download click carries its image URL.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image

sealed class MotorcycleFineImageEvent {
    data class DownloadImageClick(val url: String) : MotorcycleFineImageEvent()
}
