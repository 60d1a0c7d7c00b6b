/*
 * Cold flow of the security key; emits once per snapshot, repeated values included.
 */
package com.briritia.app.data.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun DataStoreProvider.getSecurityKeyFlow(): Flow<String> =
    repository.dataFlow.map { it.securityKey }
