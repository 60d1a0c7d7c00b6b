package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.response.GiftCardType
import com.briritia.app.domain.repository.GiftCardRedeemRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository; GetGiftCardTypesCollector reads it directly and runs each call.
 */
class GetGiftCardTypesUseCase(
    val repository: GiftCardRedeemRepository
) {
    operator fun invoke(): Flow<MainModel<List<GiftCardType>>> = flow(GetGiftCardTypesCollector(this))
}
