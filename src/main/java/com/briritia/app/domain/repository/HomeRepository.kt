package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.home.response.ServiceCategory

interface HomeRepository {
    /**
     * Home services arrive grouped in a list of ServiceCategory.
     */
    suspend fun getHomeServices(): MainModel<List<ServiceCategory>>
}
