/*
 * Draws a receipt card in Compose. The outer column's background is painted by
 * receiptShapeBackground. Inside it come a header column with a status icon, an optional paid
 * amount and the title, then header details, per-section details, an optional description and a
 * logo. The header column writes its measured height into a float state that the background
 * drawing reads, so the shape's title section follows the header's real height. showReceiptDetails
 * renders each detail list, skipping invalid rows and placing dividers only between the rows it
 * draws.
 */
package com.briritia.app.ui.receipt.components

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.DashedDivider
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.inquiry_result_history.components.TitleValueItem
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

/**
 * Renders one ReceiptInfo on a shaped background. Several parameters are reused under other names:
 * zigzagCount becomes the background's bottomCirclesCount, notchRadius its
 * titleSectionCircleRadius, horizontalPadding its bottomLinesLength, and iconSize both its
 * topCircleRadius and twice the header's top padding.
 */
@Composable
fun Receipt(
    modifier: Modifier = Modifier,
    receiptInfo: ReceiptInfo,
    containerColor: Color,
    contentColor: Color,
    accentColor: Color,
    priceColor: Color,
    zigzagCount: Int = 8,
    notchRadius: Dp = 25.dp,
    horizontalPadding: Dp = 18.dp,
    iconSize: Dp = 24.dp
) {
    val isSuccessful = receiptInfo.isSuccessful
    // The header height lives in state rather than in a plain variable so that the drawBehind
    // block, which reads it, redraws once the value changes; it is 0 until the header column has
    // been laid out.
    val columnHeightPx = remember { mutableFloatStateOf(0f) }

    // Both colours are derived from accentColor: 70% alpha for the background's middle dashes and
    // 30% alpha for every divider in the card.
    val notchBorderColor = accentColor.copy(alpha = 0.7f)
    val divColor = accentColor.copy(alpha = 0.3f)
    // Only the divider under the header details uses this value; the section dividers pass their
    // own literals.
    val dashEffects = 15f

    Column(
        modifier = modifier
            .wrapContentHeight()
            .drawBehind {
                // The draw runs behind the whole column, so the background spans every section and
                // is not limited to the header.
                receiptShapeBackground(
                    titleSectionHeight = columnHeightPx.floatValue,
                    bottomLinesLength = horizontalPadding,
                    titleSectionCircleRadius = notchRadius,
                    bottomCirclesCount = zigzagCount,
                    topCircleRadius = iconSize,
                    container = containerColor,
                    middleDashesColor = notchBorderColor
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onGloballyPositioned comes before padding in the chain, so the reported height includes
        // the top padding; with the default iconSize of 24dp, those 12dp are part of the
        // title-section height handed to the background.
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    columnHeightPx.floatValue = coordinates.size.height.toFloat()
                }
                .padding(top = iconSize / 2)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The icon's resource is chosen from isSuccessful alone; it is tinted with accentColor
            // in both cases.
            Icon(
                painter = if (isSuccessful) painterResource(R.drawable.ic_receipt_tick) else painterResource(
                    R.drawable.ic_kyc_decline
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .size(iconSize),
                tint = accentColor
            )

            // The completed or failed label and the paid amount appear only for paid transactions;
            // unpaid receipts go straight from the icon to the title.
            if (receiptInfo.isPaidTransaction) {
                CustomText(
                    text = stringResource(
                        if (isSuccessful) R.string.txt_completed
                        else R.string.txt_failed
                    ),
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = accentColor,
                )

                // A null price drops only the amount pill and keeps the status label. The text is
                // joined as label, " : ", formatted amount, a space and the currency string.
                receiptInfo.transactionPrice?.let {
                    // The first padding spaces the pill from its neighbours; the padding after the
                    // border sets its inner space, 36dp horizontally and 10dp vertically.
                    CustomText(
                        text = stringResource(R.string.lbl_paid) + " : " + CurrencyFormatter.format(it, false) + " " + stringResource(
                            R.string.irr
                        ),
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .border(
                                width = 2.dp,
                                color = accentColor,
                                shape = RoundedCornerShape(24)
                            )
                            .padding(horizontal = 36.dp, 10.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        color = priceColor
                    )
                }
            }

            // The title is capped at two lines and ends with an ellipsis when longer.
            CustomText(
                text = receiptInfo.title.resolveComposable(),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
                color = contentColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        val sections = receiptInfo.sections
        // Header details are optional; when present they are followed by a dashed divider that
        // uses the dashEffects value for its last argument.
        receiptInfo.headerReceiptDetails?.let { headerReceiptDetails ->
            showReceiptDetails(
                horizontalPadding = horizontalPadding,
                textColor = contentColor,
                dividerColor = divColor,
                details = headerReceiptDetails,
            )

            DashedDivider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = divColor,
                15f,
                dashEffects
            )
        }

        // A null or empty section list shows the no-fees message instead, so no section dividers
        // are drawn in that case.
        if (!sections.isNullOrEmpty()) {
            sections.forEachIndexed { index, section ->
                section.sectionTitle?.let {
                    // A section title is optional; when present it gets its own dashed divider
                    // above the section's rows.
                    CustomText(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = horizontalPadding / 2),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        color = contentColor
                    )

                    DashedDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = divColor,
                        10f,
                        25f
                    )
                }

                // This spacer is added for every section, whether or not it has a title.
                Spacer(modifier = Modifier.height(8.dp))
                showReceiptDetails(
                    horizontalPadding = horizontalPadding,
                    textColor = contentColor,
                    dividerColor = divColor,
                    details = section.details,
                )

                // Sections are separated by dashed dividers; the last one is closed by a 4dp solid
                // divider instead. With three sections, indices 0 and 1 get dashes and index 2
                // gets the solid bar.
                if (index != sections.lastIndex)
                    DashedDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = divColor,
                        10f,
                        15f
                    )
                else
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 12.dp),
                        thickness = 4.dp,
                        color = divColor,
                    )
            }
        } else {
            CustomText(
                text = stringResource(R.string.lbl_there_is_no_fees),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                textAlign = TextAlign.Center,
                color = contentColor
            )
        }

        // The description is optional and uses the same inset as the section titles, half of
        // horizontalPadding.
        receiptInfo.description?.let { description ->
            CustomText(
                text = description.resolveComposable(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding / 2),
                textAlign = TextAlign.Center,
                color = contentColor
            )
        }

        // The logo sits at the bottom with an extra 12dp below it and is tinted with contentColor
        // at half alpha.
        Icon(
            painter = painterResource(R.drawable.ic_app_logo),
            contentDescription = "Contoso Icon",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .padding(bottom = 12.dp),
            tint = contentColor.copy(alpha = 0.5f)
        )
    }
}

