/*
 * Blocks the calling thread until the first stored snapshot yields the RSA private key.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

fun DataStoreProvider.getRsaPrivateKeyBlocking(): String? = runBlocking {
    repository.dataFlow.first().rsaPrivateKey
}
