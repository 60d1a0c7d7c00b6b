/*
 * Declares the closed set of events for card-to-card data entry: text and price edits, validation
 * results, card selections and deletions, fetched prefill or key data, and clicks, each a distinct
 * type.
 */
package com.briritia.app.ui.card_to_card.enter_data

import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.card_to_card.card_list.CardType
import com.briritia.app.ui.card_to_card.component.CardActivationType

/**
 * Because the interface is sealed, a when over these events without an else branch stops compiling
 * until a newly added subtype is handled.
 */
sealed interface CardToCardEvent {
    data class ClipboardDataPasted(val data: String) : CardToCardEvent
    data class DestCardNumberChanged(val cardNumber: String) : CardToCardEvent
    data class DestCardValidationChanged(val isValid: Boolean) : CardToCardEvent
    data class PriceChanged(val price: String) : CardToCardEvent
    data class PriceValidationChanged(val isValid: Boolean) : CardToCardEvent
    data class DescriptionChanged(val description: String) : CardToCardEvent
    /**
     * The card is nullable, so a selection event may carry no card at all.
     */
    data class SelectedOriginCardChanged(val bankCard: BankCardInfo?) : CardToCardEvent
    data class SelectedDestCardChanged(val bankCard: BankCardInfo?) : CardToCardEvent
    data class MoreClicked(val bankCard: BankCardInfo?) : CardToCardEvent
    data class CardDeleted(val cardType: CardType) : CardToCardEvent
    /**
     * Payload-free events are data objects, giving each a readable toString and equality by type
     * alone.
     */
    data object CardEdited : CardToCardEvent
    data class PreFillDataFetched(val prefillArgs: CardToCardPrefillArgs?) : CardToCardEvent
    data object SubmitClicked : CardToCardEvent
    data class KeyIdFetched(val keyId: String?) : CardToCardEvent
    data object PriceFocused : CardToCardEvent
    data object ScanCardClicked : CardToCardEvent
    data object DismissSuggestions : CardToCardEvent
    data class GoToShaparakClicked(val cardActivationType: CardActivationType) : CardToCardEvent
}
