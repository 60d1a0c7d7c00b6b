/*
 * Shows SpinWheelComponent with sample slices, 100 ms remaining, a new celebration controller and
 * a handler that ignores every event.
 */
package com.briritia.app.ui.campaign.spin_wheel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import com.briritia.app.domain.model.WheelSlice
import com.briritia.app.ui.campaign.main.component.CelebrationController

@Composable
fun SpinWheelScreenContent() {

    SpinWheelComponent(
        state = SpinWheelState(WheelSlice.sampleSlices),
        remainingMillis = mutableLongStateOf(100L),
        celebrationController = CelebrationController(),
        onEvent = {}
    )

}
