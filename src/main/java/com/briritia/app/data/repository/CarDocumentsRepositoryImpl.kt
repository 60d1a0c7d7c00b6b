/*
 * Serves car identification documents to the domain layer by forwarding the request to an API type
 * imported from the driving_license_negative_point package.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.driving_license_negative_point.CarDocumentsApi
import com.briritia.app.domain.repository.CarDocumentsRepository

class CarDocumentsRepositoryImpl(private val api: CarDocumentsApi) :
    CarDocumentsRepository {
    /**
     * The domain name getCarDocuments maps onto the API's getCarIdentificationDocuments.
     */
    override suspend fun getCarDocuments(request: CarDocumentsRequest) =
        api.getCarIdentificationDocuments(request)


}
