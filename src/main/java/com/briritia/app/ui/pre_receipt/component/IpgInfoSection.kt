/*
 * Shows one centered line across the full width. While a transaction is pending, it shows the
 * caller's description; otherwise it shows a fixed prompt string from resources. The preview
 * covers only the waiting state.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.theme.JiringTheme

/**
 * description is read only when isWaitingTransaction is true. In both branches the text is limited
 * to one line.
 */
@Composable
fun IpgInfoSection(
    modifier: Modifier = Modifier,
    isWaitingTransaction: Boolean,
    description: String
) {
    Box(
        modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center
    ) {
        if (isWaitingTransaction) {
            // Show waiting for transaction status
            Spacer(modifier = Modifier.height(4.dp))
            CustomText(text = description, maxLines = 1)
        } else {
            // Show initial IPG info
            CustomText(
                text = stringResource(R.string.donation_click_to_continue), maxLines = 1,
            )
        }
    }
}

/**
 * Only the waiting branch is previewed, so the prompt-string branch does not appear here.
 */
@PreviewLightDark
@Composable
private fun IpgInfoSectionPreview() {
    JiringTheme {
        IpgInfoSection(
            isWaitingTransaction = true,
            description = "Waiting for transaction",
        )
    }
}
