/*
 * Declares Retrofit suspend endpoints for signing out and fetching release notes, and each one
 * returns its payload wrapped in MainModel.
 */
package com.briritia.app.data.remote.authentication

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.authentication.response.ReleaseNoteResponse
import com.briritia.app.data.remote.authentication.response.SignOutResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthenticationApi {
    @POST("api/sign-out")
    suspend fun signOut(): MainModel<SignOutResponse>

    /**
     * Retrofit puts version into the path, so version 12 requests get-release-note/12.
     */
    @GET("get-release-note/{version}")
    suspend fun releaseNote(@Path("version") version: Int): MainModel<ReleaseNoteResponse>
}
