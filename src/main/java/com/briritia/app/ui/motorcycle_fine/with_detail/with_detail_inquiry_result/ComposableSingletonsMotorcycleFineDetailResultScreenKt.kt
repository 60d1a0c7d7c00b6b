/*
 * Renders MotorcycleFineDetailContent with a fixed state holding only the sample fine and a set
 * image amount; its empty onEvent handler drops every event, so taps change nothing.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel

internal object ComposableSingletonsMotorcycleFineDetailResultScreenKt {
    @Composable
    fun invoke() {
        MotorcycleFineDetailContent(
            state = MotorcycleFineDetailState(
                motorcycleFineDetails = listOf(
                    MotorcycleFineDetailDomainModel.sampleModel,
                ),
                trafficFineInquiryImageAmount = 5488L,
            ),
            onEvent = {}
        )
    }
}
