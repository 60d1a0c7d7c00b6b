/*
 * Two small headers for the inquiry result history screen. ScreenHeader stacks a bold title over a
 * description in a padded column on the background colour. InquiryResultHistoryHeader is a single
 * bold "Result:" label.
 */
package com.briritia.app.ui.inquiry_result_history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

/**
 * Title over a description; the description is drawn in [smallestWeight], the lightest weight of
 * the two.
 */
@Composable
internal fun ScreenHeader(
    title: String,
    description: String,
    smallestWeight: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        CustomText(
            text = title,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onBackground,
        )
        // smallestWeight goes straight into FontWeight, which accepts only values from 1 to 1000.
        // A value outside that range throws at composition. For example, 300 gives a light
        // description under the bold title.
        CustomText(
            text = description,
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight(smallestWeight)),
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}

/** The "Result:" label over the list of earlier inquiry results. */
@Composable
internal fun InquiryResultHistoryHeader(modifier: Modifier = Modifier) {
    // The colon is appended in code, not kept in the string resource, so every locale gets the
    // same trailing ":". No colour is set here, unlike ScreenHeader.
    CustomText(
        text = stringResource(R.string.label_result) + ":",
        modifier = modifier.padding(horizontal = 8.dp),
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
    )
}
