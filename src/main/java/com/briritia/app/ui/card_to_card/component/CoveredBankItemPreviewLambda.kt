/*
 * Previews CoveredBankItem for the first BankDetails sample at a size of 37.dp.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails

/**
 * BankDetails.sampleData.first() throws if that list is empty.
 */
internal val CoveredBankItemPreviewLambda: @Composable () -> Unit = {
    CoveredBankItem(
        bank = BankDetails.sampleData.first(),
        size = 37.dp,
    )
}
