/*
 * Immutable snapshot that the spin wheel screen renders. By default the wheel has no slices and is
 * idle, its spin button is disabled, no cooldown is shown, and the target and result indices are
 * null.
 */
package com.briritia.app.ui.campaign.spin_wheel

import androidx.compose.runtime.Stable
import com.briritia.app.domain.model.WheelSlice

@Stable
data class SpinWheelState(
    val slices: List<WheelSlice> = listOf(),
    val isLoading: Boolean = false,
    val rotation: Float = 0f,
    val isSpinning: Boolean = false,
    val spinButtonEnabled: Boolean = false,
    val targetIndex: Int? = null,
    val resultIndex: Int? = null,
    val showCooldownTimer: Boolean = false
)
