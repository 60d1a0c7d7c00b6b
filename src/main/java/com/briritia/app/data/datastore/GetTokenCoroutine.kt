/*
 * Reads the token from the store's first emitted value and hands it, possibly null, to the
 * receiver.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.first

class GetTokenCoroutine(
    private val receiver: DataReceiver<String?>,
    private val provider: DataStoreProvider
) {
    suspend operator fun invoke() {
        val token = provider.repository
            .dataFlow
            .first()
            .token

        receiver.receive(token)
    }
}
