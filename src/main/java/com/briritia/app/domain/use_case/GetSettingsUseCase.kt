/*
 * Turns the settings request of the injected SecurityRepository into a Flow of
 * MainModel<SettingService> by passing repository.getSettings() as the block of safeApiCallFlow;
 * the class holds no other state.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.security.response.SettingService
import com.briritia.app.domain.repository.SecurityRepository
import com.briritia.app.domain.util.safeApiCallFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSettingsUseCase @Inject constructor(
    private val repository: SecurityRepository
) {
    /**
     * The routing screen keeps the settings it receives here.
     */
    operator fun invoke(): Flow<MainModel<SettingService>> = safeApiCallFlow {
        repository.getSettings()
    }
}
