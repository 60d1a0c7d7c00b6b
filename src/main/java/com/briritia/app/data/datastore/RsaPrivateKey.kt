/*
 * Fetches the stored RSA private key once on an IO coroutine; the call returns without waiting for
 * the callback.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun DataStoreProvider.getRsaPrivateKey(callback: DataReceiver<String?>) {
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(repository.dataFlow.first().rsaPrivateKey)
    }
}
