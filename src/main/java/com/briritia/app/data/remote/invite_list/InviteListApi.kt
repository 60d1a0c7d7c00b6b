/*
 * Retrofit call that returns the invited list as MainModel-wrapped strings from api/score.
 */
package com.briritia.app.data.remote.invite_list

import com.briritia.app.data.remote.MainModel
import retrofit2.http.GET

interface InviteListApi {
    @GET("api/score/invitedList")
    suspend fun getInviteList(): MainModel<List<String>>
}
