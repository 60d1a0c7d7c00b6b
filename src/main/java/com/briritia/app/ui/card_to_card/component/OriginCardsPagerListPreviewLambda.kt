/*
 * Previews OriginCardsPagerList on one origin card, because subList(0, 1) keeps only the first
 * sample entry; selection changes are ignored.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

internal val OriginCardsPagerListPreviewLambda: @Composable () -> Unit = {
    OriginCardsPagerList(
        originCards = BankCardInfo.sampleData.subList(0, 1),
        onSelectedCardChanged = {}
    )
}
