/*
 * Shows the result of a car fine inquiry: the plate, then a card with the amount, tracking code
 * and payment ID, and a pay button at the bottom. The screen composable links a view model to the
 * stateless content. The button sends PayButtonClicked to viewModel.onEvent, and the screen
 * collects the view model's eventFlow. On NavigateToPayment it calls onNavigateToPayment with the
 * event's request plus the amount and plate taken from the response it was given. When the
 * response is null, nothing is drawn inside the scaffold.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.briritia.app.R
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.ui.car_service.components.PlateNumberView
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.inquiry_result_history.components.TitleValueItem
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

/**
 * Renders the content with a fixed sample response and a no-op event handler, so no view model is
 * needed.
 */
@LightAndDarkPreview
@Composable
fun CarFineNoDetailInquiryResultPreview() {

    // This flag is passed as the sixth constructor argument, so the light and dark previews differ
    // in that field.
    val isDark = isSystemInDarkTheme()

    JiringTheme {
        CarFineNoDetailInquiryResultContent(
            onEvent = {},
            CarFineInquiryNoDetailResponse(
                "65486231",
                "56452318",
                90L,
                "",
                234000,
                isDark,
                "62",
                "ب",
                "346",
                "22",
                "22",
                "22"
            )
        )
    }
}

/**
 * Entry point that takes the inquiry response from its caller and turns view model events into the
 * payment navigation callback.
 */
@Composable
fun CarFineNoDetailInquiryResultScreen(
    viewModel: CarFineNoDetailInquiryResultViewModel = hiltViewModel(),
    carFineInquiryNoDetailResponse: CarFineInquiryNoDetailResponse?,
    onNavigateToPayment: (CarFinePaymentRequest, Int, String?) -> Unit
) {

    // Keyed on Unit, so the collector starts once per entry into composition and is not restarted
    // on recomposition; it keeps using the response captured at that first composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event ->
            when(event) {
                is CarFineNoDetailInquiryResultViewModel.UIEvent.NavigateToPayment -> {
                    // A null response sends an amount of 0 and a null plate.
                    onNavigateToPayment(
                        event.carFinePaymentRequest,
                        carFineInquiryNoDetailResponse?.amount ?: 0,
                        carFineInquiryNoDetailResponse?.plateNumber
                    )
                }
            }
        }
    }

    CarFineNoDetailInquiryResultContent(
        onEvent = viewModel::onEvent,
        carFineInquiryNoDetailResponse = carFineInquiryNoDetailResponse
    )
}

/**
 * Draws only from its arguments and reports clicks through onEvent, which lets the preview and the
 * screen share it.
 */
@Composable
private fun CarFineNoDetailInquiryResultContent(
    onEvent: (CarFineNoDetailInquiryResultEvent) -> Unit,
    carFineInquiryNoDetailResponse: CarFineInquiryNoDetailResponse?
) {

    val containerColor = MaterialTheme.colorScheme.surface
    val contentColor = MaterialTheme.colorScheme.onBackground

    CustomScaffold {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Everything below needs a response; with null the column stays empty.
            carFineInquiryNoDetailResponse?.let { response ->

                response.generatePlateNumber()?.let { PlateNumberView(plateNumber = it) }

                // This spacer is kept even when generatePlateNumber returns null and no plate view
                // is drawn.
                Spacer(modifier = Modifier.height(12.dp))

                ElevatedCard(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.elevatedCardColors(
                        containerColor = containerColor,
                        contentColor = contentColor
                    )
                ) {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The amount is formatted through CurrencyFormatter (second argument
                        // false), then the toman label is appended; for example 234000 becomes the
                        // formatted number followed by that label.
                        TitleValueItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            stringResource(R.string.amount_uppercase),
                            "${CurrencyFormatter.format(response.amount.toString(),false)} ${stringResource(R.string.toman)}",
                            color = Color(0xFF4CAF50),
                            style = MaterialTheme.typography.bodyMedium
                        )

                        TitleValueItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            stringResource(R.string.tracking_code),
                            response.billID,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        TitleValueItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            stringResource(R.string.payment),
                            response.paymentID,
                            style = MaterialTheme.typography.bodyMedium,
                        )

                    }

                }

                // Inside the full-height column, weight(1f) takes all the space that is left,
                // which pushes the button to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))

                // Comparing with true treats every value other than true as unpaid.
                val paid = response.hasPaid == true

                val text =
                    stringResource(
                        id = if (paid) {
                            R.string.paid
                        } else {
                            R.string.pay
                        }
                    )

                // Enabled only when unpaid and the amount is not zero: unpaid with 234000 is
                // enabled, unpaid with 0 is disabled, and paid is always disabled while showing
                // the paid label.
                val isEnable =
                    !paid && (response.amount == 0).not()

                // remember keyed on onEvent and response reuses the same click lambda across
                // recompositions until either one changes; each click sends the whole response.
                CustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    onClick = remember(onEvent, response) { { onEvent(CarFineNoDetailInquiryResultEvent.PayButtonClicked(response)) } },
                    enabled = isEnable
                )

            }

        }

    }

}
