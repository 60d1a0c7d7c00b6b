package com.briritia.app.domain.repository

import com.briritia.app.data.remote.car_documents.CarDocumentsRequest

/**
 * One lookup per request body, which yields a single model rather than a list.
 */
interface CarDocumentsRepository {

    /**
     * یافتن مدارک خودرو
     * @return [CarDocumentsDomainModel]
     */
    suspend fun getCarDocuments(
        body: CarDocumentsRequest
    ): NetworkResource<CarDocumentsDomainModel>
}
