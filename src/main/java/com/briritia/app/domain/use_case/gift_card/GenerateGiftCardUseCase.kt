/*
 * Exposes gift card generation as an operator call that returns a cold flow. The work lives in
 * GenerateGiftCardCollector, which reads this class's repository field.
 */
package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.request.GiftCardGenerationRequest
import com.briritia.app.data.remote.gift_card.response.GiftCardGenerationResponse
import com.briritia.app.domain.repository.GiftCardRedeemRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository; GenerateGiftCardCollector reads it directly and runs each call.
 */
class GenerateGiftCardUseCase(
    val repository: GiftCardRedeemRepository
) {
    /**
     * A new collector is built for each call and holds this request until the flow is collected.
     */
    operator fun invoke(request: GiftCardGenerationRequest): Flow<MainModel<GiftCardGenerationResponse>> = flow(GenerateGiftCardCollector(this, request))
}
