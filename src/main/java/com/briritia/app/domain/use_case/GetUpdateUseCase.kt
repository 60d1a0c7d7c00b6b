/*
 * Wraps the repository's update request in safeApiCallFlow and hands it back as a Flow of
 * MainModel carrying an UpdateResponse, called like a function through operator invoke.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.update.response.UpdateResponse
import com.briritia.app.domain.repository.UpdateRepository
import com.briritia.app.domain.util.safeApiCallFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUpdateUseCase @Inject constructor(
    private val repository: UpdateRepository
) {
    operator fun invoke(): Flow<MainModel<UpdateResponse>> = safeApiCallFlow {
        repository.getUpdate()
    }
}
