/*
 * Fetches the recent numbers for one ServiceFunction from OperatorRepository and returns them as a
 * Flow of MainModel, with the repository call run inside safeApiCallFlow.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.model.ServiceFunction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.operator.response.RecentNumber
import com.briritia.app.domain.repository.OperatorRepository
import com.briritia.app.domain.util.safeApiCallFlow
import kotlinx.coroutines.flow.Flow

class GetRecentNumbersUseCase(
    private val repository: OperatorRepository
) {

    /**
     * Repository results are emitted without mapping.
     */
    operator fun invoke(serviceFunction: ServiceFunction): Flow<MainModel<List<RecentNumber>>> = safeApiCallFlow {
        // The ServiceFunction is passed on as given, with no filtering here.
        repository.getRecentNumbers(serviceFunction)
    }
}
