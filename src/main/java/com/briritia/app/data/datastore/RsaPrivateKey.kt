package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.MultiPurposeCallback

fun DataStoreProvider.getRsaPrivateKey(callback: MultiPurposeCallback) {
    // A new scope per call: nothing cancels it once launched.
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(dataStore.sensitiveDataFlow.first().rsaPrivateKey)
    }
}
