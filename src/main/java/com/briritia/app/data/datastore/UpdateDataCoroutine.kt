/*
 * When invoked, applies the transform given at construction to the stored SensitiveData through
 * the provider's repository.
 */
package com.briritia.app.data.datastore

import com.briritia.app.data.datastore.dto.SensitiveData

class UpdateDataCoroutine(
    private val provider: DataStoreProvider,
    private val transform: (SensitiveData) -> SensitiveData
) {
    suspend operator fun invoke() {
        provider.repository.updateData(transform)
    }
}
