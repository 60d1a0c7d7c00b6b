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
    val context = LocalContext.current
    val onBackground = MaterialTheme.colorScheme.onBackground
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This row sits outside the animated block, so it shows whatever isExpanded is.
        TitleValueItem(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            title = stringResource(R.string.issuer_name),
            value = item.issuerName,
            onBackground = onBackground
        )
        // Only the issuer row stays visible when collapsed. Enter and exit both fade and slide
        // over 300 ms.
        AnimatedVisibility(
            visible = item.isExpanded,
            enter = fadeIn(animationSpec = tween(300)) + slideInVertically(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)) + slideOutVertically(animationSpec = tween(300))
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // The rows are rebuilt on every recomposition of this block. Their order sets the
                // display order.
                val bomElements = listOf(
                    ReceiptDetail(
                        title = context.getString(R.string.fine_title),
                        value = item.fine
                    ),
                    ReceiptDetail(
                        title = context.getString(R.string.criminal_title),
                        value = item.offense
                    ),
                    ReceiptDetail(
                        title = context.getString(R.string.fine_number_title),
                        value = item.fineNumber
                    ),
                    ReceiptDetail(
                        title = context.getString(R.string.send_date_title),
                        value = item.sendDates.joinToString("\n")
                    ),
                    ReceiptDetail(
                        title = context.getString(R.string.enter_shop_time_title),
                        value = item.enterShopTimes.joinToString("\n")
                    ),
                )
                // Inside this loop, item is the ReceiptDetail and shadows the fine passed in.
                bomElements.forEach { item ->
                    HorizontalDivider()
                    // singleLine is false so newline-joined dates and times show every entry. An
                    // empty list gives an empty value, not a hidden row.
                    TitleValueItem(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
                        title = item.title,
                        value = item.value,
                        singleLine = false,
                        onBackground = onBackground
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                if (item.hasPicture) {
                    // The button needs all three: a picture, a known price and a price above zero.
                    // A null or zero price hides it, even when hasPicture is true.
                    downloadPicturePrice?.let { price ->
                        if (price > 0) {
                            DownloadImageButton(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                price = price,
                                onClick = onDownloadClick,
                                isLoading = item.isDownloading
                            )
                            // The trailing spacer appears only with the button, so no gap is left
                            // when it is hidden.
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * isExpanded is true so the preview renders the animated section and the download button.
 */
@LightAndDarkPreview
@Composable
fun CarFineDetailsPreview() {
    JiringTheme {
        CarFineDetails(
            modifier = Modifier,
            item = CarFineDetailDomainModel(
                isExpanded = true,
                issuerName = "300AABCB",
                offense = "311111111",
                fine = "111111111",
                hasPicture = true,
                fineNumber = "2111111111111111",
                enterShopTimes = listOf("23/06/2023", "123333344444"),
                sendDates = listOf("23/06/2023", "123333344444"),
                referenceCode = "iranppc121212", isDownloading = false
            ),
            downloadPicturePrice = 200000L,
            onDownloadClick = {}
        )
    }
}
