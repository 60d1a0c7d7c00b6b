package com.briritia.app.domain.repository

import com.briritia.app.data.remote.active_plates.request.ActivePlatesRequest

/**
 * Fetches active plates in a single call. Callers must unwrap the NetworkResource before reading
 * the list, whose elements are non-null.
 */
interface ActivePlatesRepository {
    suspend fun fetchActivePlates(
        body: ActivePlatesRequest
    ): NetworkResource<List<ActivePlateOutputDomainDto>>
}
