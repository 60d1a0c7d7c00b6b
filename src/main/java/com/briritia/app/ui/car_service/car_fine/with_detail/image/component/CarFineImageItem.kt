/*
 * Shows a card with an image that Glide loads from a possibly null url. Below the image is a row
 * holding a title and a download button that hands the url to the caller. The composable keeps no
 * state of its own: the same url feeds both the image model and the button callback. The opt-in is
 * needed because GlideImage is marked experimental. The private preview renders the card with a
 * null url and a sample title.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.briritia.app.ui.car_service.car_fine.with_detail.image.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.DownloadImageButton
import com.briritia.app.ui.theme.JiringTheme

/**
 * The url is passed to GlideImage as given, but onClick receives it only when it is non-null. As a
 * result, onClick never sees null and a click with no url does nothing. The default onClick
 * ignores the value.
 */
@Composable
fun CarFineImageItem(
    modifier : Modifier = Modifier,
    url: String?,
    title : String,
    onClick: (String) -> Unit = {},
) {
    // The container uses the surface colour, while the content colour is onBackground rather than
    // onSurface.
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onBackground
        )
    ) {
        // aspectRatio(1f) keeps the image area square so the card height holds steady, and
        // ContentScale.Fit shows the whole image inside it.
        GlideImage(
            model = url,
            contentDescription = stringResource(id = R.string.content_description_image),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Fit
        ) //End Img

        // Centred vertically, so the title and the button line up on the same middle line whatever
        // their heights.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The title and the button both have weight 1f, so each takes half the row.
            CustomText(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(6.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            // isLoading is fixed at false, so this card never shows the button's loading state.
            DownloadImageButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(4.dp),
                onDownloadClick = { url?.let { onClick(it) } },
                isLoading = false
            )
        }
    }
} //End Component

@LightAndDarkPreview
@Composable
private fun CarFineImageItemPreview() {
    // The theme wrapper lets MaterialTheme colours and typography resolve inside the card.
    JiringTheme {
        // A null url previews the empty-image case, where the download button does nothing.
        CarFineImageItem(
            url = null,
            title = "علف محصولات کشاورزی"
        )
    }
}
