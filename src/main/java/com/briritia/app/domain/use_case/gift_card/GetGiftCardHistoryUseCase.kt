package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.domain.repository.GiftCardRedeemRepository

/**
 * Holds only the repository; GetGiftCardHistoryCollector reads it directly.
 */
class GetGiftCardHistoryUseCase(
    val repository: GiftCardRedeemRepository
) {

}
