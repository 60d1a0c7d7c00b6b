/*
 * Renders one car-fine result as an elevated card that the caller's selection state outlines. The
 * card stacks a header row, which receives the expand and check callbacks unchanged, above a
 * details section that gets the picture price and one merged download callback. All state comes
 * from the passed item, and changes go back only through the callbacks. A preview shows the card
 * with sample data under the theme.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briritia.app.domain.model.CarFineDetailDomainModel
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.primaryBorderIf

/**
 * Only the expand-change and check-change callbacks are required. The image and download callbacks
 * default to no-ops, and downloadPicturePrice defaults to null and is handed to CarFineDetails
 * unchanged.
 */
@Composable
fun CarFineDetailItem(
    item: CarFineDetailDomainModel,
    modifier: Modifier = Modifier,
    downloadPicturePrice: Long? = null,
    onShowImageClicked: () -> Unit = {},
    onDownloadClick: () -> Unit = {},
    onDetailsExpandedChange: (Boolean) -> Unit,
    onItemCheckChanged: (Boolean) -> Unit
) {
    // The caller's modifier comes first, so its size and placement apply outside this chain. The
    // border is added after the 8/4 dp padding, so it is drawn inside that gap, and only while
    // item.selected is true.
    ElevatedCard(
        shape = MaterialTheme.shapes.medium,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal=8.dp, vertical = 4.dp)
            .primaryBorderIf(item.selected),
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        )
    ) {
        // The 16 dp padding is horizontal only, so content touches the card's top and bottom
        // edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CarHeaderRow(
                item = item,
                onDetailsExpandedChange = onDetailsExpandedChange,
                onItemCheckChanged = onItemCheckChanged
            )
            Spacer(modifier = Modifier.height(4.dp))
            // One button serves both actions, chosen when clicked: once item.hasPaidImage
            // is true it shows the image, otherwise it starts the download.
            CarFineDetails(
                item = item,
                downloadPicturePrice = downloadPicturePrice,
                onDownloadClick = {
                    if (item.hasPaidImage)
                        onShowImageClicked()
                    else
                        onDownloadClick()
                },
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun CarInquiryResultWithDetailItemPreview() {
    // Each preview flips the sample's flags on the system theme. For example, a dark preview gives
    // selected true, hasImage true and detailsExpanded false, and a light preview gives the
    // opposite of each.
    val isDark = isSystemInDarkTheme()
    JiringTheme {
        CarFineDetailItem(
            item = CarFineDetailDomainModel.sample.copy(
                selected = isDark,
                detailsExpanded = !isDark,
                hasImage = isDark
            ),
            downloadPicturePrice = 15000,
            onDownloadClick = {},
            onDetailsExpandedChange = {},
            onItemCheckChanged = {}
        )
    }
}
