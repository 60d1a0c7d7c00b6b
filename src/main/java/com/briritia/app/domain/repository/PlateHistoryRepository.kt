package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
import com.briritia.app.data.remote.plate_history.response.PlateHistoryResponse

/**
 * Single suspending lookup; the result is the API's own MainModel.
 */
interface PlateHistoryRepository {
    suspend fun getPlateHistory(request: PlateHistoryRequest): MainModel<PlateHistoryResponse>
}
