package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.home.response.ServiceCategory

/**
 * Takes no input; the result is the API's own MainModel.
 */
interface ServicesRepository {
    suspend fun getAllServices(): MainModel<List<ServiceCategory>>
}
