/*
 * Shows a prompt that asks the user for a national code and leaves checking and confirming it to
 * NationalCodePromptViewModel. The stateful entry point reads the view model's state, sends every
 * UI event back to it, and listens for a one-time success event that calls onNationalCodeSuccess.
 * The system back gesture is routed to onCancel. The stateless content draws a dimmed, scrollable
 * backdrop with a logo and a bottom card. The card holds a prompt, a number input and a confirm
 * button whose enabled and loading flags come from the state.
 */
package com.briritia.app.ui.authentication.national_code

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.JiringLogo
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.handleKeyboard
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun NationalCodePromptScreen(
    viewModel: NationalCodePromptViewModel = hiltViewModel(),
    onNationalCodeSuccess: () -> Unit,
    onCancel: () -> Unit,
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // state stops updating while the screen is in the background.
    val state by viewModel.nationalCodePromptState.collectAsStateWithLifecycle()

    // The Unit key starts this collector once, when the screen enters composition, and keeps it
    // running across recompositions. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                // Each NationalCodeSucceed emission calls the navigation callback once.
                NationalCodePromptViewModel.UiEvent.NationalCodeSucceed -> onNationalCodeSuccess()
            }
        }
    }

    // Passing viewModel::onEvent keeps the content free of any view model, which is what lets the
    // preview render it.
    NationalCodePromptScreenContent(state = state, onEvent = viewModel::onEvent)

    // With enabled set to true, back is always intercepted while this screen is composed, so the
    // default back handling never runs here and onCancel decides what happens.
    BackHandler(enabled = true, onBack = { onCancel() })

}

/**
 * The default state lets this render without a view model, as the preview does.
 */
@Composable
fun NationalCodePromptScreenContent(
    modifier: Modifier = Modifier,
    state: NationalCodePromptState = NationalCodePromptState(),
    onEvent: (NationalCodePromptEvent) -> Unit,
) {

    // The scroll state returned by handleKeyboard drives the Box's verticalScroll below.
    val scrollState = handleKeyboard()

    CustomScaffold {

        // Black at 0.7 alpha dims whatever lies behind the screen.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .verticalScroll(scrollState)
        ) {

            JiringLogo(
                modifier = Modifier
                    .padding(12.dp)
            )

            // The card is aligned to the bottom of the full-size Box. Its bottom inset adds up to
            // 14dp: 6dp all round plus 8dp more at the bottom.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
                    .padding(6.dp)
                    .padding(bottom = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.onBackground
                ),
                elevation = CardDefaults.elevatedCardElevation()
            ) {
                // imePadding adds the keyboard's inset so the input and the button stay above the
                // on-screen keyboard.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp, horizontal = 20.dp)
                        .padding(bottom = 8.dp)
                        .imePadding(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    CustomText(
                        text = stringResource(R.string.national_code_prompt),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyLarge
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The field shows only state.nationalCode. Each keystroke is sent as
                    // NationalCodeEntered, and the text appears only once the view model puts it
                    // back into the state.
                    NumberTextInput(
                        value = state.nationalCode,
                        onValueChange = {
                            onEvent(NationalCodePromptEvent.NationalCodeEntered(it))
                        },
                        numberType = NumberType.NATIONAL_CODE
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Enabled and loading both come from the state, so the view model alone
                    // decides when ConfirmButtonClicked can be sent.
                    CustomButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.login),
                        onClick = { onEvent(NationalCodePromptEvent.ConfirmButtonClicked) },
                        enabled = state.isConfirmButtonEnabled,
                        isLoading = state.isLoading
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun NationalCodePromptPreview() {
    // This forces the light theme for the previewed content.
    JiringTheme(
        darkTheme = false,
        content = {
            NationalCodePromptScreenContent(
                onEvent = {},
                state = NationalCodePromptState()
            )
        }
    )
}
