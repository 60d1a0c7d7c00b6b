/*
 * Shows one inquiry-result history entry as a clickable, outlined card. The top line gives when
 * the inquiry was made, and below it comes one title/value row per stored result detail. The card
 * does not handle clicks itself; it passes them to the caller through onClick.
 */
package com.briritia.app.ui.inquiry_result_history.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.formatPersianDate

@Composable
fun InquiryResultHistoryItem(
    modifier: Modifier = Modifier,
    inquiryResultHistoryResponse: InquiryResultHistoryResponse,
    onClick: () -> Unit
) {
    ElevatedCard(
        onClick = onClick,
        modifier = modifier.border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(16.dp)),
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onBackground
        ), shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null date becomes an empty string, so the header line still renders, with nothing
            // filled in for the date.
            val date = inquiryResultHistoryResponse.date?.let { formatPersianDate(it) } ?: ""
            CustomText(
                text = stringResource(R.string.result_inquiry_was_maded_in, date),
                modifier = Modifier.padding(horizontal = 8.dp , vertical = 4.dp),
                color = MaterialTheme.colorScheme.onBackground
            )
            Spacer(Modifier.height(2.dp))
            // If the details list is null, only the header is shown. Otherwise each detail becomes
            // a row in list order, and its copyable flag is passed through unchanged.
            inquiryResultHistoryResponse.inquiryResultDetails?.forEach {
                TitleValueItem(
                    title = it.title,
                    value = it.value,
                    copyable = it.copyable,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun InquiryResultHistoryItemPreview() {
    // The theme wrapper makes MaterialTheme colors resolve in the preview. The trailing lambda
    // fills the onClick parameter with a no-op.
    JiringTheme {
        InquiryResultHistoryItem(inquiryResultHistoryResponse = InquiryResultHistoryResponse.sampleData.first()) {

        }
    }
}
