/*
 * Loads the home page's service categories by forwarding to HomeApi.getHomePageServices. Nothing
 * is cached, so each call invokes the API method again.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.home.HomeApi
import com.briritia.app.data.remote.home.response.ServiceCategory
import com.briritia.app.domain.repository.HomeRepository

class HomeRepositoryImpl(
    private val homeApi: HomeApi
) : HomeRepository {
    override suspend fun getHomeServices(): MainModel<List<ServiceCategory>> {
        return homeApi.getHomePageServices()
    }
}
