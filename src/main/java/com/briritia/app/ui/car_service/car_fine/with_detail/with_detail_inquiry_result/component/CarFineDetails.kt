/*
 * Renders one car fine as a column. The issuer row is always shown, and the rest appears only
 * while the model's detailsExpanded flag is true, fading and sliding in and out over 300 ms. The
 * expanded part builds a fixed list of five title/value pairs from the model and draws each one
 * under a divider, then may offer a paid image download. The caller owns the expanded state and
 * the download action, and this composable only reads them.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.briritia.app.domain.model.CarFineDetailDomainModel
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.inquiry_result_history.components.TitleValueItem
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.DownloadImageButton
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun CarFineDetails(
    modifier: Modifier = Modifier,
    item: CarFineDetailDomainModel,
    downloadPicturePrice: Long?,
    onDownloadClick: () -> Unit
) {
    // Held for the getString calls that resolve the detail titles below, while the issuer row uses
    // stringResource instead.
    val context = LocalContext.current
    // Read once so every row shares the theme's onBackground color.
    val onBackground = MaterialTheme.colorScheme.onBackground
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleValueItem(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            title = stringResource(R.string.issuer_name),
            value = item.delivery,
            color = onBackground
        )
        // Enter and exit both combine a fade with a vertical slide, each over 300 ms, so
        // collapsing mirrors expanding. When detailsExpanded turns false, the inner column leaves
        // composition once the exit animation ends.
        AnimatedVisibility(
            visible = item.detailsExpanded,
            enter = fadeIn(animationSpec = tween(300)) + slideInVertically(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)) + slideOutVertically(animationSpec = tween(300))
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // The order of this list is the display order: fine types, criminal codes, serial
                // number, date and location. The list is rebuilt whenever this block recomposes.
                val bomElements = listOf(
                    ReceiptDetail(
                        context.getString(R.string.fine_title),
                        item.types.joinToString("\n")
                    ),
                    ReceiptDetail(
                        context.getString(R.string.criminal_title),
                        item.typeCodes.joinToString("\n")
                    ),
                    ReceiptDetail(
                        context.getString(R.string.fine_number_title),
                        item.serialNumber
                    ),
                    ReceiptDetail(
                        context.getString(R.string.send_date_title),
                        item.dateTime
                    ),
                    ReceiptDetail(
                        context.getString(R.string.location),
                        item.location
                    ),
                )
                // Inside this loop, item names the ReceiptDetail and not the fine model. A divider
                // comes before each row, so five rows get five dividers and none after the last.
                bomElements.forEach { item ->
                    HorizontalDivider()
                    // Newline-joined types and codes show every entry. An empty list gives an
                    // empty value, not a hidden row.
                    TitleValueItem(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
                        title = item.title,
                        value = item.value,
                        color = onBackground
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The button shows only when three things hold: the fine has an image, a price was
                // given, and the price is above zero. For example, a null or 0 price hides it,
                // while 200000 shows it with that amount.
                if (item.hasImage) {
                    downloadPicturePrice?.let { price ->
                        if (price > 0) {
                            // isLoading is always false here, so this composable never shows a
                            // loading state for the download.
                            DownloadImageButton(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                amount = price,
                                onDownloadClick = onDownloadClick,
                                isLoading = false
                            )
                            // This trailing space exists only with the button, so a hidden button
                            // leaves no gap beyond the spacer above.
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview forces the expanded state with an image and a positive price, so every branch is
 * drawn, including the download button.
 */
@LightAndDarkPreview
@Composable
fun CarFineDetailsPreview() {
    JiringTheme {
        CarFineDetails(
            modifier = Modifier,
            item = CarFineDetailDomainModel.sample.copy(
                detailsExpanded = true,
                hasImage = true
            ),
            downloadPicturePrice = 200000L,
            onDownloadClick = {}
        )
    }
}
