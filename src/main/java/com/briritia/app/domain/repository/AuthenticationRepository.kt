package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.authentication.response.ReleaseNoteResponse
import com.briritia.app.data.remote.authentication.response.SignOutResponse

/**
 * Release notes are looked up by an integer versionCode. signOut returns a SignOutResponse.
 */
interface AuthenticationRepository {
    suspend fun getReleaseNote(
        versionCode: Int
    ): MainModel<ReleaseNoteResponse>

    suspend fun signOut(): MainModel<SignOutResponse>
}
