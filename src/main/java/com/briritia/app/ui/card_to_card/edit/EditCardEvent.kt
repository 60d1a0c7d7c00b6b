package com.briritia.app.ui.card_to_card.edit

/**
 * Actions on the edit sheet; each names the card by its id.
 */
sealed class EditCardEvent {
    data class SetDefaultCardNameClicked(val bankCarId: Long, val isDefault: Boolean) : EditCardEvent()
    data class CardEditConfirmButtonClicked(val bankCarId: Long, val bankCardName: String) : EditCardEvent()
    data class DeleteCardClicked(val bankCarId: Long) : EditCardEvent()
}
