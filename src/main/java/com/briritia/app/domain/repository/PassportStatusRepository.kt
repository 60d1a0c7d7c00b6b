/*
 * Declares one suspending lookup of passport status: a PassportStatusRequest goes in and a
 * PassportStatusResponse comes back.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
import com.briritia.app.data.remote.passport_status.response.PassportStatusResponse

/**
 * Suspends; the result is the API's own MainModel.
 */
interface PassportStatusRepository {
    suspend fun getPassportStatus(
        request: PassportStatusRequest
    ): MainModel<PassportStatusResponse>
}
