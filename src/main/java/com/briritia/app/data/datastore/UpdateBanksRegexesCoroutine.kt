package com.briritia.app.data.datastore

import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails

class UpdateBanksRegexesCoroutine(
    private val provider: DataStoreProvider,
    private val regexes: List<BankDetails>
) {
    /**
     * Suspends until DataStore has written the update. A failure propagates and leaves the stored
     * data unchanged.
     */
    suspend operator fun invoke() {
        // OTP regex of every bank that has a name, keyed by that name
        provider.repository.updateData { data ->
            data.copy(banksOtpRegex = regexes.filter { it.bankName != null }.associate { it.bankName!! to it.otpRegex })
        }
    }
}
