/*
 * Events a spin wheel screen emits: spin, stop finished with its index, celebration closed.
 */
package com.briritia.app.ui.campaign.spin_wheel

sealed interface SpinWheelEvent {
    data object Spin : SpinWheelEvent
    data class StopCompleted(val selectedIndex: Int) : SpinWheelEvent
    data object CelebrationDismissed : SpinWheelEvent
}
