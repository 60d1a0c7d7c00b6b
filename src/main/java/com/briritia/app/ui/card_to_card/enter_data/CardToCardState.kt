/*
 * Immutable state for the card-to-card data entry screen, holding loading flags, supported origin
 * banks, saved origin cards and the selected origin card. Two getters derive the activation type
 * and the description visibility from these fields.
 */
package com.briritia.app.ui.card_to_card.enter_data

import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.card_to_card.component.CardActivationType

data class CardToCardState(
    val isLoading: Boolean = false,
    val savedCardsLoaded: Boolean = false,
    val bankListLoaded: Boolean = false,
    val savedOriginCardsLoaded: Boolean = false,
    val isInitialDataLoaded: Boolean = false,
    val supportedOriginBanks: List<BankDetails> = emptyList(),
    val savedOriginCards: List<BankCardInfo> = emptyList(),
    val hasShaparakKey: Boolean = false,
    val selectedOriginCard: BankCardInfo? = null,
) {

    /**
     * Recomputed on every read, so a copy() that changes selectedOriginCard switches the type.
     */
    val cardActivationType: CardActivationType
        get() = if (selectedOriginCard == null) CardActivationType.REGISTRATION
        else CardActivationType.REACTIVATION

    /**
     * Always true without a Shaparak key; with a key, true only after initial load with no card
     * selected, e.g. key=true, loaded=true, card=null gives true.
     */
    val showShaparakDescription: Boolean
        get() = !hasShaparakKey || (selectedOriginCard == null && isInitialDataLoaded)
}
