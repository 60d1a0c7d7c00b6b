/*
 * Screen state: guide entries plus a loading flag, empty and idle by default.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide

import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.SayyadColorsGuideResponse

data class SayyadColorsGuideState(
    val colorsGuide: List<SayyadColorsGuideResponse> = emptyList(),
    val isLoading: Boolean = false
)
