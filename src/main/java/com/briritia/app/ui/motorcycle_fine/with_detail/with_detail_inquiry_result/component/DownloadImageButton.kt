/*
 * Builds the label for an outlined, transparent download button from a loading flag and an
 * optional amount, then passes it with the caller's click callback to CustomButton; a preview
 * renders it under the app theme.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

@Composable
fun DownloadImageButton(
    modifier: Modifier = Modifier,
    amount: Long = 0L,
    onDownloadClick: () -> Unit,
    isLoading: Boolean
) {
    // Loading takes precedence over the amount: while loading, the label is only the in-progress
    // text, whatever amount holds.
    val amountSpent = if(isLoading)
            stringResource(R.string.download_process)
        else if(amount > 0L)
            // Amounts of zero or below fall to the plain label; a positive amount such as 2000 is
            // formatted by CurrencyFormatter.formatRupiah and appended in parentheses.
            stringResource(R.string.download_result) + " ( ${
                stringResource(R.string.amount_spent, CurrencyFormatter.formatRupiah(amount.toString(), false))
            } ) "
        else
            stringResource(R.string.download_result)

    CustomButton(
        modifier = modifier
            .background(Color.Transparent)
            .border(
                1.dp,
                MaterialTheme.colorScheme.primary,
                RoundedCornerShape(16.dp)
            ),
        text = amountSpent,
        onClick = onDownloadClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.primary
        ),
        iconId = R.drawable.ic_baseline_download_24,
        iconColor = MaterialTheme.colorScheme.primary,
        isLoading = false
    )
}

@LightAndDarkPreview
@Composable
fun PreviewDownloadImageButton() {
    JiringTheme {
        // Passing 2000 with isLoading false makes the preview show the label with the formatted
        // amount.
        DownloadImageButton(
            amount = 2000L,
            onDownloadClick = {},
            isLoading = false
        )
    }
}
