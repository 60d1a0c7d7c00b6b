/*
 * Shows a modal bottom sheet that lists color guide entries from a Hilt-provided view model. The
 * public composable collects the view model's state with lifecycle awareness and listens to its
 * one-off event flow, and it pops the back stack when NavigateUp arrives. The private content
 * composable holds no state of its own: it gets the state and an event callback, so it can be
 * previewed or reused without a view model. Dismissing the sheet only reports Dismiss to the view
 * model, so this code navigates only when the view model answers with NavigateUp.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.receipt.sayyad_color_guide.component.ColorGuideItem
import com.briritia.app.ui.receipt.sayyad_color_guide.component.ShimmerColorGuidePlaceholder
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun SayyadColorsGuideBottomSheet(
    navController: NavController,
    viewModel: SayyadColorsGuideViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keying on Unit starts the collector once, when this composable enters composition.
    // Recomposition does not restart it. The collector is cancelled when the composable leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                SayyadColorsGuideViewModel.UiEvent.NavigateUp -> {
                    navController.popBackStack()
                }
            }
        }
    }
    // Passing onEvent as a method reference lets the content send events without holding the view
    // model.
    SayyadColorsGuideContent(state, viewModel::onEvent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SayyadColorsGuideContent(
    state: SayyadColorsGuideState,
    onEvent: (SayyadColorsGuideEvent) -> Unit = {},
) {
    // Tapping outside or swiping down reaches the view model as Dismiss, not as direct navigation.
    ModalBottomSheet(
        onDismissRequest = { onEvent(SayyadColorsGuideEvent.Dismiss) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onBackground,
        tonalElevation = 8.dp,
        scrimColor = Color.Transparent,
        dragHandle = {},
    ) {
        CustomCard {
            Column(
                modifier =
                    Modifier.fillMaxWidth().padding(16.dp),
            ) {
                CustomText(
                    text = stringResource(R.string.sayyad_colors_guide_title),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(bottom = 8.dp),
                )

                val colors = state.colorsGuide
                // A finished load that returns zero entries also shows the shimmer, so this state
                // looks the same as loading.
                if (state.isLoading || colors.isEmpty()) {
                    ShimmerColorGuidePlaceholder()
                } else {
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        items(colors) { item ->
                            ColorGuideItem(item)
                            // No divider after the last entry
                            if (item != colors.last()) {
                                // Every entry except the final one gets a divider in the onSurface
                                // color.
                                HorizontalDivider(
                                    color = MaterialTheme.colorScheme.onSurface,
                                )
                            }
                        }
                    }
                }

            }
        }
    }
}

@LightAndDarkPreview
@Composable
fun SayyadColorsGuidePreview() {
    JiringTheme {

    }
}
