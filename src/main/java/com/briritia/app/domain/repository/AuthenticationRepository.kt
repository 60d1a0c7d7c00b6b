package com.briritia.app.domain.repository

/**
 * Release notes are looked up by an integer versionCode. signOut returns a bare String rather than
 * a domain model.
 */
interface AuthenticationRepository {
    suspend fun getReleaseNote(
        versionCode: Int
    ): NetworkResource<ReleaseNoteDomainModel>

    suspend fun signOut(): NetworkResource<String>
}
