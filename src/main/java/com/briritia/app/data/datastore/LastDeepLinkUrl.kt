package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.MainActivityDialogCallback

fun DataStoreProvider.getLastDeepLinkUrl(callback: MainActivityDialogCallback) {
    CoroutineScope(Dispatchers.IO).launch {
        // first() reads one snapshot, so later changes never reach this callback.
        callback.receive(dataStore.sensitiveDataFlow.first().lastDeepLinkUrl)
    }
}
