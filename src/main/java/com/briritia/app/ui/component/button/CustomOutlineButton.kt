/*
 * Draws an outlined Material 3 button whose content is either a small spinner or a one-line label
 * with an optional trailing icon. While loading, the content and border colors animate to 60%
 * alpha and taps are swallowed, while enabled still decides whether the button is disabled. The
 * border comes from the private helper at the end, which receives the animated container color and
 * dims it further when disabled. A preview renders the loading state inside the app theme.
 */
package com.briritia.app.ui.component.button

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.theme.Primary40

/**
 * containerColor never fills the button; it only colors the border. When annotatedText is non-null
 * it is shown instead of text. A null textStyle or textAlign falls back to the ambient text style
 * and centered text.
 */
@Composable
fun CustomOutlinedButton(
    modifier: Modifier = Modifier,
    text: String = "",
    annotatedText: AnnotatedString? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes iconId: Int? = null,
    iconColor: Color? = null,
    isSpacerNeeded: Boolean = true,
    borderWidth: Dp = 1.dp,
    contentColor: Color = MaterialTheme.colorScheme.onBackground,
    textStyle: TextStyle? = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.helveticabold)), fontWeight = FontWeight.Bold),
    containerColor: Color = MaterialTheme.colorScheme.primary,
    textAlign: TextAlign? = null,
    horizontalPadding: Dp = 24.dp,
){

    // Colors fade while loading
    val buttonBackgroundColor by animateColorAsState(
        targetValue = if (isLoading) containerColor.copy(alpha = 0.6f) else containerColor,
        label = "ButtonBackgroundAnimation"
    )

    // This one animated value tints the spinner and the label, and it also tints the icon when
    // iconColor is null.
    val animatedContentColor by animateColorAsState(
        targetValue = if (isLoading) contentColor.copy(alpha = 0.6f) else contentColor,
        label = "ButtonContentAnimation"
    )

    // Only content colors are overridden, so the container keeps OutlinedButton's default colors.
    // Disabled content switches to onSurfaceVariant.
    val colors = ButtonDefaults.outlinedButtonColors(
        contentColor = animatedContentColor,
        disabledContentColor = MaterialTheme.colorScheme.onSurfaceVariant
    )

    // Wrapping onClick ignores taps during loading without disabling the button, so disabled
    // colors don't appear just because isLoading is true. A disabled, loading button gets a border
    // alpha of 0.6 × 0.38 ≈ 0.23.
    OutlinedButton(
        onClick = {
            if (!isLoading) onClick()
        },
        modifier = modifier,
        enabled = enabled,
        shape = MaterialTheme.shapes.medium,
        colors = colors,
        border = outlinedButtonBorder(
            enabled = enabled,
            borderWidth = borderWidth,
            borderColor = buttonBackgroundColor
        ),
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 8.dp)
    ) {

        // The spinner replaces both label and icon, so the button's width can change when
        // isLoading flips, unless modifier fixes it.
        if(isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(18.dp)
                    .align(
                        Alignment.CenterVertically
                    ),
                color = animatedContentColor,
                strokeWidth = 2.dp,
            )

        } else {
            // Here text only matters when annotatedText is null, but it is still used as the
            // icon's content description.
            if(annotatedText != null) {
                // Max intrinsic width with maxLines = 1 sizes the label to its natural single-line
                // width.
                CustomText(
                    text = annotatedText,
                    modifier = Modifier.width(IntrinsicSize.Max),
                    textAlign = textAlign ?: TextAlign.Center,
                    style = textStyle ?: LocalTextStyle.current,
                    color = animatedContentColor,
                    maxLines = 1
                )
            } else {
                CustomText(
                    text = text,
                    modifier = Modifier.width(IntrinsicSize.Max),
                    textAlign = textAlign ?: TextAlign.Center,
                    style = textStyle ?: LocalTextStyle.current,
                    color = animatedContentColor,
                    maxLines = 1,
                )
            }

            if (iconId != null) {
                // The weighted spacer pushes the icon to the far edge only when the button is
                // wider than its content, as with a fill-width modifier. Otherwise the fixed 8.dp
                // gap applies.
                if(isSpacerNeeded) Spacer(modifier = Modifier.weight(1f)) else Spacer(modifier = Modifier.width(8.dp))

                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = text,
                    modifier = Modifier.size(24.dp),
                    tint = iconColor ?: animatedContentColor
                )
            }
        }


    }

}

@LightAndDarkPreview
@Composable
private fun PreviewCustomOutlinedButton() {
    JiringTheme {
        // Because isLoading is true, this preview shows only the spinner, so the icon and the
        // Start alignment are never drawn.
        CustomOutlinedButton(
            onClick = {},
            text = "Submit Report",
            isLoading = true,
            iconId = R.drawable.icon_search,
            containerColor = Primary40,
            textAlign = TextAlign.Start
        )
    }
}

/** A [borderWidth] border in [borderColor], faded while the button is disabled. */
private fun outlinedButtonBorder(enabled: Boolean, borderWidth: Dp, borderColor: Color): BorderStroke =
    BorderStroke(borderWidth, if (enabled) borderColor else borderColor.copy(alpha = 0.38f))
