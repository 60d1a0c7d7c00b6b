package com.briritia.app.data.remote.gift_card.response

/**
 * Gift card type information.
 */
data class GiftCardType(
    val id: Long?,
    val name: String?,
    val giftCardType: String?,
)
