/*
 * Retrofit endpoint that loads the list of ServiceCategory items, wrapped in MainModel.
 */
package com.briritia.app.data.remote.services

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.home.response.ServiceCategory
import retrofit2.http.GET

interface ServicesApi {

    @GET("$PATH/getExternalServices")
    suspend fun getServices(): MainModel<List<ServiceCategory>>

    companion object {
        // Lacks a trailing slash, so endpoint paths add the separator themselves.
        private const val PATH = "api/user/v3"
    }

}
