package com.briritia.app.ui.car_service.car_fine.main_page

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.ui.theme.PaymentAppTheme

@Preview
@Composable
fun CarFineMainScreenPreview() {
    PaymentAppTheme {
        // Default state and no-op callbacks let the content render without a ViewModel.
        CarFineContent(
            amount = 1000000L,
            state = CarFineMainState(),
            onEvent = {},
            navigateToPayment = {}
        )
    }
}
