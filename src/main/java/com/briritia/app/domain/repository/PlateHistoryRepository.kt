package com.briritia.app.domain.repository

import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest

/**
 * Single suspending lookup; callers null-check and cast the Any? result.
 */
interface PlateHistoryRepository {
    suspend fun getPlateHistory(request: PlateHistoryRequest): Any?
}
