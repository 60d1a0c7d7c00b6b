/*
 * Fetches all service categories as a Flow, emitting loading first and then one state derived from
 * the repository model.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.home.response.ServiceCategory
import com.briritia.app.domain.repository.ServicesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAllServicesUseCase(private val repository : ServicesRepository) {

    operator fun invoke() : Flow<MainModel<List<ServiceCategory>>> = flow {
        emit(MainModel.loading())
        val model = repository.getAllServices()

        // Status 200 selects success; every other code, including other 2xx values, selects error.
        when(model.statusCode){
            200 -> {
                emit(MainModel.successWithStatusCode(model))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(model))
            }
        }
    }

}
