/*
 * Signs a user in as a cold flow: it emits loading, sends the login request through the
 * repository, then emits one error or success model from the response, depending on whether its
 * status code equals 200.
 */
package com.briritia.app.domain.use_case.user

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.auhtentication_old.response.SignInResponse
import com.briritia.app.data.remote.user.UserRepository
import com.briritia.app.data.remote.user.request.LoginRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginUseCase @Inject constructor(
    private val repository: UserRepository
) {

    operator fun invoke(
        request: LoginRequest
    ): Flow<MainModel<SignInResponse>> = flow {

        emit(MainModel.loading())

        val loginResponse = repository.login(request)

        if (loginResponse.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(loginResponse))
            return@flow
        }

        emit(MainModel.successWithStatusCode(loginResponse))

    }
}
