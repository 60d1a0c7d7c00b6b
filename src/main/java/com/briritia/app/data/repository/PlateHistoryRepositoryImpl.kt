/*
 * Runs a plate history lookup by passing the request to PlateHistoryApi.inquiryPlateHistory; the
 * repository only renames the method and adds no checks.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.plate_history.PlateHistoryApi
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
import com.briritia.app.domain.repository.PlateHistoryRepository

class PlateHistoryRepositoryImpl(
    private val plateHistoryApi: PlateHistoryApi
) : PlateHistoryRepository {

    override suspend fun getPlateHistory(request: PlateHistoryRequest) =
        plateHistoryApi.inquiryPlateHistory(request)
}
