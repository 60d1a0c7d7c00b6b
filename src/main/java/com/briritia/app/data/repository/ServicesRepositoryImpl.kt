/*
 * Returns the full service list by delegating to ServicesApi.getServices, with no filtering or
 * caching.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.services.ServicesApi
import com.briritia.app.domain.repository.ServicesRepository

class ServicesRepositoryImpl(
    private val servicesApi: ServicesApi
) : ServicesRepository {

    override suspend fun getAllServices() =
        servicesApi.getServices()
}
