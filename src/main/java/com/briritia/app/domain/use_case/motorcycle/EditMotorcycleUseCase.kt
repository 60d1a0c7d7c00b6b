/*
 * Sends an edited motorcycle request through the repository inside a cold flow, which emits
 * loading and then one outcome typed as Motorcycle.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.edit.EditedMotorcycleRequest
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.domain.repository.MotorcycleFineRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditMotorcycleUseCase(
    private val repository: MotorcycleFineRepository
) {

    operator fun invoke(
        request: EditedMotorcycleRequest
    ): Flow<MainModel<Motorcycle>> = flow {
        // Loading is emitted before the call, and there is no catch here, so an exception from the
        // repository reaches the collector after it.
        emit(MainModel.loading())
        val result = repository.editMotorcycle(request)
        when (result.statusCode) {
            200 -> {
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
