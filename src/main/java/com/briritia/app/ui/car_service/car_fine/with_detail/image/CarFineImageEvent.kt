/*
 * Sealed set of screen events; its only case carries the image URL to download.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image

sealed class CarFineImageEvent {
    data class DownloadImageClick(val url: String) : CarFineImageEvent()
}
