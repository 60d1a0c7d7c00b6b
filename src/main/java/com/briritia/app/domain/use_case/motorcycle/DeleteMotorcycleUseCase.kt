/*
 * Deletes a motorcycle by id inside a cold flow that emits loading, then a single success or error
 * result based on the repository's status code.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.domain.repository.MotorcycleFineRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteMotorcycleUseCase(
    private val repository: MotorcycleFineRepository
) {

    operator fun invoke(
        motorcycleId: Long
    ): Flow<MainModel<Any>> = flow {
        emit(MainModel.loading())
        val result = repository.deleteMotorcycle(motorcycleId)
        when (result.statusCode) {
            // Only 200 succeeds, so a 204 from a delete still emits an error.
            200 -> {
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
