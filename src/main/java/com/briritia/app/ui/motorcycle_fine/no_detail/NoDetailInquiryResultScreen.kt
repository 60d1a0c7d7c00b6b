/*
 * Shows the result of a motorcycle fine inquiry that has no itemized detail: the plate, the fine
 * amount, the bill and payment IDs, and a pay button. NoDetailInquiryResultScreen gets its view
 * model from Hilt and passes the response down to NoDetailInquiryResultContent, which draws it. A
 * press of the pay button sends PayButtonClicked, carrying the whole response, to
 * viewModel.onEvent. The screen collects the view model's eventFlow, and on NavigateToPayment it
 * calls onNavigateToPayment with the request from that event plus the amount and plate from the
 * response it was given. The content draws nothing inside the scaffold while the response is null.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail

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
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.inquiry_result_history.components.TitleValueItem
import com.briritia.app.ui.motorcycle_fine.main_page.component.MotorcyclePlate
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

@Composable
private fun NoDetailInquiryResultContent(
    onEvent: (NoDetailInquiryResultEvent) -> Unit,
    motorcycleInquiryNoDetailResponse: MotorcycleInquiryNoDetailResponse?,
) {
    // These are read from the theme so that the card's container and text colors follow the active
    // light or dark scheme.
    val onBackground = MaterialTheme.colorScheme.onBackground
    val surface = MaterialTheme.colorScheme.surface

    CustomScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null response leaves the column empty, and no loading or error state is drawn
            // here.
            if (motorcycleInquiryNoDetailResponse != null) {
                // The plate is drawn from regionCode and ownerIDNumber only; plateNumber is not
                // shown on screen and is only forwarded when navigating to payment.
                MotorcyclePlate(
                    modifier = Modifier
                        .padding(12.dp)
                        .align(Alignment.CenterHorizontally),
                    regionCode = motorcycleInquiryNoDetailResponse.regionCode,
                    ownerIdNumber = motorcycleInquiryNoDetailResponse.ownerIDNumber,
                )
                Spacer(modifier = Modifier.height(12.dp))
                ElevatedCard(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.elevatedCardColors(
                        containerColor = surface,
                        contentColor = onBackground,
                    ),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The integer amount is turned into a string, formatted by
                        // CurrencyFormatter with the false flag, and then joined to the rial label
                        // by one space, so 234000 shows as the formatted number followed by the
                        // rial label, in a fixed green color.
                        TitleValueItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            title = stringResource(R.string.tv_penalty_amount),
                            value = CurrencyFormatter.format(
                                motorcycleInquiryNoDetailResponse.amount.toString(),
                                false,
                            ) + " " + stringResource(
                                R.string.msg_currency_rial,
                            ),
                            color = Color(0xFF4CAF50),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        TitleValueItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            title = stringResource(R.string.tv_bill_id_title),
                            value = motorcycleInquiryNoDetailResponse.billID,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        TitleValueItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            title = stringResource(R.string.tv_payment_id_title),
                            value = motorcycleInquiryNoDetailResponse.paymentID,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // In a Column, weight(1f) takes up all the height that is left, which pushes the
                // button to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                // hasPaid is nullable and is compared with true, so null counts as unpaid. For
                // example, hasPaid null with amount 234000 gives the pay title and an enabled
                // button. hasPaid true gives the paid title and a disabled button. Amount 0 keeps
                // the pay title but disables the button.
                CustomButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(
                        if (motorcycleInquiryNoDetailResponse.hasPaid == true) R.string.tv_has_paid_button_title
                        else R.string.tv_pay_fine_button_title
                    ),
                    enabled = (motorcycleInquiryNoDetailResponse.hasPaid != true && motorcycleInquiryNoDetailResponse.amount != 0),
                    onClick = remember(onEvent, motorcycleInquiryNoDetailResponse) {
                        {
                            // The click lambda is remembered with onEvent and the response as
                            // keys, so it is only rebuilt when one of them changes, and it always
                            // sends the response currently shown.
                            onEvent(NoDetailInquiryResultEvent.PayButtonClicked(motorcycleInquiryNoDetailResponse))
                        }
                    },
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
fun NoDetailInquiryResultPreview() {
    // The theme flag is used as hasPaid, so a dark render shows the paid, disabled button and a
    // light render shows the active pay button.
    val isDark = isSystemInDarkTheme()
    JiringTheme {
        NoDetailInquiryResultContent(
            onEvent = {},
            motorcycleInquiryNoDetailResponse = MotorcycleInquiryNoDetailResponse(
                plateNumber = "65486231",
                regionCode = "56452318",
                ownerIDNumber = "90",
                billID = "",
                amount = 234000,
                paymentID = "3434",
                hasPaid = isDark
            ),
        )
    }
}

@Composable
fun NoDetailInquiryResultScreen(
    viewModel: NoDetailInquiryResultViewModel = hiltViewModel(),
    motorcycleInquiryNoDetailResponse: MotorcycleInquiryNoDetailResponse?,
    onNavigateToPayment: (MotorTrafficFinePaymentRequest, amount: Int, plateNumber: String?) -> Unit,
) {
    // With Unit as the key, collection starts once when the screen enters composition, is not
    // restarted on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.eventFlow.collect {
            when (it) {
                is NoDetailInquiryResultViewModel.UIEvent.NavigateToPayment -> {
                    // If the response is null, the amount falls back to 0 and the plate to null,
                    // while the request itself always comes from the event.
                    onNavigateToPayment(
                        it.motorTrafficFinePaymentRequest,
                        motorcycleInquiryNoDetailResponse?.amount ?: 0,
                        motorcycleInquiryNoDetailResponse?.plateNumber,
                    )
                }
            }
        }
    }
    // viewModel::onEvent is passed as a function reference, and the click handler in the content
    // is keyed on that reference.
    NoDetailInquiryResultContent(
        onEvent = viewModel::onEvent,
        motorcycleInquiryNoDetailResponse = motorcycleInquiryNoDetailResponse,
    )
}
