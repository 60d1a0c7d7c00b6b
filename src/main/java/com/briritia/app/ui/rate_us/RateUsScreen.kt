/*
 * Draws a rate-the-app prompt card and links it to a view model that decides whether to open the
 * store or close the prompt. RateUsContent keeps the "do not remind again" checkbox state itself
 * and reports each user action upward as a RateUsEvent. RateUsScreen passes those events to
 * RateUsViewModel.onEvent. It also collects the view model's one-off UiEvent stream and turns it
 * into the caller's navigation callbacks. Data goes up from the UI to the view model as events,
 * and navigation commands come back down through the flow.
 */
package com.briritia.app.ui.rate_us

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * Builds the whole prompt from string resources and the theme, and gets no data from outside. Its
 * only output is calls to onEvent, so the preview can run it with an empty handler.
 */
@Composable
internal fun RateUsContent(onEvent: (RateUsEvent) -> Unit) {
    // This uses remember, not rememberSaveable, so the checkbox returns to false each time this
    // composable enters composition again, for example after a configuration change.
    var isChecked by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            colors =
                CardDefaults.elevatedCardColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.onBackground
                ),
            elevation = CardDefaults.elevatedCardElevation()
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                        .imePadding(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomText(
                    text = stringResource(R.string.res_rate_title),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
                Spacer(Modifier.height(16.dp))
                HorizontalDivider()
                CustomText(
                    text = stringResource(R.string.res_rate_subtitle),
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each toggle updates the local state first, so the box redraws checked. Then
                    // it sends OnCheckboxClicked with the new value, so the view model sees every
                    // change, not just the final one.
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = { checked ->
                            isChecked = checked
                            onEvent(RateUsEvent.OnCheckboxClicked(checked))
                        },
                        colors =
                            CheckboxDefaults.colors(
                                checkedColor = MaterialTheme.colorScheme.primary,
                                uncheckedColor = MaterialTheme.colorScheme.onSurface
                            )
                    )
                    CustomText(
                        text = stringResource(R.string.res_do_not_remind_again),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons use weight(1f), so they split the row's width equally after the
                    // 16dp spacer. The vertical padding goes inside the 48dp height because of
                    // modifier order.
                    CustomButton(
                        modifier =
                            Modifier
                                .weight(1f)
                                .padding(vertical = 16.dp)
                                .height(48.dp),
                        text = stringResource(R.string.info_ok),
                        onClick = { onEvent(RateUsEvent.OnContinueClicked(isChecked)) },
                        enabled = true,
                        textStyle = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(Modifier.width(16.dp))
                    CustomButton(
                        modifier =
                            Modifier
                                .weight(1f)
                                .padding(vertical = 16.dp)
                                .height(48.dp),
                        text = stringResource(R.string.res_later_rate),
                        onClick = { onEvent(RateUsEvent.OnDismissClicked) },
                        enabled = true,
                        colors =
                            ButtonDefaults.buttonColors(
                                containerColor = Color.Transparent,
                                contentColor = MaterialTheme.colorScheme.primary
                            ),
                        textStyle = MaterialTheme.typography.bodyLarge
                    )
                }
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

@LightAndDarkPreview
@Composable
fun RateUsPreview() {
    JiringTheme {
        // The empty trailing lambda is the onEvent handler, so taps in the preview do nothing.
        RateUsContent {
        }
    }
}

/**
 * hiltViewModel gives a view model scoped to the current navigation entry or owner. The two
 * callbacks are how the view model's decisions leave this screen.
 */
@Composable
fun RateUsScreen(
    viewModel: RateUsViewModel = hiltViewModel(),
    navigateToMarket: () -> Unit,
    onDismiss: () -> Unit
) {
    // The Unit key starts collection once when the screen enters composition and does not restart
    // it on recomposition. Because of this, the callbacks used are the ones captured in that first
    // composition.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of one event when a newer event arrives. Each branch
        // here only calls a plain callback.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is RateUsViewModel.UiEvent.NavigateToMarket -> navigateToMarket()
                is RateUsViewModel.UiEvent.Dismiss -> onDismiss()
            }
        }
    }
    // The view model's onEvent receives every RateUsEvent, and its replies come back through
    // eventFlow above.
    RateUsContent(onEvent = viewModel::onEvent)
}
