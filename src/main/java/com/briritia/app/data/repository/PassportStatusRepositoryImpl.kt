/*
 * Fetches passport status by handing the request object straight to PassportStatusApi and
 * returning whatever that call returns, with no caching or mapping.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.passport_status.PassportStatusApi
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
import com.briritia.app.domain.repository.PassportStatusRepository

class PassportStatusRepositoryImpl(
    private val passportStatusApi: PassportStatusApi
) : PassportStatusRepository {

    override suspend fun getPassportStatus(request: PassportStatusRequest) =
        passportStatusApi.getPassportStatus(request)
}
