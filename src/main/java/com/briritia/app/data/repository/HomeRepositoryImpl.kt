package com.briritia.app.data.repository

import com.briritia.app.data.remote.home.HomeApi
import com.briritia.app.domain.repository.HomeRepository

class HomeRepositoryImpl(
    private val homeApi: HomeApi
) : HomeRepository {
    /**
     * Returns the result of getHomePageServices unchanged, and nothing here caches it.
     */
    override suspend fun getHomeServices(): RetroResult<List<HomePageServices>> {
        return homeApi.getHomePageServices()
    }
}
