/*
 * Holds two stored composable lambdas: a black cancel icon, and an AddEditMotorcycleItem whose
 * region-code and owner-ID callbacks pass their text to the private functions below.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.briritia.app.R

object ComposableSingletonsAddEditMotorcycleItemKt {
    internal val lambda1: @Composable() (() -> Unit) = { ->
        Icon(painter = painterResource(id = R.drawable.cancel), "Dismiss Editing", tint = Color.Black)
    }
    /**
     * Owner-ID changes go to handleTextConfirm, while region-code edits go to handleTextInput.
     */
    internal val lambda2: @Composable() (() -> Unit) = { ->
        AddEditMotorcycleItem(onRegionCodeChange = { handleTextInput(it) }, onOwnerIDNumberChange = { handleTextConfirm(it) })
    }
}
private fun handleTextInput(it: String)
{
}
private fun handleTextConfirm(it: String)
{
}
