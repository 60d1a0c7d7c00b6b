/*
 * Shows the English logo drawable recolored with one tint, by default the theme's primary color.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun JiringLogoEn(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.primary
) {
    // With a bounded parent width, fillMaxWidth fixes the width before padding, so size(64.dp) can
    // only set the height: the image area is the full width minus 24dp by 64dp tall, and Fit
    // scales the logo inside it.
    Image(
        painter = painterResource(id = R.drawable.logo_pure_en),
        contentDescription = stringResource(R.string.logo_content_description),
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp)
            .size(64.dp),
        contentScale = ContentScale.Fit,
        colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(tint)
    )
}

@LightAndDarkPreview
@Composable
fun JiringLogoEnPreview() {
    // Wrapping in the theme makes the default tint resolve to that theme's primary color.
    JiringTheme {
        JiringLogoEn()
    }
}
