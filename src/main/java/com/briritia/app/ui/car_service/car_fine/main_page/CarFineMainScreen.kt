/*
 * Shows the car fine inquiry screen, where CarFineMainScreen connects a view model to the
 * stateless CarFineContent and turns one-off view model events into navigation. The content keeps
 * the chosen fine type locally and sends it back through onEvent when the inquiry button is
 * clicked. The same choice also picks which transaction type the history list shows. The view
 * model's state is used here only for its loading flag.
 */
package com.briritia.app.ui.car_service.car_fine.main_page

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.data.model.Transaction
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.car_service.car_fine.VehicleFineType
import com.briritia.app.ui.car_service.car_fine.util.CarFineScreens
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryWithPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.PreferencesProvider
import kotlinx.coroutines.flow.collectLatest
import unnamed.TrafficFineInquiryTypeSelection

@Composable
fun CarFineMainScreen(
    modifier: Modifier = Modifier,
    viewmodel: CarFineMainViewmodel = hiltViewModel(),
    navController: NavController,
    selectedCar: CarDomainModel,
    navigateToPayment: (najiInquiryAmount: Long) -> Unit,
    navigateToInquiryResult: (inquiryResult: Parcelable) -> Unit,
) {
    // Falls back to 0 when no amount is stored, and the value is read again on every
    // recomposition.
    val najiInquiryAmount: Long = PreferencesProvider.getInstance().getNajiInquiryAmount() ?: 0

    // rememberUpdatedState lets the long-lived collector below see the latest car and amount
    // without restarting the effect.
    val currentSelectedCar by rememberUpdatedState(selectedCar)
    val currentNajiInquiryAmount by rememberUpdatedState(najiInquiryAmount)

    // Keyed on Unit, so collection starts once per entry into composition; collectLatest cancels
    // handling of an earlier event when a newer one arrives.
    LaunchedEffect(Unit) {
        viewmodel.eventFlow.collectLatest { uiEvent ->
            when (uiEvent) {
                CarFineMainViewmodel.UIEvent.NavigateToPayment -> navigateToPayment(currentNajiInquiryAmount)
                // If the car has no id, the event is dropped and no navigation happens; otherwise
                // the id is converted to Long for the route.
                CarFineMainViewmodel.UIEvent.NavigateToRequestOtp -> {
                    // in this point car should not be null, but we can ensure the naji request only sent for valid cars
                    currentSelectedCar.id?.let { carId ->
                        navController.navigate(CarFineScreens.CarFineRequestOTPScreen(carId.toLong()))
                    }
                }

            }
        }
    }

    CarFineContent(
        modifier = modifier,
        najiInquiryAmount = najiInquiryAmount,
        state = viewmodel.state.collectAsStateWithLifecycle().value,
        onEvent = viewmodel::onEvent,
        navigateToInquiryResult = navigateToInquiryResult,
    )
}

@Composable
fun CarFineContent(
    modifier: Modifier = Modifier,
    najiInquiryAmount: Long,
    state: CarFineMainState,
    onEvent: (CarFineMainEvent) -> Unit,
    navigateToInquiryResult: (inquiryResult: Parcelable) -> Unit,
) {

    // Starts as WithDetail and resets whenever CarFineContent leaves composition, since remember
    // does not survive configuration changes.
    var selectedFineType by remember { mutableStateOf(VehicleFineType.WithDetail) }

    Column(
        modifier = modifier.padding(8.dp),
    ) {
        TrafficFineInquiryTypeSelection(
            amount = najiInquiryAmount,
            onSelected = { selectedFineType = if (it) VehicleFineType.WithDetail else VehicleFineType.WithoutDetail },
            onClick = {
                onEvent(CarFineMainEvent.InquiryButtonClicked(selectedFineType))
            },
        )

        if (state.isLoading)
            LoadingSpinner()

        // For example, choosing WithoutDetail makes the history list query
        // CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY entries.
        val inquiryType: Transaction.Type = when (selectedFineType) {
            VehicleFineType.WithDetail -> Transaction.Type.CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY
            VehicleFineType.WithoutDetail -> Transaction.Type.CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY
        }

        // hideLoading follows the screen's own loading flag, so the history list does not show its
        // own indicator while the spinner above is shown.
        InquiryResultHistoryWithPreview(
            type = inquiryType,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 4.dp),
            hideLoading = state.isLoading,
            navigateToInquiryResult = navigateToInquiryResult,
        )
    }
}

@LightAndDarkPreview
@Composable
private fun CarFinePreview() {
    JiringTheme {

    }
}
