/*
 * Adapts the authentication API to the domain repository, and both calls return the API's result
 * as is.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.authentication.AuthenticationApi
import com.briritia.app.domain.repository.AuthenticationRepository

class AuthenticationRepositoryImpl(
    private val api: AuthenticationApi
) : AuthenticationRepository {
    /**
     * noteId is forwarded untouched, with no range check here.
     */
    override suspend fun getReleaseNote(noteId: Int) = api.releaseNote(noteId)

    override suspend fun signOut() = api.signOut()

}
