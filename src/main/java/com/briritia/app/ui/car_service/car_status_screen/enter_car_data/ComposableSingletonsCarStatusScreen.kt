/*
 * Two composable lambdas for the car-status entry screen: one maps each inquiry type to its
 * drawable and shows it full width at 200dp, the other previews CarStatusContent with default
 * state and a no-op handler.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.car_service.car_status_screen.CarStatusInquiryType

internal val inquiryTypeContent: @Composable (CarStatusInquiryType) -> Unit = { inquiryType ->
    val imageRes = when (inquiryType) {
        CarStatusInquiryType.BOOKLET_NUMBER -> R.drawable.lang
        CarStatusInquiryType.BARCODE -> R.drawable.car
    }
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = inquiryType.name,
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.Fit
    )
}

internal val carStatusContentPreview: @Composable () -> Unit = {
    CarStatusContent(CarStatusState(), { })
}
