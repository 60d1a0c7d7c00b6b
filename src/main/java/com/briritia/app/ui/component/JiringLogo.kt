/*
 * Shows the brand logo drawable across the full available width, with a preview in light and dark
 * modes.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.briritia.app.R

/**
 * Composable that displays the brand logo.
 *
 * @param modifier Modifier of the image
 */
@Composable
fun JiringLogo(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the image fills whatever width the caller's
    // constraints leave.
    Image(
        painter = painterResource(id = R.drawable.logo_pure),
        contentDescription = "Acme Logo",
        modifier = modifier.fillMaxWidth()
    )
}

@LightAndDarkPreview
@Composable
private fun PreviewJLogo() {
    JiringLogo()
}
