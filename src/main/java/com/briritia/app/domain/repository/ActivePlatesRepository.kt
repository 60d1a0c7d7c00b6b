package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.active_plates.request.ActivePlatesRequest
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse

/**
 * Fetches active plates in a single call. Callers must unwrap the MainModel before reading
 * the list, whose elements are non-null.
 */
interface ActivePlatesRepository {
    suspend fun fetchActivePlates(
        request: ActivePlatesRequest
    ): MainModel<List<ActivePlatesResponse>>
}
