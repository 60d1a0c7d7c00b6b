/*
 * Shows a modal bottom sheet listing banks under a pinned header, each row with the bank's icon
 * and display name. Tapping a row passes that bank to the caller and then closes the sheet. The
 * preview wraps an empty theme block, so it draws no sheet.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.number_input.BankIcon
import com.briritia.app.ui.theme.JiringTheme

/**
 * Both opt-ins are needed because ModalBottomSheet and stickyHeader are experimental APIs.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun BankSelectionBottomSheet(
    banks: List<BankNameResponse>,
    onBankSelected: (BankNameResponse) -> Unit,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn {
            // The header stays pinned at the top while the bank rows scroll beneath it.
            stickyHeader {
                BankSelectionStickyHeader()
            }
            // The index prefix keeps keys unique even when names repeat: two banks both named X at
            // positions 0 and 1 get keys 0_X and 1_X.
            itemsIndexed(banks, key = { i, bankNameResponse ->
                i.toString() + "_" + bankNameResponse.bankName
            }) { i, bankNameResponse ->
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .clickable {
                                // The selection is reported before the dismiss call, so the caller
                                // receives the chosen bank before the sheet closes.
                                onBankSelected(bankNameResponse)
                                onDismiss()
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BankIcon(
                            bankNameResponse.icon ?: "",
                            32.dp
                        )
                        // weight(1F) gives the name all row width left after the 32 dp icon, so a
                        // long name stays inside the row.
                        CustomText(
                            text = bankNameResponse.bankShowName ?: "",
                            modifier = Modifier
                                .weight(1F)
                                .padding(horizontal = 12.dp)
                        )
                    }
                }
                // The divider and spacer sit outside the clickable Row, so tapping them selects
                // nothing.
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.onBackground
                )
                Spacer(modifier = Modifier.height(4.dp))

            }
        }
    }
}


@LightAndDarkPreview
@Composable
private fun BankSelectionBottomSheetPreview() {
    JiringTheme {}
}
