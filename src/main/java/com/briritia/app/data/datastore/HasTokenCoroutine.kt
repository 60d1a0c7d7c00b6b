package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.first

class HasTokenCoroutine(
    private val receiver: DataReceiver<Boolean>,
    private val provider: DataStoreProvider
) {

    /**
     * The receiver gets the result of isNotNullOrEmpty, never the raw token.
     */
    suspend operator fun invoke() {
        val token = provider.repository
            .dataFlow
            .first()
            .token

        receiver.receive(DataStoreProvider.isNotNullOrEmpty(token))
    }
}
