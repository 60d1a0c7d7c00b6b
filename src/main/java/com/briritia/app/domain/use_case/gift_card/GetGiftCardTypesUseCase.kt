package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.domain.repository.GiftCardRedeemRepository

/**
 * Holds only the repository; GetGiftCardTypesCollector reads it directly.
 */
class GetGiftCardTypesUseCase(
    val repository: GiftCardRedeemRepository
) {

}
