/*
 * Blocking counterpart of getSecurityKey: holds the calling thread until one snapshot is read.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

fun DataStoreProvider.getSecurityKeyBlocking(): String = runBlocking {
    repository.dataFlow.first().securityKey
}
