/*
 * Keeps three composable lambdas for the motorcycle item: dark gray pencil and trash icons for the
 * edit and delete actions, and a MotorcycleItem built from the first Motorcycle.sampleData entry.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.briritia.app.R
import com.briritia.app.data.remote.motorcycle.list.Motorcycle

object ComposableSingletonsMotorCycleItemKt {
    internal val editIcon: @Composable() (() -> Unit) = { ->
        Icon(painter = painterResource(id = R.drawable.pencil), "Editing Motorcycle", tint = Color.DarkGray)
    }
    internal val deleteIcon: @Composable() (() -> Unit) = { ->
        Icon(painter = painterResource(id = R.drawable.trash), "Delete Motorcycle", tint = Color.DarkGray)
    }
    /**
     * Needs sampleData to hold at least one entry, because first() throws on an empty list.
     */
    internal val motorcycleItemSample: @Composable() (() -> Unit) = { ->
        MotorcycleItem(motorcycle = Motorcycle.sampleData.first())
    }
}
