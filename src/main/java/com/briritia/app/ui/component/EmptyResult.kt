/*
 * Shows a full-screen, centred message for when there is nothing to show: a title, an optional
 * subtitle and a back-arrow button. The button's click action comes from the caller. Every text
 * has a string-resource default, so a caller need only pass onClick.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun EmptyResult(
    title: String = stringResource(R.string.no_results),
    subtitle: String = stringResource(R.string.empty_result_query_subtitle),
    buttonText: String = stringResource(R.string.go_back),
    showSubtitle: Boolean = false,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomText(
            text = title,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onBackground
        )
        // The subtitle and its 8 dp gap appear only when showSubtitle is true; otherwise the
        // subtitle argument is ignored.
        if (showSubtitle) {
            Spacer(modifier = Modifier.height(8.dp))
            // Unlike the title, no colour is passed here.
            CustomText(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // This 16 dp gap is always added, so the button sits 16 dp below the title or below the
        // subtitle when it is shown.
        Spacer(modifier = Modifier.height(16.dp))
        // Icon and label both use onPrimary, so they match each other on the primary container.
        CustomButton(
            text = buttonText,
            iconId = R.drawable.ic_arrow_back,
            iconColor = MaterialTheme.colorScheme.onPrimary,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            onClick = onClick
        )

    }
}

/**
 * Renders all defaults with a no-op click handler, inside the app theme.
 */
@LightAndDarkPreview
@Composable
fun PreviewEmptyResult() {
    JiringTheme {
        EmptyResult {
        }
    }
}
