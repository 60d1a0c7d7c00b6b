/*
 * Supplies the body of the flow that InquiryFreewayTollUseCase builds. Each collection emits a
 * loading value, queries the repository once with the stored toll id, then emits one result.
 */
package com.briritia.app.domain.use_case.freeway_toll

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.freeway_toll.response.FreewayTollResponse
import kotlinx.coroutines.flow.FlowCollector

class InquiryFreewayTollCollector(
    private val useCase: InquiryFreewayTollUseCase,
    private val tollId: Long
) : suspend (FlowCollector<MainModel<FreewayTollResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MainModel<FreewayTollResponse>>) {
        collector.emit(MainModel.loading())

        val response = useCase.repository.inquiryFreewayToll(tollId = tollId)

        // Only exactly 200 counts as success; codes such as 201 or 204 take the error branch.
        if (response.statusCode == 200) {
            collector.emit(MainModel.successWithStatusCode(response))
        } else {
            collector.emit(MainModel.errorWithStatusCode(response))
        }
    }
}
