package com.briritia.app.domain.repository

import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest

/**
 * Suspends; callers must null-check and cast the Any? result.
 */
interface PassportStatusRepository {
    suspend fun getPassportStatus(
        request: PassportStatusRequest
    ): Any?
}
