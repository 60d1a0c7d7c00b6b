/*
 * Compose preview lambda that renders CoveredBankList with the whole BankDetails.sampleData list
 * as its covered banks.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails

internal val CoveredBanksListPreviewLambda: @Composable () -> Unit = {
    CoveredBankList(
        coveredBanks = BankDetails.sampleData
    )
}
