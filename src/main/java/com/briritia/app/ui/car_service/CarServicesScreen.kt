/*
 * Shows the car-services screen: a list of saved cars on top, and below it either the panel for
 * the chosen service or the add/edit plate form. CarServicesScreen reads the view model's state
 * and hands it, along with the navigation callbacks, to the stateless CarServicesContent.
 * CarServicesContent turns user actions into CarServicesEvent values and sends them back through
 * onEvent. The panel and the form depend on opposite values of addEditingMode, so only one is
 * visible at a time, apart from the overlap while they animate. Delete-dialog visibility, focus
 * and the nested navigation controller live in local Compose state, not in CarServicesState.
 */
package com.briritia.app.ui.car_service

import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.car_service.car_documents.CarDocumentsInquiryScreen
import com.briritia.app.ui.car_service.car_fine.CarFineNavScreen
import com.briritia.app.ui.car_service.components.CarList
import com.briritia.app.ui.car_service.components.DeleteCarDialog
import com.briritia.app.ui.car_service.freeway_toll.FreewayTollScreen
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.plate.AddPlateForm
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme

/**
 * Stateful entry point that binds the view model to the content composable, so the content can be
 * driven by any state and event sink.
 */
@Composable
fun CarServicesScreen(
    viewModel: CarServicesViewModel,
    type: CarServiceType?,
    navigateFromCarFineToPayment: (CarFineInquiryNoDetailRequest, CarDomainModel, Long) -> Unit,
    navigateFromCarDocumentsToPayment: (CarDocumentsRequest) -> Unit,
    navigateFromEnterOTPToPayment: (CarFineDetailRequest) -> Unit,
    navigateFromCarFineToInquiryResult: (Parcelable) -> Unit,
    navigateFromFreewayTollToPayment: (CarDomainModel, Int) -> Unit
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new state value
    // recomposes the content.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The arguments are passed by position, and the OTP callback comes before the documents
    // callback, which is not the order of this function's parameters; both parameter lists must
    // stay matched here.
    CarServicesContent(
        type,
        state,
        navigateFromCarFineToPayment,
        navigateFromEnterOTPToPayment,
        navigateFromCarDocumentsToPayment,
        navigateFromFreewayTollToPayment,
        navigateFromCarFineToInquiryResult,
        viewModel::onEvent
    )
}

@Composable
fun CarServicesContent(
    type: CarServiceType?,
    state: CarServicesState,
    navigateFromCarFineToPayment: (CarFineInquiryNoDetailRequest, CarDomainModel, Long) -> Unit,
    navigateFromEnterOTPToPayment: (CarFineDetailRequest) -> Unit,
    navigateFromCarDocumentsToPayment: (CarDocumentsRequest) -> Unit,
    navigateFromFreewayTollToPayment: (CarDomainModel, Int) -> Unit,
    navigateFromCarFineToInquiryResult: (Parcelable) -> Unit,
    onEvent: (CarServicesEvent) -> Unit
) {
    // Shared by CarList and AddPlateForm, so CarList's focus callback moves focus to the form's
    // field that this requester is attached to.
    val focusRequester = remember { FocusRequester() }
    // Plain remember keeps this flag through recomposition but not through a configuration change.
    val showDeleteConfirmDialog = remember { mutableStateOf(false) }
    // Created outside the animated panel, so the fine flow's back stack is kept while the panel
    // leaves composition during add/edit mode.
    val navController = rememberNavController()
    CustomScaffold {
        Column(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // Tapping delete only opens the confirmation dialog; edit, selection and plate input
            // changes are forwarded as events.
            CarList(
                Modifier.wrapContentHeight(),
                state.savedCarDomainModels,
                { showDeleteConfirmDialog.value = true },
                { onEvent(CarServicesEvent.EditCarClicked) },
                { onEvent(CarServicesEvent.SelectedCarChanged(it)) },
                state.plateNumberInput,
                { onEvent(CarServicesEvent.InputPlateNumberChanged(it)) },
                { focusRequester.requestFocus() },
                { onEvent(CarServicesEvent.DismissEditing) }
            )
            // The service panel shows only when not in add/edit mode; the form below uses the
            // opposite condition.
            AnimatedVisibility(
                visible = !state.addEditingMode,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // Without a selected car the panel renders nothing, whatever the service type.
                val car = state.selectedCarDomainModel ?: return@AnimatedVisibility
                // Each service type gets its own screen with the selected car and its payment
                // callback; a null type leaves the panel empty.
                when (type) {
                    CarServiceType.CAR_FINE -> {
                        // The fine flow runs its own nested navigation on the hoisted controller
                        // and can go to payment, OTP payment or an inquiry result.
                        CarFineNavScreen(
                            modifier = Modifier.weight(1f),
                            navController = navController,
                            selectedCar = car,
                            navigateFromCarFineToPayment = navigateFromCarFineToPayment,
                            navigateFromEnterOTPToPayment = navigateFromEnterOTPToPayment,
                            navigateToInquiryResult = navigateFromCarFineToInquiryResult
                        )
                    }

                    CarServiceType.CAR_DOCUMENTS -> {
                        CarDocumentsInquiryScreen(
                            selectedCar = car,
                            navigateToPayment = navigateFromCarDocumentsToPayment
                        )
                    }

                    CarServiceType.FREEWAY_TOLL -> {
                        FreewayTollScreen(
                            selectedCar = car,
                            navigateToPayment = navigateFromFreewayTollToPayment
                        )
                    }

                    null -> {}
                }
            }
            AnimatedVisibility(
                visible = state.addEditingMode,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // editingMode decides whether saving sends SaveEditingCar or SaveNewCar.
                AddPlateForm(
                    editingMode = state.editingMode,
                    plateName = state.plateName,
                    onNameChanged = { onEvent(CarServicesEvent.PlateNameChanged(it)) },
                    isDefault = state.isDefault,
                    isDefaultCheckChanged = { onEvent(CarServicesEvent.IsDefaultCarChanged(it)) },
                    focusRequester = focusRequester,
                    onSubmitClicked = { if (state.editingMode) onEvent(CarServicesEvent.SaveEditingCar) else onEvent(CarServicesEvent.SaveNewCar) },
                    modifier = Modifier.padding(12.dp)
                )
            }
        }
        // Wrapping in run lets return@run skip the dialog when there is no selected car or plate
        // number, while the flag stays true so the dialog appears once such a car is selected.
        if (showDeleteConfirmDialog.value) run {
            val plateNumber = state.selectedCarDomainModel?.plateNumber ?: return@run
            DeleteCarDialog(
                onDismiss = { showDeleteConfirmDialog.value = false },
                onConfirm = { onEvent(CarServicesEvent.DeleteCarClicked(state.selectedCarDomainModel)) },
                plateNumber = plateNumber,
                carName = state.selectedCarDomainModel.name
            )
        }
        // The spinner depends only on isLoading, so it shows in both the panel mode and the form
        // mode.
        if (state.isLoading) {
            LoadingSpinner()
        }
    }
}

@LightAndDarkPreview
@Composable
private fun CarServicePreview() {
    JiringTheme {
        TODO()
    }
}
