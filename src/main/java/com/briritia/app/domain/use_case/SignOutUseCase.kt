/*
 * Signs the user out through a flow that emits loading and then the repository response, wrapped
 * as an error or a success by its status code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.authentication.response.SignOutResponse
import com.briritia.app.domain.repository.AuthenticationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignOutUseCase(
    private val authenticationRepository: AuthenticationRepository
) {
    operator fun invoke(): Flow<MainModel<SignOutResponse>> = flow {
        emit(MainModel.loading())
        // The sign-out call takes no request, and its response goes whole to whichever factory the
        // status selects.
        val response = authenticationRepository.signOut()
        if (response.statusCode != 200){
            emit(MainModel.errorWithStatusCode(response))
        } else{
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
