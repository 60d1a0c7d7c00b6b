/*
 * The two user actions the toll screen sends to the view model.
 */
package com.briritia.app.ui.car_service.freeway_toll

sealed class FreewayTollEvent {
    data object InquiryClicked : FreewayTollEvent()
    data object PayClicked : FreewayTollEvent()
}
