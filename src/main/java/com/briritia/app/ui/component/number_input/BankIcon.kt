/*
 * Shows a bank logo that Glide loads from the given icon model inside a square slot of the
 * requested height, shifted right by the start padding. A preview renders the first sample bank's
 * icon under the app theme in light and dark modes.
 */
package com.briritia.app.ui.component.number_input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.R
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * aspectRatio(1f) takes the width from the height, so the default 24.dp size gives a 24.dp by
 * 24.dp slot, and ContentScale.Fit keeps the whole logo inside it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BankIcon(
    iconName: String?,
    size: Dp = 24.dp,
    paddingStart: Dp = 8.dp,
) = Box(
    modifier = Modifier
        .padding(start = paddingStart)
        .height(size)
        .aspectRatio(1f),
    contentAlignment = Alignment.TopStart
) {
    // iconName is handed to Glide unchanged as the image model.
    GlideImage(
        model = iconName,
        contentDescription = stringResource(R.string.money_icon_description),
        contentScale = ContentScale.Fit
    )
}

@LightAndDarkPreview
@Composable
private fun BankIconPreview() = JiringTheme {
    BankIcon(BankDetails.sampleData.first().icon ?: "")
}
