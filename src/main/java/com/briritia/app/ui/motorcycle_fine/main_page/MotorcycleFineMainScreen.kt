/*
 * Shows the motorcycle traffic-fine screen, where saved plates are listed, added, edited or
 * deleted and a fine inquiry is started. MotorcycleFineMainScreen is the stateful entry: it gets
 * the view model, collects its state, and turns its one-off UI events into navigation to payment
 * or to OTP. MotorcycleFineContent draws from that state and sends every user action back as a
 * MotorcycleFineEvent through onEvent. Only the chosen inquiry type and the delete-dialog flag are
 * held locally in the content.
 */
package com.briritia.app.ui.motorcycle_fine.main_page

import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.ui.car_service.car_fine.VehicleFineType
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.plate.AddPlateForm
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryWithPreview
import com.briritia.app.ui.motorcycle_fine.main_page.component.DeleteMotorcycleDialog
import com.briritia.app.ui.motorcycle_fine.main_page.component.MotorcycleList
import com.briritia.app.ui.motorcycle_fine.util.MotorcycleFineScreens
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.findActivity
import unnamed.TrafficFineInquiryTypeSelection

/**
 * Links the view model to the stateless content and handles one-off events with callbacks supplied
 * by the caller. Payment navigation goes through navigateToPayment, and OTP navigation goes
 * straight to navController.
 */
