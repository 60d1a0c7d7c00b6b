/*
 * Saves a Motorcycle through the repository and reports it to the collector as loading and then
 * one result. The save happens only when the flow from SaveMotorcycleUseCase is collected.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.data.remote.motorcycle.save.SaveMotorcycleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then success when the response status code is 200, otherwise error.
 */
suspend fun FlowCollector<MainModel<SaveMotorcycleResponse>>.emitSaveMotorcycle(
    useCase: SaveMotorcycleUseCase,
    request: Motorcycle
) {
    emit(MainModel.loading())
    // An exception thrown by saveMotorcycle is not caught here, so in that case no error value
    // follows loading.
    val response = useCase.repository.saveMotorcycle(request)
    when (response.statusCode) {

        200 -> {
            emit(MainModel.successWithStatusCode(response))
        }

        else -> {
            emit(MainModel.errorWithStatusCode(response))

        }

    }
}
