/*
 * Wraps a DataStore of SensitiveData, exposing its data as a flow and forwarding whole-record
 * transforms to it.
 */
package com.briritia.app.data.datastore

import androidx.datastore.core.DataStore
import com.briritia.app.data.datastore.dto.SensitiveData
import kotlinx.coroutines.flow.Flow

class DataStoreRepository(val dataStore: DataStore<SensitiveData>) {
    val dataFlow: Flow<SensitiveData> = dataStore.data

    suspend fun updateData(transform: (SensitiveData) -> SensitiveData) {
        // DataStore runs the transform against the latest stored value and saves its result.
        dataStore.updateData(transform)
    }
}
