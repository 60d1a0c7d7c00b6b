/*
 * Suspending contract for user data that declares the same four calls as UserApi, each returning a
 * MainModel result.
 */
package com.briritia.app.data.remote.user

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.auhtentication_old.response.SignInResponse
import com.briritia.app.data.remote.user.request.LoginRequest
import com.briritia.app.data.remote.user.request.SetPasswordRequest
import com.briritia.app.data.remote.user.response.GetBalanceResponse

interface UserRepository {
    suspend fun getUser(): MainModel<User>

    suspend fun getBalance(): MainModel<GetBalanceResponse>

    /**
     * Takes the same LoginRequest type that UserApi.login posts as its body.
     */
    suspend fun login(loginRequest: LoginRequest): MainModel<SignInResponse>

    suspend fun setPassword(setPasswordRequest: SetPasswordRequest): MainModel<SignInResponse>
}
