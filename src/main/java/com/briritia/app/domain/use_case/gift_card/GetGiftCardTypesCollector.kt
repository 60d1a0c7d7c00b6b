/*
 * Supplies the flow body for GetGiftCardTypesUseCase. Each collection emits a loading model,
 * fetches the card types from the repository, and emits one result by status code.
 */
package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.response.GiftCardType
import kotlinx.coroutines.flow.FlowCollector

class GetGiftCardTypesCollector(
    private val useCase: GetGiftCardTypesUseCase
) : suspend (FlowCollector<MainModel<List<GiftCardType>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MainModel<List<GiftCardType>>>) {
        collector.emit(MainModel.loading())

        // The fetch repeats on every collection, and nothing here caches the response.
        val response = useCase.repository.getGiftCardTypes()

        if (response.statusCode == 200) {
            collector.emit(MainModel.successWithStatusCode(response))
        } else {
            collector.emit(MainModel.errorWithStatusCode(response))
        }
    }
}
