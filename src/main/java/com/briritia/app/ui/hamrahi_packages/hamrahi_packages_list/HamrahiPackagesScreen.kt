/*
 * Shows packages grouped under scrollable tabs, with a loading overlay while work is in progress.
 * HamrahiPackagesScreen gets its view model from Hilt, listens for one-off navigation events,
 * collects the state flow, and passes that state and the model's onEvent to
 * HamrahiPackagesContent. HamrahiPackagesContent holds no state of its own: it renders the given
 * state and turns tab and item clicks into events. The preview renders that content with a
 * default-constructed state and a handler that ignores events.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackage
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.component.PackageItem
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.UiText
import kotlinx.coroutines.flow.collectLatest

@Composable
fun HamrahiPackagesScreen(
    model: HamrahiPackagesViewModel = hiltViewModel(),
    navigateToPayment: (PackagePaymentRequest, Long, String) -> Unit,
) {
    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an earlier event if a newer one arrives before it
        // finishes.
        model.eventFlow.collectLatest { uiEvent ->
            when (uiEvent) {
                is HamrahiPackagesViewModel.UiEvent.NavigateToPayment -> {
                    // The request, amount and package name are forwarded unchanged to the caller,
                    // which owns navigation.
                    navigateToPayment(uiEvent.request, uiEvent.amount, uiEvent.packageName)
                }
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED, so state updates are not gathered
    // while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()

    HamrahiPackagesContent(
        state = state,
        onEvent = model::onEvent,
    )
}

@Composable
internal fun HamrahiPackagesContent(
    state: HamrahiPackagesState,
    onEvent: (HamrahiPackagesEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ── Tabs — shown only when there are tab titles ───────────────────────────
        if (state.tabTitles.isNotEmpty()) {
            // selectedTabIndex must be a valid index into tabTitles, because the row positions its
            // indicator by that index.
            ScrollableTabRow(
                selectedTabIndex = state.selectedTabIndex,
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground
            ) {
                // Each tab reports only its index; choosing the packages for that tab is left to
                // whoever handles the event.
                state.tabTitles.forEachIndexed { index, title ->
                     Tab(
                        selected = state.selectedTabIndex == index,
                        onClick = { onEvent(HamrahiPackagesEvent.SelectedTabChanged(index)) },
                        text = {
                            CustomText(
                                text = title,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                    )
                }
            }
        }
        // ── Package list for the selected tab ─────────────────────────────────────
        state.selectedTabPackages?.let { packages ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The key joins position and code, so index 2 with code "A" gives "2_A" and
                // packages that share a code still get unique keys. A null contentType puts every
                // row in the same type.
                items(
                    count = packages.size,
                    key = { index -> "${index}_${packages[index].code}" },
                    contentType = { null }
                ) { index ->
                    val hp = packages[index]
                    // amountWithTax is shown as plain toString output, with no formatting applied
                    // here.
                    PackageItem(
                        title = UiText.DynamicString(hp.name),
                        amount = hp.amountWithTax.toString(),
                        onClick = { onEvent(HamrahiPackagesEvent.PackageClicked(hp)) }
                    )
                }
            }
        }
    }

    // Emitted after the Column, so a stacking parent draws it over the tabs and list, dimmed by
    // 30% black.
    if (state.isLoading) {
        LoadingSpinner(
            backgroundColor = Color.Black.copy(alpha = 0.3f)
        )
    }
}

@Composable
@LightAndDarkPreview
private fun HamrahiPackagesPreview() {
    JiringTheme {
        HamrahiPackagesContent(
            state = HamrahiPackagesState(),
            onEvent = {},
        )
    }
}
