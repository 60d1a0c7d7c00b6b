/*
 * Loads the saved motorcycle list as a cold flow that emits loading first, then the repository
 * result as success when its status code is 200 and as error otherwise.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.domain.repository.MotorcycleFineRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSavedMotorcyclePlatesUseCase(
    private val repository: MotorcycleFineRepository
) {

    /**
     * It takes no input, and every collection fetches the list anew.
     */
    operator fun invoke(): Flow<MainModel<List<Motorcycle>>> = flow {
        emit(MainModel.loading())
        val result = repository.getSavedMotorcyclePlates()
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
