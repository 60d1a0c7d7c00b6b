/*
 * Maps every stored snapshot to its nullable Shaparak key; nothing runs until collected.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun DataStoreProvider.getShaparakKeyFlow(): Flow<String?> =
    repository.dataFlow.map { it.shaparakKey }
