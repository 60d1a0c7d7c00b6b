/*
 * Lays out the spin wheel campaign screen: a full-size box holds a padded column with the wheel
 * and an optional cooldown countdown, and a celebration overlay is drawn on top. While loading,
 * the wheel is shown as a circular skeleton. SpinWheelScreen collects the view model's state and
 * remaining-time flows with lifecycle awareness. It then passes them, the view model's celebration
 * controller and its onEvent handler into the stateless SpinWheelComponent. Taps on the wheel's
 * start control go back as SpinWheelEvent.Spin, and the wheel's stop callback reports the index it
 * landed on as StopCompleted.
 */
package com.briritia.app.ui.campaign.spin_wheel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.ui.campaign.main.component.CelebrationController
import com.briritia.app.ui.campaign.main.component.CelebrationOverlay
import com.briritia.app.ui.campaign.spin_wheel.component.CooldownTimer
import com.briritia.app.ui.campaign.spin_wheel.component.SpinWheel
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.SkeletonWrapper
import com.briritia.app.ui.theme.JiringTheme

/**
 * Takes remainingMillis as a State rather than a Long; its value is read only inside the cooldown
 * branch, so countdown ticks are not read while the timer is hidden.
 */
@Composable
fun SpinWheelComponent(
    state: SpinWheelState,
    remainingMillis: State<Long>,
    celebrationController: CelebrationController,
    onEvent: (SpinWheelEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SkeletonWrapper(
                isLoading = state.isLoading,
                skeletonShape = CircleShape
            ) {
                SpinWheel(
                    state = state,
                    onStartClick = { onEvent(SpinWheelEvent.Spin) },
                    onStopped = { index -> onEvent(SpinWheelEvent.StopCompleted(index)) }
                )
            }

            if (state.showCooldownTimer) {
                Spacer(Modifier.height(12.dp))
                CooldownTimer(remainingMillis = remainingMillis.value)
            }
        }
        // Declared after the Column, so the Box draws it above the wheel and timer.
        CelebrationOverlay(controller = celebrationController)
    }
}

@Composable
fun SpinWheelScreen(
    model: SpinWheelViewModel = hiltViewModel()
) {
    val state by model.state.collectAsStateWithLifecycle()
    // Kept as a State without the by delegate, so the value is read only where the cooldown timer
    // shows it.
    val remainingMillis = model.remainingMillis.collectAsStateWithLifecycle()
    SpinWheelComponent(
        state = state,
        remainingMillis = remainingMillis,
        celebrationController = model.celebrationController,
        onEvent = model::onEvent
    )
}

@LightAndDarkPreview
@Composable
private fun SpinWheelScreenPreview() {
    JiringTheme {

    }
}
