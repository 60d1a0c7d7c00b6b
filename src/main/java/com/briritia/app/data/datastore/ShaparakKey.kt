package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CallbackAdapter

fun DataStoreProvider.getShaparakKey(callback: CallbackAdapter) {
    // Delivers one snapshot; getShaparakKeyFlow follows later changes.
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(dataStore.sensitiveDataFlow.first().shaparakKey)
    }
}
