/*
 * Draws the home-screen wallet card: a rounded red gradient box with faint decorative circles, a
 * row of two header icons, the wallet balance, and two equal tiles for scores and for charging the
 * wallet. The balance goes from `wallet` into an Int target state that an effect sets. It then
 * runs through `animateIntAsState`, and the formatted string is rebuilt only when the animated
 * integer changes. `hideAmount` replaces the balance and score texts with fixed-height spacers so
 * the card keeps its shape. The two tap callbacks are passed straight to the tiles' `clickable`
 * modifiers.
 */
package com.briritia.app.ui.home.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.R
import com.briritia.app.domain.model.UserWallet
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.glass
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

/**
 * Wallet card on the home screen: animated wallet balance, a score shortcut
 * and a charge-wallet button.
 */
@Composable
fun BalanceCard(
    modifier: Modifier = Modifier,
    wallet: UserWallet?,
    hideAmount: Boolean = false,
    onChargeWalletClick: () -> Unit,
    onScoreClick: () -> Unit
) {

    // Besides inner padding, this value is the corner radius of `shape` and the height of the
    // spacer that replaces the hidden score line.
    val cardPadding = 16.dp
    val largeSize = 24.dp
    val smallSpace = 4.dp
    val mediumSpace = 8.dp

    // One shape is shared by `shadow` and `clip`, so the shadow outline and the clipped gradient
    // have the same rounded corners.
    val shape = RoundedCornerShape(cardPadding)

    // The target is remembered without a key, so it survives recompositions and starts at 0. On
    // first display the balance therefore counts up from 0 to the wallet value once the effect
    // below has run.
    val targetAmount = remember { mutableIntStateOf(0) }

    // Update animation target when wallet data changes
    LaunchedEffect(wallet) {
        // A null wallet or a null balance falls back to 0, so clearing the wallet animates the
        // display back down to 0 instead of keeping the old number.
        targetAmount.intValue = wallet?.walletBalance?.toInt() ?: 0
    }

    // Each new target starts a 500 ms tween from the value currently shown. For example, a change
    // from 0 to 2000 passes through intermediate whole numbers with fast-out-slow-in easing, and
    // the card recomposes on each frame.
    val animatedAmount by androidx.compose.animation.core.animateIntAsState(
        targetValue = targetAmount.intValue,
        animationSpec = androidx.compose.animation.core.tween(
            durationMillis = 500,
            easing = androidx.compose.animation.core.FastOutSlowInEasing
        ),
        label = "wallet_balance_animation"
    )


    // Keyed on the animated integer, so formatting runs once per distinct value shown during the
    // animation, not on every recomposition. The string is computed even when `hideAmount` hides
    // it.
    val s = remember(animatedAmount) { CurrencyFormatter.format(animatedAmount.toString(), false) }


    // `IntrinsicSize.Min` gives the card a definite height from its content, which
    // `matchParentSize` decorations need. The shadow is applied before the clip so it is not cut
    // off, and the gradient comes after the clip so it fills only the rounded area. The gradient
    // end point is in pixels, so on a card wider than 1000 px the far corner shows the flat dark
    // color.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .shadow(elevation = largeSize, shape = shape)
            .clip(shape)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFE31E24), Color(0xFF910A0E)),
                    start = Offset(0f, 0f),
                    end = Offset(1000f, 1000f)
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Background Decorations
        CardDecorations(
            modifier = Modifier.matchParentSize()
        )

        // Placed after the decorations in the Box, so the content draws on top of the circles.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(cardPadding),
            verticalArrangement = Arrangement.spacedBy(smallSpace),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Both header icons are decorative, which is why `contentDescription` is null.
                // Only the height is fixed, so each icon's width depends on its drawable's
                // proportions.
                Icon(
                    painter = painterResource(R.drawable.iran_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .height(largeSize),
                    tint = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.9f)
                )
                // This icon uses a lower alpha and a slight blur so it reads as a faint watermark
                // next to the brighter left icon.
                Icon(
                    painter = painterResource(R.drawable.nfc_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .height(largeSize)
                        .blur(0.25.dp),
                    tint = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.4f)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                CustomText(
                    text = stringResource(R.string.wallet_balance),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f)
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(mediumSpace),
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // When hidden, a 28 dp spacer takes the place of the 28 sp number so the row
                    // keeps roughly the same height. These two sizes drift apart under large font
                    // scaling.
                    if (hideAmount) {
                        Spacer(modifier = Modifier.height(28.dp))
                    } else {
                        CustomText(
                            text = s,
                            style = MaterialTheme.typography.displayLarge.copy(
                                fontSize = 28.sp
                            ),
                            color = MaterialTheme.colorScheme.onPrimary,
                            letterSpacing = 2.sp
                        )
                    }
                    // The currency label stays visible even when the amount is hidden.
                    CustomText(
                        text = stringResource(R.string.tooman),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.7f)
                    )
                }
            }
            // `IntrinsicSize.Min` together with each tile's `fillMaxHeight` makes both tiles as
            // tall as the taller one. Equal `weight(1f)` splits the width evenly after the 8 dp
            // gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(mediumSpace),
                verticalAlignment = Alignment.Top
            ){
                // `clickable` comes before `padding`, so the tappable and highlighted area
                // includes the 12 dp inset, not just the content.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(onClick = onScoreClick)
                        .glass(
                            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.3f)
                        )
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The coin is drawn at the same 24 dp as the header icons, with a fixed gold
                    // color that does not follow the theme.
                    AnimatedCoin(
                        modifier = Modifier.size(largeSize),
                        color = Color(0xFFFFD700)
                    )
                    Spacer(Modifier.width(mediumSpace))
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CustomText(
                            text = stringResource(R.string.wallet_scores),
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.7f)
                        )
                        // The 16 dp spacer keeps the score tile's height roughly steady while the
                        // score is hidden.
                        if (hideAmount) {
                            Spacer(Modifier.height(cardPadding))
                        } else {
                            // A null wallet or null score passes an empty string into the score
                            // format resource, so only the resource's surrounding text appears.
                            CustomText(
                                text = stringResource(R.string.score, wallet?.userScore?.toString() ?: ""),
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 1.dp),
                                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                                color = MaterialTheme.colorScheme.onPrimary
                            )
                        }
                    }
                    // The background is applied before the padding, so the translucent circle
                    // fills the full 20 dp and the chevron sits 4 dp inside it.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_left),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .background(Color.White.copy(alpha = 0.2f), CircleShape)
                            .padding(smallSpace),
                        tint = Color.White
                    )
                }
                // The tile has no padding of its own. Its height comes from the row through
                // `fillMaxHeight`, so it matches the score tile, and the inner Row supplies the 8
                // dp inset.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(onClick = onChargeWalletClick)
                        .glass(
                            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.3f)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // `matchParentSize` sizes the Row to the tile without affecting the tile's own
                    // measured size, and the icon and label are centered within it.
                    Row(
                        modifier = Modifier
                            .matchParentSize()
                            .padding(mediumSpace),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Icon(
                            painter = painterResource(R.drawable.ic_wallet),
                            contentDescription = null,
                            modifier = Modifier
                                .size(largeSize),
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                        Spacer(Modifier.width(smallSpace))
                        CustomText(
                            text = stringResource(R.string.charge_wallet),
                            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                            color = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws two translucent circles that are pushed past the card's edges. The parent's clip cuts them
 * into partial arcs: a dark circle 58% of the card's width, offset 50 dp beyond the bottom-right
 * corner, and a white radial glow 38% wide, offset 30 dp beyond the top-left. Because the sizes
 * are fractions of the width, the arcs scale with the card.
 */
@Composable
private fun CardDecorations(
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Bottom Right Circle
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = 50.dp, y = 50.dp)
                .fillMaxWidth(0.58f)
                .aspectRatio(1f)
                .background(
                    Color.Black.copy(alpha = 0.08f),
                    CircleShape
                )
        )

        // Top Left Glow
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = (-30).dp, y = (-30).dp)
                .fillMaxWidth(0.38f)
                .aspectRatio(1f)
                .background(
                    brush = androidx.compose.ui.graphics.Brush.radialGradient(
                        colors = listOf(
                            Color.White.copy(alpha = 0.15f),
                            Color.Transparent
                        )
                    ),
                    shape = CircleShape
                )
        )
    }
}

