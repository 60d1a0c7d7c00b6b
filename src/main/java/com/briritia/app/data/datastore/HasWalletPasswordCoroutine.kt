/*
 * Gives the receiver the Boolean from DataStoreProvider.isNotNullOrEmpty on the stored wallet
 * password, never the password itself.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.first

class HasWalletPasswordCoroutine(
    private val receiver: DataReceiver<Boolean>,
    private val provider: DataStoreProvider
) {
    suspend operator fun invoke() {
        receiver.receive(DataStoreProvider.isNotNullOrEmpty(provider.repository.dataFlow.first().walletPassword))
    }
}
