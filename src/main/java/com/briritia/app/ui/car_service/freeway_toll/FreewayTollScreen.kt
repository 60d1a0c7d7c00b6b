/*
 * Shows a freeway toll inquiry and payment screen. FreewayTollScreen passes the selected car to
 * the viewmodel and listens for its one-off navigation events. It also collects the viewmodel's
 * state and hands it to the stateless FreewayTollContent. That composable draws either a pay
 * button or an inquiry button, an optional status box and a loading spinner, and sends user
 * actions back through onEvent.
 */
package com.briritia.app.ui.car_service.freeway_toll

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.R
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

import kotlinx.coroutines.flow.collectLatest

@Composable
fun FreewayTollContent(
    modifier: Modifier = Modifier,
    state: FreewayTollState,
    onEvent: (FreewayTollEvent) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // takeIf turns a zero amount into null, so a null data, a null amount or 0 all show the
        // inquiry button. For example, an amount of 5000 shows the pay button with the formatted
        // 5000, while 0 shows the inquiry button.
        if (state.data?.amount.takeIf { it != 0 } != null) {
            CustomButton(text = stringResource(
                R.string.pay_freeway_toll_amount,
                CurrencyFormatter.format(state.data?.amount?.toString() ?: "", false)
            ),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEvent(FreewayTollEvent.PayClicked) }
            )

        } else {
            CustomButton(text = stringResource(R.string.inquiry_freeway_tools),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEvent(FreewayTollEvent.InquiryClicked) }
            )
        }

        // The box appears only when the message is non-empty and the amount is exactly 0. A null
        // data gives a null amount, which is not 0, so no message shows before any result arrives.
        state.statusMessage.takeIf { !it.isNullOrEmpty() && state.data?.amount == 0 }?.let {
            Spacer(modifier = Modifier.height(12.dp))
            CustomText(
                text = it,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(width = 1.dp, color = Color(0xFF4CAF50), shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 15.dp, vertical = 15.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The spinner sits in the Column below the buttons rather than over them, so the buttons
        // stay clickable while loading.
        if (state.isLoading)
            LoadingSpinner()
    }

}

@LightAndDarkPreview
@Composable
fun FreewayTollPreview() {
    JiringTheme {
        FreewayTollContent(
            state = FreewayTollState(),
            onEvent = {}
        )
    }
}

@Composable
fun FreewayTollScreen(
    viewmodel: FreewayTollViewmodel = hiltViewModel(),
    selectedCar: CarDomainModel,
    navigateToPayment: (CarDomainModel, Int) -> Unit
) {
    // The collector below starts once, so it reads the car through this holder to get the current
    // selection rather than the car captured at launch.
    val selectedCarState = rememberUpdatedState(selectedCar)

    // Keyed on selectedCar, so the viewmodel is told again each time a car that is not equal to
    // the previous one is passed in.
    LaunchedEffect(selectedCar) {
        viewmodel.onSharedCarUpdated(selectedCar)
    }

    // Keyed on Unit, so collection starts once when the screen enters composition. collectLatest
    // cancels an unfinished handler when a newer event arrives.
    LaunchedEffect(Unit) {
        viewmodel.eventFlow.collectLatest { event ->
            when (event) {
                is FreewayTollViewmodel.UIEvent.NavigateToPayment -> {
                    // A navigation event with a null amount is dropped and causes no navigation.
                    event.amount?.let { navigateToPayment(selectedCarState.value, it) }
                }
            }
        }
    }

    val state = viewmodel.state.collectAsStateWithLifecycle().value

    FreewayTollContent(
        state = state,
        onEvent = viewmodel::onEvent
    )

}
