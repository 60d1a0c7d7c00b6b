/*
 * Retrofit endpoint that asks the server for the latest app release, given the current version
 * number.
 */
package com.briritia.app.data.remote.update

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.update.response.UpdateResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface UpdateApi {
    /**
     * The version argument fills the {version} path segment.
     */
    @GET("v2/getlastVersion/APP/{version}")
    suspend fun checkForUpdate(@Path("version") version: Int): MainModel<UpdateResponse>
}
