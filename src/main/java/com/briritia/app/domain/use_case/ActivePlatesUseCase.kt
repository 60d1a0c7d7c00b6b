/*
 * Wraps the active-plates repository call in a cold Flow: collection triggers a loading emission,
 * then the fetch, then one success or error state picked by status code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.active_plates.request.ActivePlatesRequest
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse
import com.briritia.app.domain.repository.ActivePlatesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActivePlatesUseCase(private val repository : ActivePlatesRepository){

    operator fun invoke(request: ActivePlatesRequest):
            Flow<MainModel<List<ActivePlatesResponse>>> = flow {
        emit(MainModel.loading())
        val model = repository.fetchActivePlates(request = request)
        // Only exactly 200 counts as success; 201, 204 or any other code goes to the error branch.
        when(model.statusCode){
            200 ->{
                emit(MainModel.successWithStatusCode<List<ActivePlatesResponse>>(model))
            }
            else -> {
                emit(MainModel.errorWithStatusCode<List<ActivePlatesResponse>>(model))
            }
        }

    }
}
