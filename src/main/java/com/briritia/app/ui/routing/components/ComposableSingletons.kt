/*
 * Holds two fixed composable lambdas that take no parameters. lambda1 draws a full-width, centred
 * title from the update_custom string in the theme's headlineSmall style and primary colour.
 * lambda2 builds update links from a fixed base address and shows them in UpdateDialog.
 */
package com.briritia.app.ui.routing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.routing.UpdateLink

val lambda1: @Composable () -> Unit = {
    val modifier = Modifier.fillMaxWidth()
    val s = stringResource(R.string.update_custom)
    val headlineSmall = MaterialTheme.typography.headlineSmall
    val color = MaterialTheme.colorScheme.primary
    CustomText(s, modifier, TextAlign.Center, headlineSmall, color)
}
val lambda2: @Composable () -> Unit = {
    val updateLinks = UpdateLink.getUpdateLinks("https://www.app-updates.example/")
    UpdateDialog(updateLinks, false, 1740835904000L, ::handleLinkClick, ::handleConfirm, ::handleDismiss)
}
private fun handleLinkClick(it: String) {}
private fun handleConfirm() {}
private fun handleDismiss() {}
