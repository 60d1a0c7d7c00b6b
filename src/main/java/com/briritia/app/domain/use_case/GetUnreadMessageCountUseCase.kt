/*
 * Wraps the repository's unread message count request in safeApiCallFlow, so callers collect it as
 * a Flow of MainModel holding an Int.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.domain.repository.InboxRepository
import com.briritia.app.domain.util.safeApiCallFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUnreadMessageCountUseCase @Inject constructor(
    private val repository: InboxRepository
) {
    operator fun invoke(): Flow<MainModel<Int>> = safeApiCallFlow {
        repository.getUnreadMessageCount()
    }
}
