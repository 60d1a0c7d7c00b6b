/*
 * Draws a full-width selectable card showing a title and a description, with border and text
 * colors set by a selection flag. InquiryOption takes a prebuilt AnnotatedString title so callers
 * can mix styles within it. getTrafficFineWithDetailTitle builds such a title from two string
 * resources, bold then italic. All color choices read MaterialTheme, so these functions must run
 * in composition under a theme, as the preview does.
 */
package com.briritia.app.ui.component.fine

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun InquiryOption(title: AnnotatedString, description: String, isSelected: Boolean, onClick: () -> Unit) {
    // Modifier order matters here: the first padding sits outside both the border and the click
    // area, while the final padding insets the two texts inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .border(width = 1.dp, color = getBorderColor(isSelected), shape = RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            title,
            style = MaterialTheme.typography.bodyMedium,
            color = getTextColor(isSelected)
        )
        // Fixed 4dp gap between title and description.
        Spacer(modifier = Modifier.height(4.dp))
        CustomText(
            text = description,
            style = MaterialTheme.typography.bodySmall,
            color = getTextColor(isSelected)
        )
    }
}

/**
 * Shows the selected state only, so the primary border is what appears in both light and dark
 * previews.
 */
@LightAndDarkPreview
@Composable
fun InquiryOptionPreview() {
    JiringTheme {
        InquiryOption(
            title = getTrafficFineWithDetailTitle(),
            description = stringResource(R.string.sec_title_desc),
            isSelected = true,
            onClick = {}
        )
    }
}

// -- Helpers

@Composable
private fun getBorderColor(isSelected: Boolean): Color {
    // Only the border uses primary, so selection stands out even though both texts share a neutral
    // palette.
    return if (isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface
    }
}

@Composable
private fun getTextColor(isSelected: Boolean): Color {
    // Selected text uses onBackground, unselected falls back to onSurface, the same color as the
    // unselected border.
    return if (isSelected) {
        MaterialTheme.colorScheme.onBackground
    } else {
        MaterialTheme.colorScheme.onSurface
    }
}

@Composable
fun getTrafficFineWithDetailTitle(): AnnotatedString {
    // Both strings are resolved during composition, so they follow the current locale and
    // configuration.
    val title = stringResource(R.string.sec_title)
    val description = stringResource(R.string.detail)
    return buildAnnotatedString {
        withStyle(style = SpanStyle(
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onBackground)) {
            append(title)
        }
        // The separating space is appended outside both styled spans, so it takes neither span
        // style.
        append(" ")
        withStyle(style = SpanStyle(
            fontStyle = FontStyle.Italic,
            color = MaterialTheme.colorScheme.onSurface)
        ) {
            append(description)
        }
    }
}
