/*
 * Body for submitGiftCard; code defaults to null, serviceRequest to "APP".
 */
package com.briritia.app.data.remote.gift_card.request

class GiftCardRedemptionRequest(
    val code: String? = null,
    val serviceRequest: String = "APP",
)