/**
 * Draws a 38 by 28 dp gold-gradient rectangle with 4 dp corners, divided into quarters by one
 * vertical and one horizontal line through its center.
 */
@Composable
private fun CardChip() {
    Box(
        modifier = Modifier
            .size(38.dp, 28.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFF3D692), Color(0xFFA37E2C))
                ),
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Simple chip lines
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The 1 dp stroke is converted to pixels inside the draw scope, so the line thickness
            // stays the same across screen densities.
            val strokeWidth = 1.dp.toPx()
            // Vertical divider at half the width, from the top edge to the bottom edge.
            drawLine(
                color = Color.Black.copy(alpha = 0.2f),
                start = Offset(size.width / 2, 0f),
                end = Offset(size.width / 2, size.height),
                strokeWidth = strokeWidth
            )
            // Horizontal divider at half the height, from the left edge to the right edge.
            drawLine(
                color = Color.Black.copy(alpha = 0.2f),
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = strokeWidth
            )
        }
    }
}

/**
 * The preview uses a null wallet, so the balance animates to 0 and the score text is empty, in
 * both light and dark themes.
 */
@LightAndDarkPreview
@Composable
private fun BalanceCardPreview() {
    JiringTheme {
        // `hideAmount` keeps its default of false here, so the visible layout is the one rendered.
        BalanceCard(
            wallet = null,
            onChargeWalletClick = {},
            onScoreClick = {}
        )
    }
}
