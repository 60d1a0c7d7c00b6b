package com.briritia.app.ui.receipt.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

/**
 * Previews the share title: the string resource follows the device locale, centered across full
 * width, titleMedium in primary.
 */
@Composable
private fun ShareDialogTitlePreviewContent() =
    CustomText(
        text = stringResource(R.string.action_share_picture),
        textAlign = TextAlign.Center,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleMedium,
    )
