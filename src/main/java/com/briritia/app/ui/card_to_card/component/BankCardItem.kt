/*
 * Renders a saved bank card as a Compose card. The top row shows the card number and the holder
 * name, and the bottom row shows the bank logo, bank name, expiry date and optional action icons.
 * The card's color string is parsed into a Compose Color, with the theme surface color as the
 * fallback. That color either tints a horizontal gradient behind the content or fills a narrow
 * stripe at the start edge. Private extensions pick the background modifier, and they pick the
 * star icon and its tint from the card's default flag; two previews render the variants.
 */
package com.briritia.app.ui.card_to_card.component

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.briritia.app.R
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.theme.JiringTheme

/**
 * Stateless: every click is reported through the callbacks, and what is shown depends only on the
 * parameters and cardInfo. contentVerticalPadding sets the gap between the two rows.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BankCardItem(
    modifier: Modifier = Modifier,
    useGradientStyle: Boolean = true,
    contentVerticalPadding: Dp = 30.dp,
    cardInfo: BankCardInfo,
    showMoreIcon: Boolean = false,
    showDeleteIcon: Boolean = false,
    showStarIcon: Boolean = false,
    onMoreClicked: ((BankCardInfo) -> Unit) = {},
    onDeleteClicked: () -> Unit = {},
    onStarClicked: ((BankCardInfo) -> Unit) = {},
) {
    // Placeholder image is only used in preview/inspection mode
    val placeHolder = if (LocalInspectionMode.current) {
        placeholder(R.drawable.banner_loading)
    } else {
        // Outside inspection mode, null is passed to GlideImage as both the loading and the
        // failure placeholder.
        null
    }
    val defaultColor = MaterialTheme.colorScheme.surface
    // Keyed on the color string and on the surface color, so switching between light and dark
    // theme also refreshes the fallback. For example, " #0ffdef " is trimmed and parses. A null
    // color takes the elvis branch, and a string like "not-a-color" makes parseColor throw, so
    // both fall back to surface.
    val cardColor = remember(cardInfo.color, defaultColor) {
        try {
            cardInfo.color?.let {
                Color(AndroidColor.parseColor(it.trim()))
            } ?: defaultColor
        } catch (e: Exception) {
           defaultColor
        }
    }
    // Alpha fades from 0.8 to 0.4 across the width. The brush is rebuilt only when cardColor
    // changes.
    val gradientColors = remember(cardColor) {
        Brush.horizontalGradient(
            colors = listOf(
                cardColor.copy(alpha = 0.8f),
                cardColor.copy(alpha = 0.6f),
                cardColor.copy(alpha = 0.4f)
            )
        )
    }
    // Min intrinsic height gives the Row a bounded height, so the stripe Box's fillMaxHeight
    // matches the text column's height.
    CustomCard(
        modifier = modifier.height(IntrinsicSize.Min)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Stripe style: weight 0.05 against the column's weight 1 gives the stripe about
            // 0.05/1.05, roughly 4.8%, of the row width.
            if (!useGradientStyle) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.05f)
                        .background(cardColor)
                )
            }
            // The background is applied before padding, so the gradient also covers the 16dp
            // padded border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        Modifier.conditionalGradientBackground(
                            useGradientStyle = useGradientStyle,
                            gradient = gradientColors
                        )
                    )
                    .weight(1f)
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CustomText(
                        text = cardInfo.pan.orEmpty()
                    )
                    Spacer(Modifier.weight(1f))
                    // Each character of the name is separated by a space, so "AB" shows as "A B";
                    // a null name shows an empty string. Ltr direction keeps the layout
                    // left-to-right even for right-to-left text.
                    CustomText(
                        text = cardInfo.name?.toList()
                            ?.joinToString(separator = " ") ?: "",
                        style = MaterialTheme.typography.titleLarge.copy(
                            textDirection = TextDirection.Ltr
                        )
                    )
                }
                Spacer(Modifier.height(contentVerticalPadding))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // loading bank icon from URL into card composable
                    cardInfo.bankLogo?.let {
                        // Glide loads the logo from the bankLogo value at 30dp, cropped to fill
                        // the square. The 4dp spacer after it is added only when a logo exists.
                        GlideImage(
                            model = it,
                            contentDescription = stringResource(R.string.bank_logo),
                            modifier = Modifier.size(30.dp),
                            contentScale = ContentScale.Crop,
                            loading = placeHolder,
                            failure = placeHolder
                        )
                        Spacer(Modifier.width(4.dp))
                    }
                    // The name's weight 1 and the following spacer's weight 1 split the leftover
                    // width equally, so a long bank name gets at most half of it. When bankName is
                    // null, the spacer takes all of it and pushes the expiry date and icons to the
                    // end.
                    cardInfo.bankName?.let {
                        CustomText(
                            text = it,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    cardInfo.expiryDate?.let {
                        CustomText(text = it)
                        Spacer(Modifier.width(8.dp))
                    }
                    // The icons keep a fixed order (more, delete, star), and each gets a 16dp gap
                    // before it. The more and star callbacks receive this card, while delete
                    // receives nothing.
                    if (showMoreIcon) {
                        Spacer(Modifier.width(16.dp))
                        Icon(
                            painter = painterResource(R.drawable.icon_more_vertical),
                            contentDescription = stringResource(R.string.update),
                            modifier = Modifier
                                .size(15.dp)
                                .clickable { onMoreClicked(cardInfo) }
                        )
                    }
                    if (showDeleteIcon) {
                        Spacer(Modifier.width(16.dp))
                        Icon(
                            painter = painterResource(R.drawable.icon_trash),
                            contentDescription = stringResource(R.string.delete),
                            modifier = Modifier
                                .size(20.dp)
                                .clickable { onDeleteClicked() }
                        )
                    }
                    if (showStarIcon) {
                        Spacer(Modifier.width(16.dp))
                        Icon(
                            painter = cardInfo.starIcon,
                            contentDescription = stringResource(R.string.delete),
                            modifier = Modifier
                                .size(20.dp)
                                .clickable { onStarClicked(cardInfo) },
                            tint = cardInfo.tintColor
                        )
                    }
                }
            }
        }
    }
}

/**
 * When the gradient is off, the receiver is returned unchanged, because the stripe Box supplies
 * the color instead.
 */
