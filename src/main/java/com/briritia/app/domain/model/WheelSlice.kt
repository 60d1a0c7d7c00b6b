/*
 * Describes one labelled wheel slice with Compose background and text colours, plus a sample list
 * built from DTO samples.
 */
package com.briritia.app.domain.model

import androidx.compose.ui.graphics.Color
import com.briritia.app.data.remote.campaign.response.WheelSliceDto

data class WheelSlice(
    val id: Long,
    val label: String,
    val text: String,
    val backgroundColor: Color,
    val textColor: Color
) {
    companion object {
        val sampleSlices = arrayListOf<WheelSlice>().apply {
            // Each DTO sample is converted with toWheelSlice and appended in its original order.
            WheelSliceDto.sampleData.forEach {
                add(it.toWheelSlice())
            }
        }
    }
}
