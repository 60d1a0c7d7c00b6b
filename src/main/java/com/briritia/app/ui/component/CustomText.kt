package com.briritia.app.ui.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text. [text] may be a plain string or an [AnnotatedString], whose spans are kept. An
 * unspecified [color] takes the style's colour, and failing that the content colour; in the light
 * scheme a content colour of onSurfaceVariant (white there, what Material gives a dialog's text and
 * a field's label on a light surface) is taken as onSurface.
 */
@Composable
fun CustomText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    val contentColor = LocalContentColor.current
    val scheme = MaterialTheme.colorScheme
    val lightOnSurfaceVariant = !isSystemInDarkTheme() && contentColor == scheme.onSurfaceVariant
    Text(
        text = text as? AnnotatedString ?: AnnotatedString(text.toString()),
        modifier = modifier,
        color = color.takeOrElse { style.color.takeOrElse { if (lightOnSurfaceVariant) scheme.onSurface else contentColor } },
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style
    )
}
