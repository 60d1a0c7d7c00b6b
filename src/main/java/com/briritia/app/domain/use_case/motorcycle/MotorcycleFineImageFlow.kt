/*
 * Turns a fine-image fetch into states for a flow collector. It runs from the flow builder in
 * MotorcycleFineImageUseCase, so the repository is called only when that flow is collected.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then success when the response status code is 200, otherwise error.
 */
suspend fun FlowCollector<MainModel<MotorcycleFineImageResponse>>.emitFineImage(
    useCase: MotorcycleFineImageUseCase,
    request: MotorcycleFineImageRequest,


    ) {

    emit(MainModel.loading())

    val response = useCase.repository.fetchFineImage(request)


    when (response.statusCode) {

        // Only exactly 200 counts as success, so a 201 or a 204 falls to the error branch.
        200 -> {
            emit(MainModel.successWithStatusCode(response))
        }

        else -> {
            emit(MainModel.errorWithStatusCode(response))

        }
    }

}
