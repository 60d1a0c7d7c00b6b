/*
 * Declares Retrofit suspend GET endpoints under one shared path prefix, each returning its payload
 * wrapped in MainModel.
 */
package com.briritia.app.data.remote.security

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.security.response.SettingService
import retrofit2.http.GET

interface SecurityApi {

    @GET("$PATH/v2/getSettings")
    suspend fun getSettingService(): MainModel<SettingService>

    @GET("$PATH/getSignal")
    suspend fun getSignal(): MainModel<Boolean>

    companion object {
        // Prefixes both endpoints, giving security/v2/getSettings and security/getSignal.
        private const val PATH = "security"
    }
}
