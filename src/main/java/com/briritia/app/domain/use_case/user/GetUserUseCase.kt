/*
 * Loads the current user as a cold flow and stores the returned user in preferences before
 * reporting success, so reads of the stored user after success match the emitted result.
 */
package com.briritia.app.domain.use_case.user

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.user.User
import com.briritia.app.data.remote.user.UserRepository
import com.briritia.app.util.Logger
import com.briritia.app.util.PreferencesProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserUseCase @Inject constructor(
    private val repository: UserRepository
) {

    operator fun invoke(): Flow<MainModel<User>> = flow {
        emit(MainModel.loading())

        val getUserResponse = repository.getUser()

        // On a non-200 status nothing is saved and the stored user stays as it was.
        if (getUserResponse.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(getUserResponse))
            return@flow
        }
        val user = getUserResponse.result
        PreferencesProvider.getInstance().saveUser(user)
        // Logs the value read back from preferences rather than the response object.
        Logger.logObject(PreferencesProvider.getInstance().getUser())
        emit(MainModel.successWithStatusCode(getUserResponse))

    }
}
