/*
 * Holds two composable lambdas for the car edit row. One is a black close icon; the other is an
 * AddEditCarItem built from the first sample car, with an empty PlateNumberInput and no-op
 * callbacks. Each value is built once, when the object is first accessed, and then reused.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.plate.PlateNumberInput

object ComposableSingletonsAddEditCarItemKt {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Dismiss Editing",
            tint = Color.Black
        )
    }

    /**
     * The fixed 135 dp height and the empty handlers mean this shows sample data only.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AddEditCarItem(
            Modifier.fillMaxWidth().height(135.dp),
            model = CarDomainModel.samples.first(),
            plateNumberInput = PlateNumberInput(),
            onPlateNumberChange = { },
            onPlateCompleted = { }, onDismissEditing = { }
        )
    }
}
