/*
 * Makes sure an installation UUID exists: it reads the stored value once and writes a new random
 * UUID only if that value is null or empty.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.first
import java.util.UUID

class UpdateInstallationUuidCoroutine(
    private val provider: DataStoreProvider
) {
    suspend operator fun invoke() {
        val repository = provider.repository
        val uuid = repository.dataFlow.first().appInstallationUuid

        // An existing UUID is kept, so repeated calls leave it unchanged.
        if (uuid.isNullOrEmpty()) {
            val newUuid = UUID.randomUUID().toString()
            repository.updateData { it.copy(appInstallationUuid = newUuid) }
        }
    }
}
