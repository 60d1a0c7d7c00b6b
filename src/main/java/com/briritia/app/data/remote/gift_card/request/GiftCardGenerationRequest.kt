/*
 * Request body that generateGiftCard sends to create a card for a recipient.
 */
package com.briritia.app.data.remote.gift_card.request

data class GiftCardGenerationRequest(
    val amount: Long,
    val destMobile: String,
    val giftCardType: String,
    val destName: String,
    val description: String,
)
