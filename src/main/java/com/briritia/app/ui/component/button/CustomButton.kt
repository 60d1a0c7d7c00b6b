package com.briritia.app.ui.component.button

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.glassButtonBackground
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.delay

/**
 * A customizable button that can display text or [AnnotatedString] content, optionally showing an icon with configurable color.
 * The button shows a loading indicator, respects [enabled], and guards against rapid double clicks.
 *
 * @param modifier Modifier applied to the outer [Button].
 * @param textModifier Modifier applied to the text section inside the button.
 * @param text Plain text to display when [annotatedText] is null.
 * @param annotatedText Optional rich text content displayed instead of [text].
 * @param onClick Callback invoked when the button is clicked.
 * @param enabled Controls whether the button responds to user interaction.
 * @param isLoading Shows a loading indicator and disables clicking when true.
 * @param colors Optional [ButtonColors] for container and content colors.
 * @param shape Shape of the button container.
 * @param iconId Optional icon resource id displayed at the end of the row.
 * @param iconColor Optional tint color for the icon.
 * @param isSpacerNeeded Adds a space between content and trailing icon when available.
 * @param textStyle Style applied to the text or annotated text.
 * @param textAlign Alignment of the text within the button.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    text: String = "",
    annotatedText: AnnotatedString? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: ButtonColors? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    @DrawableRes iconId: Int? = null,
    iconColor: Color? = null,
    isSpacerNeeded: Boolean = true,
    textStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        // Bundled font resource
        fontFamily = FontFamily(Font(R.font.helveticabold)),
        fontWeight = FontWeight.Bold
    ),
    textAlign: TextAlign? = null
) {
    // This remembered flag guards against double clicks. It is separate from isLoading, which also
    // drops clicks but never sets the lock.
    val isClickLocked = remember { mutableStateOf(false) }

    // Shimmer animation for the glass button effect
    val infiniteTransition = rememberInfiniteTransition()

    // Animates the shine position from left to right
    val shineOffset by infiniteTransition.animateFloat(
        initialValue = -1.0f, // Start off-screen left
        targetValue = 1.5f, // End off-screen right
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 5000, // Adjust duration to control speed
                easing = EaseInOut
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    val contentColor = when {
        isLoading -> {
            // While loading, the supplied colors are ignored and onPrimary at 60% alpha is used.
            MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f)
        }

        else -> {
            // Only contentColor is read from colors. The container colors are replaced by the
            // transparent values below.
            colors?.contentColor ?: MaterialTheme.colorScheme.onPrimary
        }
    }

    // Switching isLoading fades the text and spinner color instead of jumping.
    val animatedContentColor by animateColorAsState(
        targetValue = contentColor,
        label = "ButtonContentAnimation"
    )
    // The caller's modifier is applied outside the fixed 48 dp height and full width, so the
    // preview's padding sits around the button.
    val backgroundModifier = modifier
        .height(48.dp)
        .fillMaxWidth()
        .glassButtonBackground(
            shineOffset = shineOffset,
            enabled = enabled
        )

    // Both containers are transparent so the glass background from the modifier shows through.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = animatedContentColor,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = MaterialTheme.colorScheme.onSurfaceVariant
    )

    // Only enabled reaches Button. While isLoading is true the button keeps its enabled look and
    // still receives taps, but the onClick wrapper ignores them.
    Button(
        onClick = {
            if (!isLoading && !isClickLocked.value) {
                // The lock is set before calling onClick, so any further taps are dropped until
                // the effect below clears it 500 ms later.
                isClickLocked.value = true
                onClick()
            }
        },
        modifier = backgroundModifier,
        enabled = enabled,
        shape = shape,
        colors = buttonColors,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // Release the lock after a short delay so the button becomes clickable again
        LaunchedEffect(isClickLocked.value) {
            // The effect restarts whenever the lock changes. It waits only when the lock is true;
            // clearing it to false restarts the effect, which then does nothing.
            if (isClickLocked.value) {
                delay(500)
                isClickLocked.value = false
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = if (isSpacerNeeded && iconId != null) {
                // The icon is pushed to the far end only when a spacer is wanted and an icon
                // exists.
                Arrangement.SpaceBetween
            } else {
                Arrangement.Center
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            when {
                // While loading, the spinner replaces both the text and the icon.
                isLoading -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.CenterVertically),
                        color = animatedContentColor,
                        strokeWidth = 2.dp,
                    )
                }

                else -> {
                    if (annotatedText != null) {
                        // Annotated text defaults to start alignment, while plain text defaults to
                        // center. Both fill the remaining width as a single clipped line.
                        CustomText(
                            text = annotatedText,
                            modifier = textModifier.weight(1f),
                            textAlign = textAlign ?: TextAlign.Start,
                            style = textStyle,
                            color = animatedContentColor,
                            softWrap = false,
                            maxLines = 1,
                            overflow = TextOverflow.Clip
                        )
                    } else {
                        CustomText(
                            text = text,
                            modifier = textModifier.weight(1f),
                            textAlign = textAlign ?: TextAlign.Center,
                            style = textStyle,
                            color = animatedContentColor,
                            maxLines = 1,
                            overflow = TextOverflow.Clip,
                            softWrap = false
                        )
                    }
                    // The icon's description comes from text even when annotatedText is shown.
                    // Without iconColor, Color.Unspecified leaves the drawable's own colors.
                    iconId?.let { id ->
                        Icon(
                            painter = painterResource(id = id),
                            contentDescription = text,
                            modifier = Modifier.size(24.dp),
                            tint = iconColor ?: Color.Unspecified,
                        )
                    }
                }
            }
        }
    }
}


@LightAndDarkPreview
@Composable
private fun PreviewCustomButton() {
    JiringTheme {
        // This preview shows the trailing icon with spacing, so the text and icon are pushed
        // apart.
        CustomButton(
            text = "Simpan",
            onClick = {},
            enabled = true,
            isLoading = false,
            iconId = R.drawable.jiring,
            modifier = Modifier.padding(16.dp)
        )
    }
}
