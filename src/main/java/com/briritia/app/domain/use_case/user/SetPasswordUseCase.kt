/*
 * Submits a new password as a cold flow that emits loading, calls the repository and finishes with
 * an error or success model, typed as the same sign-in response that login returns.
 */
package com.briritia.app.domain.use_case.user

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.auhtentication_old.response.SignInResponse
import com.briritia.app.data.remote.user.UserRepository
import com.briritia.app.data.remote.user.request.SetPasswordRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetPasswordUseCase @Inject constructor(
    private val repository: UserRepository
) {

    operator fun invoke(
        request: SetPasswordRequest
    ): Flow<MainModel<SignInResponse>> = flow {

        emit(MainModel.loading())

        val setPasswordResponse = repository.setPassword(request)

        // The early return keeps the success model from following the error model.
        if (setPasswordResponse.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(setPasswordResponse))
            return@flow
        }

        emit(MainModel.successWithStatusCode(setPasswordResponse))

    }
}
