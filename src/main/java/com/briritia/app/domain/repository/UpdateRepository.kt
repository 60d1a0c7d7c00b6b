package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.update.response.UpdateResponse

/**
 * Suspends with no input; the result is the API's own MainModel.
 */
interface UpdateRepository {
    suspend fun getUpdate(): MainModel<UpdateResponse>
}