/**
 * Preview with the high-contrast palette, using the priceContainerColor pair as the accent and
 * price colours.
 */
@LightAndDarkPreview
@Composable
private fun ReceiptShapePreview() {
    val isDarkTheme = isSystemInDarkTheme()
    val colorPalette = getReceiptColorPalette(useHighContrast = true, isDarkTheme = isDarkTheme)
    JiringTheme {
        Receipt(
            receiptInfo = ReceiptInfo.SAMPLE_SUCCESS,
            containerColor = colorPalette.receiptContainerColor,
            contentColor = colorPalette.onReceiptContainerColor,
            accentColor = colorPalette.priceContainerColor,
            priceColor = colorPalette.onPriceContainerColor
        )
    }
}

/**
 * Draws one list of title/value rows, each inset by half of horizontalPadding. Rows whose
 * hasValidDetail check fails produce neither a row nor a divider.
 */
@Composable
private fun showReceiptDetails(
    horizontalPadding: Dp,
    textColor: Color,
    dividerColor: Color,
    details: List<ReceiptDetail>
) {
    // indexOfLast gives -1 when no detail is valid; then nothing is drawn. For example, with rows
    // 0 and 1 valid and row 2 invalid, lastValidIndex is 1, so only row 0 gets a divider after it.
    val lastValidIndex = details.indexOfLast { it.hasValidDetail() }
    details.forEachIndexed { index, detail ->
        val title = detail.title
        val value = detail.value
        val copyable = detail.copyable

        if (detail.hasValidDetail()) {
            TitleValueItem(
                modifier = Modifier.padding(horizontal = horizontalPadding / 2),
                title = title,
                color = textColor,
                value = value,
                copyable = copyable
            )

            // The divider check compares against the last detail that passes the validity check,
            // so no divider follows the final drawn row.
            if (index != lastValidIndex)
                HorizontalDivider(
                    modifier = Modifier.padding(
                        vertical = 2.dp,
                        horizontal = horizontalPadding / 2
                    ),
                    color = dividerColor,
                )
        }
    }
}
