/*
 * Handles balance, user profile, login and password setting by passing each call to UserApi, with
 * request objects forwarded unchanged.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.user.UserApi
import com.briritia.app.data.remote.user.UserRepository
import com.briritia.app.data.remote.user.request.LoginRequest
import com.briritia.app.data.remote.user.request.SetPasswordRequest

class UserRepositoryImpl(private val userApi: UserApi) : UserRepository {
    override suspend fun getBalance() = userApi.getBalance()
    override suspend fun getUser() = userApi.getUser()
    /**
     * The login request is forwarded as is; no credentials are stored or changed here.
     */
    override suspend fun login(request: LoginRequest) = userApi.login(request)
    override suspend fun setPassword(request: SetPasswordRequest) = userApi.setPassword(request)
}
