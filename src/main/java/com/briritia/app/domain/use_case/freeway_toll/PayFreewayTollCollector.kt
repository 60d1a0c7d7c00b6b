/*
 * Supplies the body of the flow that PayFreewayTollUseCase builds. Each collection emits loading,
 * submits the stored payment request through the repository once, and emits a success or error
 * model.
 */
package com.briritia.app.domain.use_case.freeway_toll

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest
import kotlinx.coroutines.flow.FlowCollector

class PayFreewayTollCollector(
    private val useCase: PayFreewayTollUseCase,
    private val request: PayFreewayTollRequest
) : suspend (FlowCollector<MainModel<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MainModel<String>>) {
        collector.emit(MainModel.loading())

        val response = useCase.repository.payFreewayToll(request = request)

        // Any status other than exactly 200 is reported as an error.
        if (response.statusCode == 200) {
            collector.emit(MainModel.successWithStatusCode(response))
        } else {
            collector.emit(MainModel.errorWithStatusCode(response))
        }
    }
}
