package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.domain.repository.GiftCardRedeemRepository

/**
 * Holds only the repository; GenerateGiftCardCollector reads it directly.
 */
class GenerateGiftCardUseCase(
    val repository: GiftCardRedeemRepository
) {

}
