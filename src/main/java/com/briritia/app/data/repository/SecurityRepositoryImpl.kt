/*
 * Exposes two SecurityApi calls, settings and signal, returning their results directly;
 * getSettings maps to the API method getSettingService.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.security.SecurityApi
import com.briritia.app.domain.repository.SecurityRepository

class SecurityRepositoryImpl(
    private val securityApi: SecurityApi
) : SecurityRepository {

    override suspend fun getSettings() =
        securityApi.getSettingService()

    override suspend fun getSignal() =
        securityApi.getSignal()
}
