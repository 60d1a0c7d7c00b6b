/*
 * Exposes the fine-image fetch as a cold Flow, so each collection of the returned flow runs
 * emitFineImage again and makes a fresh repository call.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import com.briritia.app.domain.repository.MotorcycleFineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository, which emitFineImage reads through this public property.
 */
class MotorcycleFineImageUseCase(val repository: MotorcycleFineRepository) {
    operator fun invoke(request: MotorcycleFineImageRequest): Flow<MainModel<MotorcycleFineImageResponse>> = flow {
        // The qualified this passes the use case itself rather than the flow collector, which lets
        // emitFineImage reach its repository.
        emitFineImage(this@MotorcycleFineImageUseCase, request)
    }
}
