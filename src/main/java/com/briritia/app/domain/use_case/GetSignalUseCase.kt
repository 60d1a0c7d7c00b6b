package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.domain.repository.SecurityRepository
import com.briritia.app.domain.util.safeApiCallFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSignalUseCase @Inject constructor(
    private val repository: SecurityRepository
) {
    /**
     * Only a 200 signal lets the routing screen go on to settings and update.
     */
    operator fun invoke(): Flow<MainModel<Boolean>> = safeApiCallFlow {
        repository.getSignal()
    }
}
