/*
 * Renders one motorcycle fine as an elevated card: a header row that reports expand and check
 * toggles, a small gap, then the fine's details. The card holds no state of its own; everything
 * shown comes from the item, and every user action goes back out through the callbacks. The
 * details section gets a single download action, which this card sends to either the show-image or
 * the download callback depending on whether the image is already paid for. A preview renders
 * contrasting item states in light and dark themes.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer

import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.primaryBorderIf

/**
 * The price is passed straight through to FineDetails unchanged. The show-image and download
 * callbacks default to no-ops, while the expand and check callbacks must be supplied.
 */
@Composable
fun MotorcycleFineDetailItem(
    item: MotorcycleFineDetailDomainModel,
    modifier: Modifier = Modifier,
    downloadPicturePrice: Long? = null,
    onDownloadClick: () -> Unit = {},
    onShowImageClicked: () -> Unit = {},
    onDetailsExpandedChange: (Boolean) -> Unit,
    onItemCheckChanged: (Boolean) -> Unit,
) {
    ElevatedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .primaryBorderIf(item.selected),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderRow(
                item = item,
                onDetailsExpandedChange = onDetailsExpandedChange,
                onItemCheckChanged = onItemCheckChanged,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // FineDetails only receives one click callback, so the paid-image check must happen
            // here before the click is forwarded.
            FineDetails(
                item = item,
                downloadPicturePrice = downloadPicturePrice,
                onDownloadClick = {
                    // Show the image if it is already paid for, otherwise start the download
                    if (item.hasPaidImage) onShowImageClicked()
                    else onDownloadClick()
                }
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun MotorcycleInquiryResultWithDetailItemPreview() {
    // One flag drives three fields, so the two previews differ. Dark shows the item selected,
    // collapsed and with a paid image. Light shows it unselected, expanded and unpaid.
    val isDark = isSystemInDarkTheme()
    JiringTheme {
        MotorcycleFineDetailItem(
            item = MotorcycleFineDetailDomainModel.sampleModel.copy(
                selected = isDark,
                detailsExpanded = !isDark,
                hasPaidImage = isDark
            ),
            downloadPicturePrice = 15000,
            onShowImageClicked = {},
            onDetailsExpandedChange = {},
            onItemCheckChanged = {},
        )
    }
}
