/*
 * Builds the Sheba inquiry screen in Compose. A stateless content composable draws the tab row,
 * input fields, account type selector, inquiry button and result history from a ShebaInquiryState,
 * and turns each user action into a ShebaInquiryEvent. The stateful screen gets the view model,
 * collects its state with lifecycle awareness and passes model::onEvent down. It also collects the
 * model's one-off UI events to open the pre-receipt screen or launch the scanner. Scanner results
 * go back to the model as OnScannerResult events, and clipboard data goes back as
 * ClipboardDataPasted events each time the screen resumes.
 */
package com.briritia.app.ui.sheba_inquiry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.camera.CameraLauncherHandler
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryWithPreview
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.sheba_inquiry.component.AccountTypeSelection
import com.briritia.app.ui.sheba_inquiry.component.InputFields
import com.briritia.app.ui.sheba_inquiry.component.ShebaInquiryTabRow
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.ClipboardHelper
import com.briritia.app.util.findActivity
import kotlinx.coroutines.flow.collectLatest

@LightAndDarkPreview
@Composable
fun CarDocumentsInquiryScreenPreview() {
    JiringTheme {

    }
}


/**
 * Holds no state of its own: every shown value is read from state, and every interaction is sent
 * to onEvent for the caller to handle.
 */
@Composable
internal fun ShebaInquiryContent(
    state: ShebaInquiryState,
    onEvent: (ShebaInquiryEvent) -> Unit,
) {
    CustomScaffold() {
        Column(
            modifier = Modifier
                .padding(4.dp)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Changing the tab only sends an event here, but the new selectedTab also rebuilds the
            // camera handler in ShebaInquiryScreen, so later scans use that tab's scanner type.
            ShebaInquiryTabRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                selectedTab = state.selectedTab,
                onTabSelected = { onEvent(ShebaInquiryEvent.SelectedTabChanged(it)) }
            )

            Spacer(modifier = Modifier.height(16.dp))



            CustomCard(
                modifier = Modifier
                    .padding(8.dp)
                ,
            ) {
                InputFields(
                    modifier = Modifier
                        .padding(8.dp),
                    state = state,
                    onEvent = onEvent
                )
                Spacer(modifier = Modifier.height(8.dp))
                AccountTypeSelection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    accountType = state.accountType,
                    onAccountTypeChange = { onEvent(ShebaInquiryEvent.AccountTypeChanged(it)) }
                )

                Spacer(modifier = Modifier.height(4.dp))


                // Whether the button is enabled comes entirely from state.inquiryButtonEnabled; no
                // input checks are made in this composable.
                CustomButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    text = stringResource(R.string.inquiry),
                    onClick = { onEvent(ShebaInquiryEvent.InquiryButtonClicked) },
                    enabled = state.inquiryButtonEnabled
                )

            }

            // state.isLoading is passed as hideLoading, so this flag is true exactly while the
            // spinner below is shown.
            InquiryResultHistoryWithPreview(
                type = state.transactionType,
                hideLoading = state.isLoading,
            )
        }
        // The spinner is emitted after the column, inside the same scaffold content, and only
        // while state.isLoading is true.
        if(state.isLoading){
            LoadingSpinner(fillHeight = false)
        }
    }
}


/**
 * Wires the view model to ShebaInquiryContent. It also turns one-off model events into navigation
 * or camera launches, and forwards clipboard data on resume.
 */
@Composable
fun ShebaInquiryScreen(
    model: ShebaInquiryViewModel = hiltViewModel(),
    navController: NavController,
    navigateToPreReceipt: (PaymentRequest) -> Unit,
) {
    val context = LocalContext.current
    // findActivity may give null when the context is not inside an activity; fragmentManager is
    // then null and is passed to the clipboard helper as it is.
    val activity = context.findActivity()
    val fragmentManager: FragmentManager? = activity?.supportFragmentManager

    // The lifecycle state is held as Compose state, so the resume effect below runs again on every
    // state change.
    val currentLifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    val state by model.state.collectAsStateWithLifecycle()

    // The handler is rebuilt when navController or the selected tab changes, so its scanner type
    // always comes from the current tab. The result callback sends each scan to the model as an
    // OnScannerResult event.
    val cameraHandler =
        remember(navController, state.selectedTab) {
            CameraLauncherHandler(
                navController = navController,
                scannerType = state.selectedTab.toScannerType(),
                onResult = { result ->
                    model.onEvent(
                        ShebaInquiryEvent.OnScannerResult(
                            result
                        )
                    )
                },
            )
        }
    // The launcher is registered during composition, on every recomposition, before the event
    // collector below can call launch on this handler.
    cameraHandler.RegisterLauncher()


    // Keyed on the camera handler, so collection restarts only when a tab change makes a new one
    // and ShowCamera uses the current scanner type. collectLatest cancels an unfinished handler
    // when a newer event arrives.
    LaunchedEffect(cameraHandler) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is ShebaInquiryViewModel.UIEvent.NavigateToPreReceipt -> {
                    navigateToPreReceipt(event.request)
                }
                ShebaInquiryViewModel.UIEvent.ShowCamera -> {
                    cameraHandler.launch(context = context)
                }

            }
        }
    }

    // Offer pasting clipboard contents whenever the screen is resumed.
    LaunchedEffect(currentLifecycleState) {
        if(currentLifecycleState == Lifecycle.State.RESUMED){
            // A new helper is made on each resume; its callback sends the chosen value to the
            // model as a ClipboardDataPasted event.
            val cb = ClipboardHelper(context)
            cb.processClipboardData(fragmentManager = fragmentManager){ value->
                model.onEvent(ShebaInquiryEvent.ClipboardDataPasted(value))
            }
        }
    }



    // The view model's onEvent is passed as a method reference, so every event from the content
    // goes straight to the model.
    ShebaInquiryContent(
        state = state,
        onEvent = model::onEvent,
    )


}
