/*
 * Requests one release note by id from AuthenticationRepository and emits the response through
 * safeApiCallFlow.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.authentication.response.ReleaseNoteResponse
import com.briritia.app.domain.repository.AuthenticationRepository
import com.briritia.app.domain.util.safeApiCallFlow
import kotlinx.coroutines.flow.Flow

class GetReleaseNoteUseCase(
    private val repository: AuthenticationRepository
) {

    /**
     * noteId goes to getReleaseNote as is, and the ReleaseNoteResponse is not mapped.
     */
    operator fun invoke(noteId: Int): Flow<MainModel<ReleaseNoteResponse>> = safeApiCallFlow {
        repository.getReleaseNote(noteId)
    }
}
