/*
 * Reads the nullable Shaparak key once on an IO coroutine; the call returns without waiting for
 * the read.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun DataStoreProvider.getShaparakKey(callback: DataReceiver<String?>) {
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(repository.dataFlow.first().shaparakKey)
    }
}
