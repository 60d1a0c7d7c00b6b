/*
 * Immutable card list snapshot; defaults give an idle, empty, unfiltered list.
 */
package com.briritia.app.ui.card_to_card.card_list

import com.briritia.app.domain.model.BankCardInfo

data class CardListState(
    val isLoading: Boolean = false,
    val cards: List<BankCardInfo> = emptyList(),
    val searchQuery: String = ""
)
