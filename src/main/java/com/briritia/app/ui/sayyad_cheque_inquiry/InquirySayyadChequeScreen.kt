/*
 * Shows a screen where the user types or scans a cheque number and requests an inquiry.
 * InquirySayyadChequeScreen connects a view model to the stateless InquirySayyadChequeContent: it
 * collects the view model's state for rendering and passes every user interaction back through
 * model.onEvent. One-shot events from the view model's eventFlow either open the camera scanner or
 * hand a PaymentRequest to the pre-receipt navigation callback. A scanned code goes back into the
 * view model as SayyadChequeNumberChanged, the same event that typing sends, so both inputs follow
 * one path.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.data.model.Transaction
import com.briritia.app.ui.camera.CameraLauncherHandler
import com.briritia.app.ui.camera.ScannerType
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.numberTextFieldColors
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryWithPreview
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.appendBoldTextWithoutColon
import com.briritia.app.util.appendTextWithoutColon
import com.briritia.app.util.bounceClick
import kotlinx.coroutines.flow.collectLatest

/**
 * Renders only from state and reports every interaction through onEvent, so it holds no logic of
 * its own and can be previewed with a fixed state and a no-op handler.
 */
@Composable
fun InquirySayyadChequeContent(
    state: InquirySayyadChequeState,
    onEvent: (InquirySayyadChequeEvent) -> Unit
) {
    CustomScaffold {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(4.dp)
        ) {
            CustomCard(
                modifier = Modifier.padding(8.dp)
            ) {
                // The text and its validation result reach the view model as separate events. The
                // barcode icon only sends ScannerButtonClicked, and the camera opens only when the
                // view model answers with a ShowCamera event.
                NumberTextInput(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    value = state.sayyadChequeNumber,
                    onValueChange = { onEvent(InquirySayyadChequeEvent.SayyadChequeNumberChanged(it)) },
                    numberType = NumberType.SAYYAD_CHEQUE_NUMBER,
                    onValidationChange = { validation ->
                        onEvent(InquirySayyadChequeEvent.SayyadChequeNumberValidationChanged(validation))
                    },
                    colors = numberTextFieldColors().copy(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent
                    ),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_barcode),
                            contentDescription = "Scanner",
                            modifier = Modifier
                                .bounceClick { onEvent(InquirySayyadChequeEvent.ScannerButtonClicked) }
                                .border(
                                    1.dp,
                                    MaterialTheme.colorScheme.primary,
                                    RoundedCornerShape(12.dp)
                                )
                                .padding(4.dp)
                                .size(24.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Whether the button is enabled comes only from state.inquiryButtonEnabled and is
                // not computed here from the field's validation result.
                CustomButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    text = stringResource(R.string.inquiry),
                    onClick = { onEvent(InquirySayyadChequeEvent.InquiryButtonClicked) },
                    enabled = state.inquiryButtonEnabled
                )
            }

            CustomCard(
                modifier = Modifier.padding(8.dp)
            ) {
                // The notice is built as an annotated string with a bold prefix and a plain body,
                // and its text is hard-coded here rather than loaded from a string resource like
                // the button label.
                Text(
                    text = buildAnnotatedString {
                        appendBoldTextWithoutColon(text = "توجه: ")
                        appendTextWithoutColon(text = "چک صیاد بصورت الکترونیکی در سامانه بانک مرکزی صادر و جایگزین چکهای کاغذی خواهد شد. کارمزد سامانه چک صیاد 500 تومان می باشد.")
                    },
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
            // Lists earlier results, limited to transactions of type INQUIRY_SAYAD_CHEQUE_FEE.
            InquiryResultHistoryWithPreview(
                type = Transaction.Type.INQUIRY_SAYAD_CHEQUE_FEE,
            )
        }
    }
}

@LightAndDarkPreview
@Composable
fun InquirySayyadChequePreview() {
    JiringTheme {
        // The sample number has 19 characters, which fills the field so the layout can be checked
        // with a long value.
        InquirySayyadChequeContent(
            state = InquirySayyadChequeState(
                sayyadChequeNumber = "0123456789123456789"
            ),
            onEvent = {}
        )
    }
}

@Composable
fun InquirySayyadChequeScreen(
    model: InquirySayyadChequeViewModel = hiltViewModel(),
    navController: NavController,
    navigateToPreReceipt:(request: PaymentRequest) -> Unit
) {
    // The context is read during composition because the LaunchedEffect block below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current

    // Set up the camera handler with the callback
    val cameraHandler = remember(navController) {
        // Keying remember on navController keeps the same handler, with its launcher and result
        // callback, across recompositions and builds a new one only when navController changes.
        CameraLauncherHandler(
            navController = navController,
            scannerType = ScannerType.SAYYAD_CHEQUE_ID,
            onResult = { code ->
                model.onEvent(InquirySayyadChequeEvent.SayyadChequeNumberChanged(code))
            }
        )
    }

    // Register the launcher
    cameraHandler.RegisterLauncher()

    // The Unit key starts collecting once, when the screen enters composition, and cancels
    // collection when it leaves. collectLatest would cancel an event still being handled if a new
    // one arrived, but both branches are plain calls that finish at once.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is InquirySayyadChequeViewModel.UiEvent.NavigateToPreReceipt -> {
                    navigateToPreReceipt(event.request)
                }
                InquirySayyadChequeViewModel.UiEvent.ShowCamera -> {
                    // Launching depends on the launcher registered above during this composition.
                    cameraHandler.launch(context)
                }
            }
        }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background show up when the screen is visible again.
    val state by model.state.collectAsStateWithLifecycle()
    InquirySayyadChequeContent(state = state, onEvent = model::onEvent)
}