private fun Modifier.conditionalGradientBackground(
    useGradientStyle: Boolean,
    gradient: Brush
): Modifier = if (useGradientStyle) {
    this.background(brush = gradient)
} else {
    this
}

/**
 * The getter is composable because painterResource must run in composition. The star is filled
 * only when isDefault is exactly true; false and null both give the outline.
 */
private val BankCardInfo.starIcon: Painter
    @Composable
    get() = if (this.isDefault == true) {
        painterResource(R.drawable.icon_star)
    } else {
        painterResource(R.drawable.icon_star_outline)
    }

/**
 * Unspecified tint leaves the filled star drawable's own colors. The outline is tinted with
 * onBackground so it contrasts with the theme.
 */
private val BankCardInfo.tintColor: Color
    @Composable
    get() = if (this.isDefault == true) {
        Color.Unspecified
    } else {
        MaterialTheme.colorScheme.onBackground
    }

/**
 * Shows the stripe and gradient styles one above the other with the same explicit color, in both
 * light and dark themes.
 */
@PreviewLightDark
@Composable
private fun OriginCardDefaultPreview() {
    @Composable
    fun ResCard(useGradientStyle:Boolean = true) {
        BankCardItem(
            useGradientStyle = useGradientStyle,
            cardInfo = BankCardInfo.sampleData[0].copy(
                pan = "1234-5678-9012-3456",
                color = "#0ffdef",
                expiryDate = "10/08",
                name = "علی نمونه",
                bankName = "بانک رسالت",
                bankLogo = "https://images.example/image?uuid=sample"
            ),
        )
    }
    JiringTheme {
        Column {
            ResCard(false)
            ResCard(true)
        }
    }
}

/**
 * Uses the sample data's own color and shows each icon option, including the star with isDefault
 * false and true. The column scrolls because five cards can exceed the preview height.
 */
@PreviewLightDark
@Composable
private fun OriginCardGradientPreview() {
    JiringTheme {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            val cardInfo = BankCardInfo.sampleData[0].copy(
                pan = "1234-5678-9012-3456",
                expiryDate = "10/08",
                name = "علی نمونه"
            )
            BankCardItem(
                cardInfo = cardInfo
            )
            BankCardItem(
                cardInfo = cardInfo,
                showMoreIcon = true
            )
            BankCardItem(
                cardInfo = cardInfo,
                showDeleteIcon = true
            )
            BankCardItem(
                cardInfo = cardInfo.copy(isDefault = false),
                showStarIcon = true
            )
            BankCardItem(
                cardInfo = cardInfo.copy(isDefault = true),
                showStarIcon = true
            )
        }
    }
}
