/*
 * Shows the password login screen and links it to its view model. Screen state is read from
 * loginState and drawn by LoginScreenContent, which holds no state of its own. Every user action
 * goes back as a LoginEvent through viewModel.onEvent. One-shot UiEvents from eventFlow are turned
 * into the caller's navigation callbacks. Because the content only receives state and an event
 * callback, the preview can render it with a fixed LoginState and a no-op handler.
 */
package com.briritia.app.ui.authentication.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest

import com.briritia.app.R
import com.briritia.app.ui.authentication.component.BiometricType
import com.briritia.app.ui.authentication.component.FingerprintIcon
import com.briritia.app.ui.authentication.component.PasswordTextInput
import com.briritia.app.ui.authentication.component.getAvailableBiometricType
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.JiringLogo
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun LoginScreen(
    viewModel: LoginViewModel = hiltViewModel(),
    onLoginSuccess: () -> Unit,
    onForgotPassword: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the last state is kept and
    // redrawn when the screen comes back.
    val state by viewModel.loginState.collectAsStateWithLifecycle()
    // With the Unit key this collector starts once, when LoginScreen enters composition, and is
    // not restarted on recomposition. collectLatest cancels an unfinished handler if a newer event
    // arrives.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                // Navigation happens only through these callbacks, so the view model decides when
                // the screen leaves, for example after a ForgotPassword event.
                LoginViewModel.UiEvent.ForgotPassword -> onForgotPassword()
                LoginViewModel.UiEvent.LoginSucceed -> onLoginSuccess()
            }
        }
    }
    // Passing the method reference keeps the content unaware of the view model; every event
    // reaches onEvent unchanged.
    LoginScreenContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun LoginScreenContent(
    modifier: Modifier = Modifier,
    state: LoginState = LoginState(),
    onEvent: (LoginEvent) -> Unit
) {
    // The dimmed Box fills the scaffold, with the logo at the top start and the form card pinned
    // to the bottom.
    CustomScaffold {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f)),
            contentAlignment = Alignment.TopStart,
        ) {
            JiringLogo(
                modifier = Modifier.padding(12.dp)
            )
            // The paddings stack in order: 6dp on every side, then 50dp more at the bottom, so the
            // card sits 56dp above the bottom edge.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
                    .padding(6.dp)
                    .padding(bottom = 50.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.onBackground
                ),
                elevation = CardDefaults.elevatedCardElevation(),
            ) {
                // imePadding lets the form move up above the soft keyboard while the password is
                // typed.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                        .padding(bottom = 8.dp)
                        .imePadding(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CustomText(
                        stringResource(R.string.please_enter_password_to_login),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.height(8.dp))
                    // Each keystroke is sent as a PasswordEntered event with the current text, and
                    // the view model updates state from it.
                    PasswordTextInput(
                        onValueChange = { onEvent(LoginEvent.PasswordEntered(it)) },
                        isError = false,
                        label = stringResource(R.string.label_password),
                        informationText = ""
                    )
                    // The padding comes after clickable, so it enlarges the visible spacing around
                    // the link but not its touch area.
                    CustomText(
                        stringResource(R.string.label_forgot_password),
                        modifier = Modifier
                            .clickable {
                                onEvent(LoginEvent.ForgotPassword)
                            }
                            .padding(vertical = 15.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            textDecoration = TextDecoration.Underline
                        ),
                        color = MaterialTheme.colorScheme.primary
                    )
                    // The view model controls whether the button can be pressed through
                    // state.isLoginButtonEnabled. A press only sends PasswordLogin.
                    CustomButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_login),
                        onClick = {
                            onEvent(LoginEvent.PasswordLogin)
                        },
                        enabled = state.isLoginButtonEnabled
                    )
                    // The biometric type is looked up with the current context on every
                    // recomposition of this column.
                    val supportedBiometricType = getAvailableBiometricType(LocalContext.current)
                    // When the result is BiometricType.NONE, the whole biometric block is left
                    // out, including its spacers, label and icon.
                    if (supportedBiometricType != BiometricType.NONE) {
                        // The label follows the detected type: fingerprint, face, or a combined
                        // text for BOTH. Any other value gives empty text.
                        val biometricText = when (supportedBiometricType) {
                            BiometricType.FINGERPRINT -> stringResource(R.string.label_fingerprint_login)
                            BiometricType.FACE -> stringResource(R.string.label_face_id_login)
                            BiometricType.BOTH -> stringResource(R.string.label_fingerprint_face_id_login)
                            else -> ""
                        }
                        Spacer(Modifier.height(12.dp))
                        CustomText(
                            text = biometricText,
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontWeight = FontWeight.Bold
                            ),
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.height(6.dp))
                        // The trailing lambda is the icon's callback. It only sends BiometricLogin
                        // and leaves the rest of the flow to the view model.
                        FingerprintIcon(
                            modifier = Modifier.fillMaxWidth(),
                            shouldOpenBiometric = true
                        ) {
                            onEvent(LoginEvent.BiometricLogin)
                        }
                    }
                }
            }
        }
    }
    // The spinner is emitted after the scaffold, as a sibling outside it, whenever state.isLoading
    // is true.
    if (state.isLoading) {
        LoadingSpinner(color = Color.Black.copy(alpha = 0.3f))
    }
}

@LightAndDarkPreview
@Composable
private fun LoginScreenPreview() {
    // The preview uses isLoading = true so the spinner appears over the form, and its onEvent
    // ignores every event.
    JiringTheme {
        LoginScreenContent(
            state = LoginState(isLoading = true),
            onEvent = {}
        )
    }
}
