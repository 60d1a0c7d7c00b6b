/*
 * Fetches the user's balance as a cold flow: a loading state first, then one error or success
 * model built from the repository response.
 */
package com.briritia.app.domain.use_case.user

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.user.UserRepository
import com.briritia.app.data.remote.user.response.GetBalanceResponse
import com.briritia.app.domain.util.safeApiCallFlowError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetBalanceUseCase @Inject constructor(private val repository: UserRepository) {

    /**
     * The catch is applied after the builder, so it handles exceptions thrown by the repository
     * call or the emits, not exceptions from the downstream collector.
     */
    operator fun invoke(): Flow<MainModel<GetBalanceResponse>> = flow {
        emit(MainModel.loading())

        val getBalanceResponse = repository.getBalance()
        if (getBalanceResponse.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(getBalanceResponse))
            return@flow
        }

        emit(MainModel.successWithStatusCode(getBalanceResponse))
    }.catch(safeApiCallFlowError())

}
