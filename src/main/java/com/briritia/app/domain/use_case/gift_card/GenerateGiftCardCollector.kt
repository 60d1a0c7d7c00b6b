/*
 * Supplies the flow body for GenerateGiftCardUseCase. Each collection emits a loading model, sends
 * the stored generation request to the repository, and emits one result chosen by the status code.
 */
package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.request.GiftCardGenerationRequest
import com.briritia.app.data.remote.gift_card.response.GiftCardGenerationResponse
import kotlinx.coroutines.flow.FlowCollector

class GenerateGiftCardCollector(
    private val useCase: GenerateGiftCardUseCase,
    private val request: GiftCardGenerationRequest
) : suspend (FlowCollector<MainModel<GiftCardGenerationResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MainModel<GiftCardGenerationResponse>>) {
        // Loading is emitted before the call, so if the repository throws, collectors have seen
        // only this value when the exception reaches them.
        collector.emit(MainModel.loading())

        val response = useCase.repository.generateGiftCard(request = request)

        if (response.statusCode == 200) {
            collector.emit(MainModel.successWithStatusCode(response))
        } else {
            collector.emit(MainModel.errorWithStatusCode(response))
        }
    }
}
