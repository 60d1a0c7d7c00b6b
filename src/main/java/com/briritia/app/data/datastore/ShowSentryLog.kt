/*
 * Reads the show-Sentry-log flag from the first stored snapshot and invokes the callback from an
 * IO dispatcher thread.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun DataStoreProvider.getShowSentryLog(callback: DataReceiver<Boolean>) {
    CoroutineScope(Dispatchers.IO).launch {
        callback.receive(repository.dataFlow.first().showSentryLog)
    }
}