@Composable
fun MotorcycleFineMainScreen(
    model: MotorcycleFineViewModel = hiltViewModel(),
    navController: NavController,
    navigateToPayment: (
        MotorcycleInquiryNoDetailRequest,
        Motorcycle,
        Long,
    ) -> Unit,
    navigateToInquiryResult: (Parcelable) -> Unit
) {
    // The stored inquiry amount is read again on every recomposition, and a missing value becomes
    // 0L. The same number feeds both the type selector and the payment callback.
    val najiInquiryAmount = PreferencesProvider.getInstance().getNajiInquiryAmount() ?: 0L
    val activity = LocalContext.current.findActivity()
    val fragmentManager = activity?.supportFragmentManager

    // Keyed on Unit, so events are collected once for the life of this composition and not
    // restarted on recomposition. The lambda reads the najiInquiryAmount from the latest composition.
    val currentNajiInquiryAmount by rememberUpdatedState(najiInquiryAmount)
    LaunchedEffect(Unit) {
        model.eventFlow.collect { event ->
            when (event) {
                is MotorcycleFineViewModel.UIEvent.NavigateToPayment -> {
                    // The request is built only from the plate id of the motorcycle in the event.
                    // The full motorcycle and the current amount are passed next to it as separate
                    // arguments.
                    val request =
                        MotorcycleInquiryNoDetailRequest(plateId = event.motorcycle.plateId)
                    navigateToPayment(request, event.motorcycle, currentNajiInquiryAmount)
                }

                is MotorcycleFineViewModel.UIEvent.NavigateToOtp -> {
                    // The OTP route carries only the plate id from the event, so that screen must
                    // find everything else by itself.
                    navController.navigate(
                        MotorcycleFineScreens.RequestOtpScreen(event.plateId)
                    )
                }
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED. Reading state.value here makes this
    // composable recompose and pass a fresh snapshot down each time the view model emits.
    val state = model.state.collectAsStateWithLifecycle()
    MotorcycleFineContent(
        state = state.value,
        najiInquiryAmount = najiInquiryAmount,
        onEvent = model::onEvent,
        navigateToInquiryResult = navigateToInquiryResult,
    )

}

/**
 * Holds no domain state of its own and renders from the state it is given. Because onEvent has an
 * empty default, the content can be built without a view model, and in that case every action does
 * nothing.
 */
@Composable
fun MotorcycleFineContent(
    modifier: Modifier = Modifier,
    state: MotorcycleFineState,
    najiInquiryAmount: Long,
    onEvent: (MotorcycleFineEvent) -> Unit = {

    },
    navigateToInquiryResult: (Parcelable) -> Unit
) {
    // Starts as WithDetail and lives only as long as this composition, because it uses remember
    // and not rememberSaveable. It decides both the inquiry event payload and which history list
    // is shown.
    var selectedFineType by remember { mutableStateOf(VehicleFineType.WithDetail) }
    // UI-only flag. Deleting never happens directly from the list; it has to go through the
    // confirm dialog below.
    var showDeleteConfirmDialog by remember { mutableStateOf(false) }

    CustomScaffold(

    ) {
        Column(modifier = modifier.padding(top = 16.dp)) {
            MotorcycleList(
                list = state.savedMotorcycles,
                onDelete = {
                    showDeleteConfirmDialog = true
                },
                onEdit = { onEvent(MotorcycleFineEvent.EditMotorcycleClicked) },
                onSelectedMotorcycleChanged = { onEvent(MotorcycleFineEvent.SelectedMotorcycleChanged(it)) },
                onRegionCodeChange = { onEvent(MotorcycleFineEvent.RegionCodeEntered(it)) },
                onOwnerIDNumberChange = { onEvent(MotorcycleFineEvent.OwnerIDNumberEntered(it)) },
                dismissEditing = { onEvent(MotorcycleFineEvent.DismissEditing) }
            )

            AnimatedVisibility(
                visible = state.addEditingMode,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // On submit, editingMode decides the event. True sends SaveEditing for the
                // selected plate, and false sends AddMotorcycleClicked to create a new one.
                AddPlateForm(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    plateName = state.plateName,
                    isDefault = state.selectedMotorcycle?.isDefault,
                    editingMode = state.editingMode,
                    isDefaultCheckChanged = { onEvent(MotorcycleFineEvent.MotorcycleIsDefaultChanged(it)) },
                    onNameChanged = { onEvent(MotorcycleFineEvent.MotorcycleNameEntered(it)) },
                    onSubmitClicked = {
                        if (state.editingMode) {
                            onEvent(MotorcycleFineEvent.SaveEditing)
                        } else {
                            onEvent(MotorcycleFineEvent.AddMotorcycleClicked)
                        }
                    },
                )
            }

            // Its visibility is the opposite of the form above, so the inquiry controls and the
            // add/edit form take turns. While an animation runs, both can be on screen for a
            // moment.
            AnimatedVisibility(
                visible = !state.addEditingMode,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Column {
                    // onSelected gives a boolean. True maps to WithDetail and false to
                    // WithoutDetail, and the inquiry click sends whichever type is selected at
                    // that time.
                    TrafficFineInquiryTypeSelection(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        amount = najiInquiryAmount,
                        onSelected = { selectedFineType = if (it) VehicleFineType.WithDetail else VehicleFineType.WithoutDetail },
                        onClick = {
                            onEvent(MotorcycleFineEvent.InquiryButtonClicked(selectedFineType))
                        }
                    )
                    // The history type follows the selected inquiry type. For example, picking
                    // WithoutDetail switches the list to MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY
                    // entries.
                    InquiryResultHistoryWithPreview(
                        type = when (selectedFineType) {
                            VehicleFineType.WithDetail -> Transaction.Type.MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY
                            VehicleFineType.WithoutDetail -> Transaction.Type.MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY
                        },
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 4.dp),
                        hideLoading = state.isLoading,
                        navigateToInquiryResult = navigateToInquiryResult
                    )
                }
            }
        }

        // The dialog gets state.selectedMotorcycle, which can be null. Dismissing it clears the
        // local flag, and confirming sends DeleteMotorcycleClicked to the view model.
        if (showDeleteConfirmDialog) {
            DeleteMotorcycleDialog(
                motorcycle = state.selectedMotorcycle,
                onDismiss = {
                    showDeleteConfirmDialog = false
                },
                onConfirm = {
                    onEvent(MotorcycleFineEvent.DeleteMotorcycleClicked)
                }
            )

        }
    }
}


/**
 * Preview entry point. It composes JiringTheme with an empty content block, so nothing from this
 * screen appears in it.
 */
@LightAndDarkPreview
@Composable
fun MotorcycleFinePreview() {
    JiringTheme {
    }
}
