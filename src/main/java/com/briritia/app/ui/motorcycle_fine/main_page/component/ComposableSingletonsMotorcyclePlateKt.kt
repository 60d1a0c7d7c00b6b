/*
 * Stores one composable lambda that calls MotorcyclePlate with no arguments.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.runtime.Composable

object ComposableSingletonsMotorcyclePlateKt {
    internal val lambda1: @Composable() (() -> Unit) = { ->
        MotorcyclePlate()
    }
}
