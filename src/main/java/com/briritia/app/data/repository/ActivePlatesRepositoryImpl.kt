/*
 * Implements the domain active-plates repository by handing each request straight to the remote
 * API and returning its result unchanged.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.active_plates.ActivePlatesApi
import com.briritia.app.data.remote.active_plates.request.ActivePlatesRequest
import com.briritia.app.domain.repository.ActivePlatesRepository

class ActivePlatesRepositoryImpl(
    private val api: ActivePlatesApi
) : ActivePlatesRepository {
    /**
     * The return type is inferred from the API call, so it follows that method.
     */
    override suspend fun fetchActivePlates(request: ActivePlatesRequest) =
        api.inquiryPlateNumbers(request)

}
