/*
 * Shows the app's startup routing screen. A composable bound to RoutingViewModel collects its
 * setting, update and routing state flows and forwards one-shot UiEvent values to the navigation
 * callbacks it is given. A stateless content composable draws those states. User actions go back
 * to the view model as RoutingEvent values through onEvent, except the offline services button,
 * which calls its own callback. While settings or update checks are loading, a spinner shows, the
 * button row dims and the buttons are disabled. An update dialog is drawn over the screen whenever
 * the update state asks for it.
 */
package com.briritia.app.ui.routing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.SmallLoading
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.routing.RoutingViewModel.UiEvent
import com.briritia.app.ui.routing.components.UpdateDialog
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun RoutingScreen(
    model: RoutingViewModel = hiltViewModel(),
    updateAppClicked: (String) -> Unit,
    navigateToIntro: () -> Unit,
    showLogin: () -> Unit,
    onFinish: () -> Unit,
    showOfflineServices: () -> Unit,
) {
    // Lifecycle-aware collection stops reading the flows while the screen is below the started
    // state, so recomposition follows these states only while the screen is visible.
    val settingState by model.settingState.collectAsStateWithLifecycle()
    val updateState by model.updateState.collectAsStateWithLifecycle()
    val routingState by model.routingState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the collector starts once when this enters composition and is not
    // restarted on recomposition; collectLatest cancels handling of an event when a newer one
    // arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                UiEvent.NavigateToIntro -> navigateToIntro()
                UiEvent.ShowLogin -> showLogin()
                UiEvent.ExitApp -> onFinish()
                is UiEvent.UpdateApp -> updateAppClicked(event.link)
            }
        }
    }

    // The content receives only plain state and lambdas, so it can be rendered without a view
    // model.
    RoutingScreenContent(
        routingState = routingState,
        settingState = settingState,
        updateState = updateState,
        onEvent = model::onEvent,
        showOfflineServices = showOfflineServices,
    )
}

@Composable
fun RoutingScreenContent(
    modifier: Modifier = Modifier,
    routingState: RoutingState,
    settingState: SettingState,
    updateState: UpdateState,
    onEvent: (RoutingEvent) -> Unit,
    showOfflineServices: () -> Unit,
) {
    // Either pending load counts as loading. For example, if settings are done but the update
    // check is still loading, alpha is 0.5 and both buttons are disabled.
    val isLoading = settingState.loading || updateState.loading
    val screenState = when {
        isLoading -> 0.5f
        else -> 1f
    }

    Column(
        modifier = modifier
            .padding(dimensionResource(R.dimen.space_md)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weighted spacer takes the free height above the content, pushing the rest of the
        // column toward the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The error text is hidden while loading, so an earlier error is not shown beside the
        // spinner during a retry.
        routingState.errorMessage?.let { errorMessage ->
            if (isLoading.not()) {
                CustomText(
                    text = errorMessage,
                    color = MaterialTheme.colorScheme.error,
                )
                Spacer(Modifier.height(8.dp))
            }
        }

        if (isLoading) {
            SmallLoading()
        }

        Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.space_md)))

        CustomText(
            text = stringResource(R.string.version_item_label, "4.22.1"),
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_md)))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(screenState),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each shown button takes weight 1f, so two buttons split the row evenly and a single
            // one fills it.
            if (routingState.showRetryButton) {
                CustomButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.snackbar_action_retry),
                    onClick = {
                        onEvent(RoutingEvent.RetryClicked)
                    },
                    enabled = isLoading.not(),
                )
            }
            if (routingState.showOfflineServicesButton) {
                // This gap is emitted only together with the offline services button.
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_md)))
                CustomButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.button_offline_services_list),
                    onClick = showOfflineServices,
                    enabled = isLoading.not(),
                )
            }
        }
    }
    // This sits outside the Column, so the dialog overlays the screen. Each of its buttons maps to
    // a RoutingEvent, and the link picked from UpdateLink.getUpdateLinks is passed through
    // UpdateClicked.
    if (updateState.needToUpdate) {
        UpdateDialog(
            updateLinks = UpdateLink.getUpdateLinks(updateState.directUpdateLink),
            forceUpdate = updateState.forceUpdate,
            forceUpdateDeadlineDate = updateState.forceUpdateDeadlineDate,
            onUpdateClick = { onEvent(RoutingEvent.UpdateClicked(it)) },
            onUpdateLaterClicked = { onEvent(RoutingEvent.LaterUpdateClicked) },
            onExitClick = { onEvent(RoutingEvent.ExitClicked) }
        )
    }
}

@LightAndDarkPreview
@Composable
private fun RoutingScreenPreview() {
    JiringTheme {
    }
}
