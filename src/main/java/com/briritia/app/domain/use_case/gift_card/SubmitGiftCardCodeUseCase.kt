/*
 * Turns a gift card token into a cold flow that emits loading first, then one success or error
 * result chosen by the repository's status code.
 */
package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.request.GiftCardRedemptionRequest
import com.briritia.app.domain.repository.GiftCardRedeemRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitGiftCardCodeUseCase(
    private val repository: GiftCardRedeemRepository
) {

    operator fun invoke(
        token: String
    ): Flow<MainModel<String>> = flow {
        emit(MainModel.loading())
        // The raw token is wrapped in a redemption request, and each new collection sends it
        // again.
        val result = repository.submitGiftCardCode(
            GiftCardRedemptionRequest(token)
        )

        // Only HTTP 200 counts as success; a missing status code is an error.
        when (result.statusCode) {
            200 -> {
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                // Any other code, such as 201, ends up here.
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
