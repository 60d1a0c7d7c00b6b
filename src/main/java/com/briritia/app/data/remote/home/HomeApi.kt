/*
 * Retrofit endpoint with one suspend GET to the user home-page path, returning service categories
 * wrapped in MainModel.
 */
package com.briritia.app.data.remote.home

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.home.response.ServiceCategory
import retrofit2.http.GET

interface HomeApi {
    @GET("$PATH/getHomePage")
    suspend fun getHomePageServices(): MainModel<List<ServiceCategory>>

    companion object {
        private const val PATH = "api/user"
    }
}
