/*
 * Declares one suspend lookup that takes a CarDocumentsRequest body and returns a single
 * CarDocumentsResponse wrapped in MainModel.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.car_documents.CarDocumentsResponse

interface CarDocumentsRepository {

    /**
     * یافتن مدارک خودرو
     * @return [CarDocumentsResponse]
     */
    suspend fun getCarDocuments(
        body: CarDocumentsRequest
    ): MainModel<CarDocumentsResponse>
}
