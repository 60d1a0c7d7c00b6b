/*
 * Renders a design-time preview of CarFineDetailContent with one sample fine and a fixed inquiry
 * image amount, passing a no-op handler so actions are ignored.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.domain.model.CarFineDetailDomainModel

@Preview
@Composable
private fun CarFineDetailPreviewContent() {
    val onAction:(CarFineDetailEvent)->Unit={}
    CarFineDetailContent(
        CarFineDetailState(
            carFineDetails = listOf(CarFineDetailDomainModel.sample),
            trafficFineInquiryImageAmount = 5488L
        ),
        onAction
    )
}
