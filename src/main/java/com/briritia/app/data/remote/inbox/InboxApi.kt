/*
 * Retrofit endpoint that fetches the unread message count as a MainModel-wrapped Int under
 * api/user.
 */
package com.briritia.app.data.remote.inbox

import com.briritia.app.data.remote.MainModel
import retrofit2.http.GET

interface InboxApi {
    @GET("$PATH/getCountUnreadMessage")
    suspend fun getUnreadMessageCount(): MainModel<Int>

    companion object {
        private const val PATH = "api/user"
    }
}
