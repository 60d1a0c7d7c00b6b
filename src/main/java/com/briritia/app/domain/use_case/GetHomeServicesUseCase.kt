/*
 * Fetches home services and maps them into domain HomeService items with mapResult. It streams
 * loading, then a success or error chosen by status code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.util.mapResult
import com.briritia.app.domain.model.HomeService
import com.briritia.app.domain.model.toHomeServices
import com.briritia.app.domain.repository.HomeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHomeServicesUseCase(private val repository: HomeRepository) {
    operator fun invoke(): Flow<MainModel<List<HomeService>>> = flow {
        emit(MainModel.loading())

        // The mapping runs before the check below, so the branch reads statusCode from the mapped
        // result rather than the raw repository value.
        val result: MainModel<List<HomeService>> = repository.getHomeServices().mapResult {
            it.toHomeServices()
        }

        when (result.statusCode) {
            200 -> emit(MainModel.successWithStatusCode(result))
            else -> emit(MainModel.errorWithStatusCode(result))
        }
    }
}
