/*
 * Shows one fine image as an elevated card, with Glide loading the picture from url and a row
 * underneath pairing the title with a download button. The button only hands the url back through
 * onClick, so the caller does the download. The file-level opt-in is needed because GlideImage is
 * experimental in Glide's Compose integration.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.briritia.app.ui.motorcycle_fine.with_detail.image.component

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

@Composable
fun MotorcycleFineImageItem(
    modifier: Modifier = Modifier,
    url: String?,
    title: String,
    onClick: (String) -> Unit = {}
) {
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onBackground
        )
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the image area as tall as it is wide, and
        // ContentScale.Fit keeps the whole picture visible inside that square.
        GlideImage(
            model = url,
            contentDescription = stringResource(id = R.string.description_image),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Fit
        )
        // Both children use weight(1f), so the title and the button each take half of the row's
        // width.
        Row(verticalAlignment = Alignment.CenterVertically) {
            CustomText(
                title,
                modifier = Modifier
                    .weight(1f)
                    .padding(6.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            // The click lambda is remembered with url and onClick as keys, so it is rebuilt only
            // when one of them changes. A null url makes the click do nothing. isLoading is always
            // passed as false here.
            DownloadImageButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(4.dp),
                onDownloadClick = remember(url, onClick) {
                    { if (url != null) onClick(url) }
                },
                isLoading = false
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun MotorcycleFineImageItemPreview() {
    JiringTheme {
        // onClick keeps its default empty lambda, so tapping the button in the preview does
        // nothing.
        MotorcycleFineImageItem(
            url = "",
            title = stringResource(id = R.string.licence_number)
        )
    }
}
