package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.MultiCallbackAdapter2

fun DataStoreProvider.getShowSentryLog(callback: MultiCallbackAdapter2) {
    // Nothing cancels this scope, so the callback may fire after its owner is gone.
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(dataStore.sensitiveDataFlow.first().showSentryLog)
    }
}
