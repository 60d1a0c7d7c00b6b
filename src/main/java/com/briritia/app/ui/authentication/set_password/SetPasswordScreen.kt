/*
 * Shows the screen where the user sets a password and confirms it, and sends navigation back up to
 * the caller. SetPasswordScreen reads the view model's state, forwards each user action to
 * viewModel.onEvent, and turns the view model's one-off NavigateToHome event into a call to
 * navigateToHome. SetPasswordScreenContent draws the screen from a PasswordsMatchState alone and
 * reports input through onEvent, so it can run without a view model. The data flow is one-way:
 * typed text and clicks become events, and the fields show the new values only after the state has
 * changed.
 */
package com.briritia.app.ui.authentication.set_password

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.ui.authentication.component.GlassCardSurface
import com.briritia.app.ui.authentication.component.GlassSuggestionButton
import com.briritia.app.ui.authentication.component.PasswordComplexityItems
import com.briritia.app.ui.authentication.component.PasswordTextInput
import com.briritia.app.ui.component.JiringLogoEn
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SetPasswordScreen(
    viewModel: SetPasswordViewModel = hiltViewModel(),
    navigateToHome: () -> Unit
) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen recomposes only while visible.
    val state by viewModel.passwordMatchState.collectAsStateWithLifecycle()

    // The Unit key starts this collector once, when the screen enters composition, and keeps it
    // across recompositions. collectLatest cancels the handling of an earlier event if a newer one
    // arrives first.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                SetPasswordViewModel.UiEvent.NavigateToHome -> {
                    // Navigation is a one-off event rather than a state field, so it is not
                    // repeated when the screen recomposes.
                    navigateToHome()
                }
            }
        }
    }

    // The method reference passes every SetPasswordEvent straight to the view model. This screen
    // does no filtering or checking of its own.
    SetPasswordScreenContent(
        state = state,
        onEvent = viewModel::onEvent,
    )
}

/**
 * Draws the screen from state alone, with no view model. Its default state lets the preview call
 * it with only a no-op onEvent.
 */
@Composable
fun SetPasswordScreenContent(
    modifier: Modifier = Modifier,
    state: PasswordsMatchState = PasswordsMatchState(),
    onEvent: (SetPasswordEvent) -> Unit,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val scrollState = rememberScrollState()

    CustomScaffold(
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = if (isDarkTheme) {
                                // The dark theme uses a dark-grey-to-black vertical gradient. The
                                // light theme below uses a pair of light greys.
                                listOf(
                                    Color(0xFF1A1A1A), // Dark Grey
                                    Color(0xFF000000)  // Pure Black
                                )
                            } else {
                                listOf(
                                    Color(0xFFF0F2F5), // Light Grey
                                    Color(0xFFE0E0E0)  // Grey
                                )
                            },
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The caller's modifier is applied to this scrolling Column, not to the outer Box.
                // imePadding comes last in the chain, so it insets the content when the keyboard
                // opens.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .imePadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    JiringLogoEn()

                    Spacer(modifier = Modifier.height(8.dp))

                    GlassCardSurface {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(all = 20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Each keystroke goes out as OnPasswordEntered, and the field shows
                            // state.password. Until the state changes, the typed text does not
                            // appear. The field shows an error whenever isPasswordValid is false.
                            PasswordTextInput(
                                text = state.password,
                                label = stringResource(R.string.password),
                                informationText = "",
                                onValueChange = { onEvent(SetPasswordEvent.OnPasswordEntered(it)) },
                                isError = !state.isPasswordValid,
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            // A click only sends OnSuggestPasswordClicked. Any suggested password
                            // appears in the field only once the state's password changes.
                            GlassSuggestionButton(
                                onClick = { onEvent(SetPasswordEvent.OnSuggestPasswordClicked) },
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            // Shows the complexity entries held in state, and does not work them
                            // out here.
                            PasswordComplexityItems(
                                list = state.passwordComplexity,
                            )

                            Spacer(modifier = Modifier.height(20.dp))

                            // This field works like the password field, but reports
                            // OnConfirmPasswordEntered and shows an error whenever
                            // isConfirmPasswordValid is false.
                            PasswordTextInput(
                                text = state.confirmPassword,
                                label = stringResource(R.string.confirm_password),
                                informationText = stringResource(R.string.repeat_password),
                                onValueChange = { onEvent(SetPasswordEvent.OnConfirmPasswordEntered(it)) },
                                isError = !state.isConfirmPasswordValid,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // The button's enabled state comes entirely from isConfirmButtonEnabled. A
                    // click sends OnConfirmButtonClicked and nothing more.
                    CustomButton(
                        text = stringResource(R.string.confirm),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onEvent(SetPasswordEvent.OnConfirmButtonClicked) },
                        enabled = state.isConfirmButtonEnabled,
                    )

                    // Bottom spacing
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    )

    // The spinner is drawn after the scaffold, so it sits above the whole screen, behind a
    // half-transparent black background.
    if (state.isLoading) {
        LoadingSpinner(backgroundColor = Color.Black.copy(alpha = 0.5f))
    }
}

/**
 * Previews the content in the app theme with a default PasswordsMatchState and an onEvent that
 * ignores every event.
 */
@LightAndDarkPreview
@Composable
fun SetPasswordScreenPreview() {
    JiringTheme {
        SetPasswordScreenContent(onEvent = { })
    }
}
