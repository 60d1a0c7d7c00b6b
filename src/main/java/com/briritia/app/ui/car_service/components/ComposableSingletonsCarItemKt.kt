/*
 * Supplies three reusable composable lambdas for a car row: dark gray edit and delete icons, each
 * with its own content description, and a CarItem showing the first sample car with an empty
 * delete handler.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.briritia.app.R
import com.briritia.app.domain.model.CarDomainModel

object ComposableSingletonsCarItemKt {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = "Edit car",
            tint = Color.DarkGray
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_trash),
            contentDescription = "Delete car",
            tint = Color.DarkGray
        )
    }

    /**
     * This shows the first entry of CarDomainModel.samples, so its content changes if that list is
     * reordered.
     */
    internal val lambda_3: @Composable () -> Unit = {
        CarItem(
            carDomainModel = CarDomainModel.samples.first(),
            onDelete = { }
        )
    }
}
