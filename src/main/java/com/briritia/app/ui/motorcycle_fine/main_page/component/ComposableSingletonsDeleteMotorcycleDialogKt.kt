/*
 * Stores one composable lambda that renders DeleteMotorcycleDialog for the first motorcycle in
 * Motorcycle.sampleData.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.motorcycle.list.Motorcycle

object ComposableSingletonsDeleteMotorcycleDialogKt {
    /**
     * first() throws NoSuchElementException if sampleData is empty.
     */
    internal val lambda1: @Composable() (() -> Unit) = { ->
        DeleteMotorcycleDialog(motorcycle = Motorcycle.sampleData.first())
    }
}
