/*
 * Supplies the flow body for GetGiftCardHistoryUseCase. It takes no parameters; each collection
 * emits loading, asks the repository for the history once, and emits a success or error model.
 */
package com.briritia.app.domain.use_case.gift_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import kotlinx.coroutines.flow.FlowCollector

class GetGiftCardHistoryCollector(
    private val useCase: GetGiftCardHistoryUseCase
) : suspend (FlowCollector<MainModel<List<GeneratedGiftCard>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MainModel<List<GeneratedGiftCard>>>) {
        collector.emit(MainModel.loading())

        val response = useCase.repository.getGiftCardHistory()

        // Non-200 responses, including other 2xx codes, go to the error branch.
        if (response.statusCode == 200) {
            collector.emit(MainModel.successWithStatusCode(response))
        } else {
            collector.emit(MainModel.errorWithStatusCode(response))
        }
    }
}
