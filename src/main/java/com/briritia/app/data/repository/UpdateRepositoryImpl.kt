/*
 * Checks for an app update by calling UpdateApi.checkForUpdate with the fixed argument 42201, so
 * every call sends the same value.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.update.UpdateApi
import com.briritia.app.domain.repository.UpdateRepository

class UpdateRepositoryImpl(
    private val updateApi: UpdateApi
) : UpdateRepository {

    override suspend fun getUpdate() = updateApi.checkForUpdate(42201)
}
