/*
 * Draws the offline services header: a centered title and a trailing icon button, laid out in one
 * full-width row, with the button's taps passed straight to the caller's onBackClicked callback.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun OfflineServicesTopBar(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1 makes the title take all width the button leaves, so the text is
        // centered within that remaining space rather than across the whole row.
        CustomText(
            text = stringResource(R.string.offline_services),
            modifier = Modifier
                .weight(1F),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        IconButton(
            onClick = onBackClicked,
        ) {
            // The content description is null, so accessibility services get no label for this
            // button.
            Icon(
                painterResource(R.drawable.arrow_forward),
                null
            )
        }
    }
}


@LightAndDarkPreview
@Composable
private fun OfflineServicesTopBarPreview() {
    JiringTheme {
        // The trailing lambda binds to onBackClicked as a no-op, and the modifier keeps its
        // default.
        OfflineServicesTopBar {}
    }
}
