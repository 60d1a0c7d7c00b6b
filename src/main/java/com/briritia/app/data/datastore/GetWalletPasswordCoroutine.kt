/*
 * Reads the wallet password from the store's first emitted value and passes it, possibly null, to
 * the receiver.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.first

class GetWalletPasswordCoroutine(
    private val receiver: DataReceiver<String?>,
    private val provider: DataStoreProvider
) {
    suspend operator fun invoke() {
        receiver.receive(provider.repository.dataFlow.first().walletPassword)
    }
}
