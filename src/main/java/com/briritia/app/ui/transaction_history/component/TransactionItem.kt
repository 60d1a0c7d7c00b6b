/*
 * Draws one transaction as a clickable card: a round logo or blank placeholder, the title and
 * amount, a bordered block of receipt detail rows, the balance, a dashed divider, and a footer
 * with the date and a status pill. The single boolean `status` drives both the pill's label,
 * through `getTransactionStatusText`, and its color, through the palette from
 * `getReceiptColorPalette`. A tap anywhere on the card hands the same `Transaction` back through
 * `onClick`. The preview shows a sample transaction inside `JiringTheme`.
 */
package com.briritia.app.ui.transaction_history.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.model.Transaction
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.DashedDivider
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.inquiry_result_history.components.TitleValueItem
import com.briritia.app.ui.receipt.components.getReceiptColorPalette
import com.briritia.app.ui.theme.JiringTheme

/**
 * The opt-in is required because `GlideImage` is marked experimental by Glide's Compose
 * integration. The callback receives the whole transaction, so callers in a list need not capture
 * it themselves.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TransactionItem(
    modifier: Modifier = Modifier,
    transaction: Transaction,
    onClick: (Transaction) -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    // The palette is chosen from the system dark-mode setting rather than from `MaterialTheme`, so
    // the pill follows the device setting even if the app theme differs.
    val receiptColorComponents =
        getReceiptColorPalette(isSystemInDarkTheme(), transaction.status)

    // The 4dp vertical padding is chained after the caller's modifier, so it adds space outside
    // the card, between stacked items.
    ElevatedCard(
        onClick = { onClick(transaction) },
        modifier = modifier
            .padding(vertical = 4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.elevatedCardColors(
            containerColor = colorScheme.surface,
            contentColor = colorScheme.onBackground
        )
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only URLs starting with "http" are loaded, which also covers "https"; an empty or
            // relative value falls through to the placeholder.
            if (transaction.imageURL.isNotBlank() && transaction.imageURL.startsWith("http")) {
                // The border is drawn with a 40dp corner radius on a 40dp box, which gives a full
                // circle matching the clip.
                GlideImage(
                    transaction.imageURL,
                    transaction.title,
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterVertically)
                        .border(0.5.dp, Color.Gray, RoundedCornerShape(40.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The box has no background, so it is invisible; it only reserves the 40dp slot so
                // the text column starts at the same offset as rows that have a logo.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterVertically),
                )
            }
            Column(
                modifier = Modifier
                    .padding(6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title shows as an empty string rather than failing.
                RowItem(
                    modifier = Modifier,
                    firstTitle = transaction.title.orEmpty(),
                    secondTitle = transaction.formattedAmountString,
                    color = colorScheme.onBackground
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The border comes before the clip in the chain, so the clip does not cut it and
                // the border keeps its own 12dp corners. The 6dp padding is applied after the
                // border, so it sits inside it.
                Column(
                    modifier = Modifier
                        .border(
                            width = 1.dp * 0.5f,
                            shape = RoundedCornerShape(12.dp),
                            color = Color.Gray
                        )
                        .clip(RoundedCornerShape(6.dp))
                        .padding(6.dp)
                        .background(Color.Unspecified),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When `receiptDetails` is null or empty, no rows are drawn, but the bordered
                    // block still appears as an empty outline about 12dp tall from its padding.
                    transaction.receiptDetails?.forEach {
                        TitleValueItem(
                            title = it.title,
                            value = it.value,
                            color = colorScheme.onBackground,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // The balance row uses `onSurface`, while the rows above use `onBackground`.
                TitleValueItem(
                    modifier = Modifier.padding(4.dp),
                    title = stringResource(R.string.balance),
                    value = transaction.formattedBallanceString,
                    color = colorScheme.onSurface
                )
                // The last two arguments are passed by position after named ones. Kotlin accepts
                // this only while each named argument sits at its own parameter position, so
                // reordering the parameters of `DashedDivider` would break this call.
                DashedDivider(
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = colorScheme.onSurface,
                    5f,
                    25f
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CustomText(
                        transaction.persianFormattedDateTime.orEmpty(),
                        modifier = Modifier.padding(4.dp),
                        color = colorScheme.onBackground
                    )
                    // The spacer and the pill share the width left after the date in a 1:2 ratio.
                    // For example, with 300dp left over, the spacer gets 100dp and the pill gets
                    // 200dp.
                    Spacer(modifier = Modifier.weight(1f))
                    // The outer 4dp vertical padding sits outside the border, and the 12dp padding
                    // sits inside it around the text. `maxLines = 1` keeps the pill one line tall.
                    CustomText(
                        text = getTransactionStatusText(transaction.status),
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .weight(2f)
                            .border(1.dp, receiptColorComponents.priceContainerColor, RoundedCornerShape(24.dp))
                            .padding(12.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        color = receiptColorComponents.priceContainerColor,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * This is a composable only because `stringResource` must be called during composition.
 */
@Composable
private fun getTransactionStatusText(status: Boolean) = if (status) {
    stringResource(R.string.successful_status)
} else {
    stringResource(R.string.failed_status)
}

/**
 * Fields that are not passed here, such as `status`, take whatever defaults `Transaction`
 * declares.
 */
@LightAndDarkPreview
@Composable
private fun TransactionItemPreview() {
    JiringTheme {
        TransactionItem(
            transaction = Transaction(
                cardNumber = "453125******6547",
                amount = 452_000,
                title = "Credit from پرداخت مرکزی",
                imageURL = "https://upload.wikimedia.org/wikipedia/commons/1/18/Pasargad.png",
                receiptDetails = listOf(
                    ReceiptDetail(
                        "شماره ترمینال",
                        "۱۶۰۹۳۹۳۲"
                    ),
                    ReceiptDetail(
                        "شماره پیگیری",
                        "۲۹۸۱۴۷۶۱۳۲۰"
                    ),
                    ReceiptDetail(
                        "شناسه تراکنش",
                        "۱۰۷۴۱۹۷۵"
                    )
                )
            ),
            onClick = {}
        )
    }
}
