/*
 * Loads the operator list as a flow of loading followed by a single success or error, and 200 is
 * the only success code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.domain.repository.OperatorRepository
import com.briritia.app.domain.util.safeApiCallFlowError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetOperatorsUseCase(private val repository: OperatorRepository) {
    /**
     * Loading comes first, then one success or error; repository exceptions become an error
     * through the trailing catch.
     */
    operator fun invoke(): Flow<MainModel<List<OperatorDto>>> = flow {
        emit(MainModel.loading())
        // This runs after loading is emitted, so a collector sees loading even when this call
        // throws.
        val serverResponse = repository.getOperators()
        // Any other code, such as 201 or 500, is emitted as an error carrying the whole response.
        when(serverResponse.statusCode)
        {
            200 -> emit(MainModel.successWithStatusCode(serverResponse))
            else 
            -> emit(MainModel.errorWithStatusCode(serverResponse))
        }

    }.catch(safeApiCallFlowError())
}
