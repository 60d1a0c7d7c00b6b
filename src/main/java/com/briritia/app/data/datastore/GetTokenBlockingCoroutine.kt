/*
 * Suspends until the store emits its first value and returns that value's token, which may be
 * null.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.first

class GetTokenBlockingCoroutine(private val provider: DataStoreProvider) {
    suspend operator fun invoke(): String? {
        return provider.repository.dataFlow.first().token
    }
}
