/*
 * Retrofit interface for the user endpoints (profile, balance, starting a session and setting a
 * password), each returning its payload wrapped in MainModel.
 */
package com.briritia.app.data.remote.user

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.auhtentication_old.response.SignInResponse
import com.briritia.app.data.remote.user.request.LoginRequest
import com.briritia.app.data.remote.user.request.SetPasswordRequest
import com.briritia.app.data.remote.user.response.GetBalanceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi {
    companion object {
        private const val PATH = "api/user"
        /**
         * Expands to api/user/v2, so getUser calls api/user/v2/getUserInfo.
         */
        private const val PATH_V2 = "$PATH/v2"
    }

    @GET("$PATH_V2/getUserInfo")
    suspend fun getUser(): MainModel<User>

    /**
     * Written as a literal rather than built from PATH, giving the v3 balance route.
     */
    @GET("api/user/v3/balance")
    suspend fun getBalance(): MainModel<GetBalanceResponse>

    @POST("$PATH/initiateSession")
    suspend fun login(@Body request: LoginRequest): MainModel<SignInResponse>

    /**
     * Answers with the same SignInResponse shape as login.
     */
    @POST("$PATH/setPassword")
    suspend fun setPassword(@Body request: SetPasswordRequest): MainModel<SignInResponse>
}
