/*
 * Reads the saved last deep-link URL once, without blocking the caller, and passes it, possibly
 * null, to the callback.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun DataStoreProvider.getLastDeepLinkUrl(callback: DataReceiver<String?>) {
    // Each call builds a new scope and keeps no Job, so the caller cannot cancel the pending read.
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(repository.dataFlow.first().lastDeepLinkUrl)
    }
}
