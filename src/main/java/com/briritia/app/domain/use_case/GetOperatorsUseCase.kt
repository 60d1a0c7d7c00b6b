package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.domain.repository.OperatorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetOperatorsUseCase(private val repository: OperatorRepository) {
    /**
     * The empty catch absorbs any upstream exception, so the flow then completes after loading
     * with neither success nor error emitted.
     */
    operator fun invoke(): Flow<MainModel<List<OperatorDto>>> = flow {
        emit(MainModel.loading())
        val serverResponse = repository.getOperators()
        when(serverResponse.statusCode)
        {
            200 -> emit(MainModel.successWithStatusCode(serverResponse))
            else 
            -> emit(MainModel.errorWithStatusCode(serverResponse))
        }

    }.catch { }
}
