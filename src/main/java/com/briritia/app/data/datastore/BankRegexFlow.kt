package com.briritia.app.data.datastore

import com.briritia.app.data.datastore.dto.SensitiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BankRegexFlow(
    private val source: Flow<SensitiveData>,
    private val key: String
) : Flow<String?> {
    /**
     * This emits once per source snapshot, null when the key has no entry. Repeated values are not
     * filtered out.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect {
            collector.emit(it.banksOtpRegex[key])
        }
    }
}
