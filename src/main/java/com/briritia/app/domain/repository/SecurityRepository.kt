package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.security.response.SettingService

/**
 * Input-free suspending calls; each result is the API's own MainModel.
 */
interface SecurityRepository {
    suspend fun getSettings(): MainModel<SettingService>
    suspend fun getSignal(): MainModel<Boolean>
}
