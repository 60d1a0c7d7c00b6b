/*
 * Delivers the stored security key to the callback from an IO coroutine; first() reads one
 * snapshot, then stops collecting.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun DataStoreProvider.getSecurityKey(callback: DataReceiver<String>) {
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(repository.dataFlow.first().securityKey)
    }
}
