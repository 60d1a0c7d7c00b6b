/*
 * Sealed set of user actions for gift card generation. Each case carries a changed field value, a
 * validation result or the chosen type, so a when over it can be exhaustive.
 */
package com.briritia.app.ui.gift_card_generation

import com.briritia.app.data.remote.gift_card.response.GiftCardType

sealed interface GiftCardGenerationEvent {

    data class DestinationMobileChanged(val value: String) : GiftCardGenerationEvent
    data class SourceMobileChanged(val value: String) : GiftCardGenerationEvent
    data class GenericSearchChanged(val value: String) : GiftCardGenerationEvent
    /**
     * It carries no data, so one shared data object serves every confirm action.
     */
    data object ConfirmClicked : GiftCardGenerationEvent
    data class NameChanged(val name: String) : GiftCardGenerationEvent
    data class PriceChanged(val price: String) : GiftCardGenerationEvent
    data class DescriptionChanged(val description: String) : GiftCardGenerationEvent

    data class PhoneNumberChanged(val phone: String) : GiftCardGenerationEvent
    /**
     * The phone text and its validity come as separate events, and this one holds only the flag.
     */
    data class PhoneNumberValidationChanged(val isValid: Boolean) : GiftCardGenerationEvent

    data class PriceValidationChanged(val isValid: Boolean) : GiftCardGenerationEvent

    data class GiftCardTypeSelected(val type: GiftCardType) : GiftCardGenerationEvent
}
