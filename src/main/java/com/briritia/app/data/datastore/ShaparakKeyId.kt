package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Returns before the launched read runs; the card network's key id reaches callback afterwards.
 */
fun DataStoreProvider.getShaparakKeyId(callback: DataReceiver<String>) {
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(repository.dataFlow.first().shaparakKeyId)
    }
}
