package com.briritia.app.data.datastore

import unnamed.DataMappingFunction

class UpdateBanksRegexesCoroutine(
    private val provider: DataStoreProvider,
    private val regexes: List<String>
) {
    /**
     * Suspends until DataStore has written the update. A failure propagates and leaves the stored
     * data unchanged.
     */
    suspend operator fun invoke() {
        provider.repository.updateData(DataMappingFunction(regexes, 1))
    }
}
