package com.briritia.app.domain.repository

interface HomeRepository {
    /**
     * All home services arrive in one ServicesOutDomainModel, not in a list.
     */
    suspend fun getHomeServices(): NetworkResource<ServicesOutDomainModel>
}
