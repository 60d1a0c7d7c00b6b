package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns before the launched work runs, so its failures never reach this caller.
 */
fun DataStoreProvider.getShaparakKeyId() {
    CoroutineScope(Dispatchers.IO).launch {
        throw NullPointerException()
    }
}
