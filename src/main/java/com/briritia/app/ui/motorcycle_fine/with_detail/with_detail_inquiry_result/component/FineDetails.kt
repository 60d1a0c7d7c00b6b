/*
 * Shows the details of one motorcycle fine inquiry result. The last-inquiry row is always visible.
 * Below it is an animated section that appears only while the item's detailsExpanded flag is true,
 * so the caller controls expansion by changing the item. That section lists the receipt fields as
 * rows separated by dividers and may end with a download-image button whose clicks are passed to
 * onDownloadClick.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.inquiry_result_history.components.TitleValueItem
import com.briritia.app.ui.theme.JiringTheme

/**
 * downloadPicturePrice is nullable, and only a positive value together with item.hasImage shows
 * the download button.
 */
@Composable
fun FineDetails(
    modifier: Modifier = Modifier,
    item: MotorcycleFineDetailDomainModel,
    downloadPicturePrice: Long?,
    onDownloadClick: () -> Unit
) {
    // The labels for the rows are resolved with context.getString while the ReceiptDetail list is
    // built.
    val context = LocalContext.current
    val textColor = MaterialTheme.colorScheme.onBackground
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleValueItem(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            title = stringResource(R.string.last_inquiry),
            value = item.dateTime,
            color = textColor
        )
        // The fade and the slide are combined with +, so both run together over the same 300 ms
        // for entering and for exiting.
        AnimatedVisibility(
            visible = item.detailsExpanded, enter = fadeIn(
                animationSpec = tween(durationMillis = 300),
                initialAlpha = 0f
            ) + slideInVertically(
                animationSpec = tween(durationMillis = 300)
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 300),
                targetAlpha = 0f
            ) + slideOutVertically(
                animationSpec = tween(durationMillis = 300)
            )
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // The rows appear in this list's order. Multi-valued fields join their entries
                // with newlines, so two type codes become two stacked lines in one value, and an
                // empty list gives an empty value.
                listOf(
                    ReceiptDetail(
                        context.getString(R.string.delivery),
                        item.delivery
                    ),
                    ReceiptDetail(
                        context.getString(R.string.serial_number),
                        item.serialNumber
                    ),
                    ReceiptDetail(
                        context.getString(R.string.location),
                        item.location
                    ),
                    ReceiptDetail(
                        context.getString(R.string.motorcycle_type),
                        item.types.joinToString("\n")
                    ),
                    ReceiptDetail(
                        context.getString(R.string.motorcycle_type_codes),
                        item.typeCodes.joinToString("\n")
                    ),
                ).forEach {
                    // A divider is drawn before each row, so the five rows get five dividers and
                    // the first one separates the list from the spacer above.
                    HorizontalDivider()
                    TitleValueItem(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
                        title = it.title,
                        value = it.value,
                        color = textColor
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // A null or zero price hides the button even when the fine has an image. For
                // example, a price of 0 with hasImage true shows nothing.
                if (item.hasImage && downloadPicturePrice != null && downloadPicturePrice > 0) {
                    DownloadImageButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        amount = downloadPicturePrice,
                        onDownloadClick = onDownloadClick,
                        isLoading = false
                    )
                    // This bottom spacer is added only together with the button, so a hidden
                    // button leaves no extra gap.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
fun PreviewFineDetails() {
    JiringTheme {
    }
}
