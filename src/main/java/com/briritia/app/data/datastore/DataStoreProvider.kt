/*
 * Wraps DataStoreRepository so callers can read and write fields of one SensitiveData record.
 * Reads come in three shapes: callback getters that launch a coroutine, take one snapshot with
 * dataFlow.first() and pass it to a DataReceiver; blocking getters built on runBlocking; and Flow
 * getters that follow every later change. Writes go through the store's updateData inside a
 * coroutine on applicationScope that nobody waits for, so the value may not be stored yet when the
 * call returns. updateData's callback, and the setters built on it, run only after that coroutine
 * has finished.
 */
package com.briritia.app.data.datastore

import androidx.annotation.WorkerThread
import com.briritia.app.data.datastore.dto.CardActivationInfo
import com.briritia.app.data.datastore.dto.SensitiveData
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.util.log.SentryHelper
import io.sentry.Sentry
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Each callback getter hands over one snapshot and is not called again when the stored data
 * changes later.
 */
@Singleton
class DataStoreProvider(
    val repository: DataStoreRepository,
    private val applicationScope: CoroutineScope
) : IDataStoreProvider {

    fun getEncryptionEnabled(receiver: DataReceiver<Boolean>) {
        // This uses a new scope that is not tied to applicationScope, so the receiver runs on an
        // IO thread; UI work inside it must switch threads itself.
        CoroutineScope(Dispatchers.IO).launch {
            val data = repository.dataFlow.first().encryptionEnabled
            receiver.receive(data)
        }
    }
    fun getEncryptionEnabledBlocking(): Boolean {
        // runBlocking holds the calling thread until the store has emitted its first value, so a
        // call from the main thread freezes the UI for that time.
        return runBlocking { repository.dataFlow.first().encryptionEnabled }
    }
    fun getIv(callback: DataReceiver<String?>) {
        CoroutineScope(Dispatchers.IO).launch { callback.receive(repository.dataFlow.first().iv) }
    }
    fun getIvBlocking(): String? = runBlocking { repository.dataFlow.first().iv }
    fun getEncryptedApis(callback: DataReceiver<List<String>>) {
        CoroutineScope(Dispatchers.IO).launch { callback.receive(repository.dataFlow.first().encryptedApis) }
    }
    fun getInstallationUuid(receiver: DataReceiver<String?>) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository.dataFlow.first().appInstallationUuid
            receiver.receive(response)
        }
    }
    fun getInstallationUuidBlocking(): String? = runBlocking { repository.dataFlow.first().appInstallationUuid }

    fun getCardActivationInfo(receiver: DataReceiver<CardActivationInfo?>) {
        CoroutineScope(Dispatchers.IO).launch {
            receiver.receive(
                data = repository.dataFlow.first().cardActivationInfo
            )
        }
    }

    /**
     * Returns a Flow that emits again on every change to the store, with null for a key that was
     * never set; it is not a one-time snapshot like the callback getters.
     */
    fun getCardsOtpTimer(key: String) = repository
        .dataFlow
        .map { data -> data.cardsOtpTimer[key] }

    /**
     * Keeps when an OTP was last requested for the card with this index; an older time is replaced.
     */
    suspend fun updateCardOtpTime(cardIndex: String, time: Long) {
        // Adding a pair to a map overwrites that key, e.g. {"1" to 100} + ("1" to 250) gives {"1"
        // to 250}.
        repository.updateData { it.copy(cardsOtpTimer = it.cardsOtpTimer + (cardIndex to time)) }
    }

    /**
     * Follows the stored OTP regex of the named bank; null while the bank has none.
     */
    fun getBankRegex(bankName: String): Flow<String?> = BankRegexFlow(repository.dataFlow, bankName)

    fun getIsOfflineServicesWarningDialogShown(receiver: DataReceiver<Boolean>) {
        CoroutineScope(Dispatchers.IO).launch {
            receiver.receive(repository.dataFlow.first().isOfflineServicesWarningDialogShown)
        }
    }

    @WorkerThread
    fun getTokenBlocking(): String? = runBlocking(Dispatchers.IO) {
        repository.dataFlow.first().token
    }

    fun hasToken(receiver: DataReceiver<Boolean>) {
        applicationScope.launch(Dispatchers.Main) {
            // An empty token counts as missing, the same as null.
            receiver.receive(isNotNullOrEmpty(repository.dataFlow.first().token))
        }
    }

    /**
     * Stores a new installation UUID, registers this provider with Retrofit and reads the token.
     */
    fun updateInstallationUuid() {
        // This write is not awaited, so the Retrofit registration and the token read below can run
        // before the new UUID is stored. Each call writes a new random UUID.
        applicationScope.launch {
            repository.dataStore.updateData { it.copy(appInstallationUuid = UUID.randomUUID().toString()) }
        }
        RetrofitSingleton.setDataStoreProvider(this)
        // The empty receiver throws the token away; the call only starts a read.
        getToken { }
    }

    /**
     * With no update given, deepLinkURLTransformer turns the stored lastDeepLinkUrl into its new
     * value, e.g. { null } clears it.
     */
    fun updateData(
        callback: (() -> Unit)? = null,
        deepLinkURLTransformer: ((String?) -> String?)? = null,
        update: (SensitiveData) -> SensitiveData = { data ->
            deepLinkURLTransformer?.let { data.copy(lastDeepLinkUrl = it(data.lastDeepLinkUrl)) } ?: data
        }
    ) {
        // invokeOnCompletion fires when the job completes normally, fails or is cancelled, so a
        // callback run does not prove the write succeeded. If neither update nor
        // deepLinkURLTransformer is given, the data is written back unchanged.
        applicationScope.launch(Dispatchers.IO) {
            repository.dataStore.updateData { update(it) }
        }.invokeOnCompletion {
            callback?.invoke()
        }
    }

    override fun readCardActivationInfo(receiver: DataReceiver<CardActivationInfo?>) {
        applicationScope.launch(Dispatchers.Main) {
            receiver.receive(repository.dataFlow.first().cardActivationInfo)
        }
    }

    /**
     * Stores the card network's key id, apart from the session token, then hands it to callback.
     */
    override fun setShaparakKeyId(shaparakKeyId: String, callback: DataReceiver<String>) {
        // The trailing lambda fills the update parameter, so no deepLinkURLTransformer is involved
        // here.
        updateData(callback = { callback.receive(shaparakKeyId) }) {
            return@updateData it.copy(shaparakKeyId = shaparakKeyId)
        }
    }

    override fun setShaparakKey(shaparakKey: String?) {
        updateData { it.copy(shaparakKey = shaparakKey) }
    }

    /**
     * Keeps each named bank's OTP regex under its name; banks without a name are skipped.
     */
    override fun setBanksRegexes(banksRegexes: List<BankDetails>) {
        applicationScope.launch {
            // The whole map is replaced, so banks left out of the list lose their regex. associate
            // keeps the last entry for a name that appears twice, e.g. two entries named "X" leave
            // only the second regex.
            repository.dataStore.updateData { data ->
                data.copy(banksOtpRegex = banksRegexes.filter { it.bankName != null }.associate { it.bankName!! to it.otpRegex })
            }
        }
    }

    override fun setCardActivationInfo(cardActivationInfo: CardActivationInfo?) {
        updateData { it.copy(cardActivationInfo = cardActivationInfo) }
    }

    override fun getShaparakKey(callback: DataReceiver<String?>) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().shaparakKey)
        }
    }

    override fun setWalletPassword(passwordHash: String, onStored: (String) -> Unit) {
        // The inquiry starts only after the hash is written.
        updateData(
            callback = {
                onStored(passwordHash)
            }
        ) { it.copy(walletPassword = passwordHash) }
    }

    /**
     * Clear all data from user
     */
    fun clearData() {
        // The reset to defaults is not awaited: Sentry is cleared at once, and the new UUID write
        // is launched as a separate coroutine. The reset keeps the installation UUID, so the new
        // one stays whichever write reaches the store first.
        applicationScope.launch {
            // This coroutine and the one started by updateInstallationUuid run on the same scope
            // without any order between them.
            repository.dataStore.updateData { ClearDataTransform()(it) }
        }
        Sentry.setUser(null)
        SentryHelper.log("\uD83D\uDC4B User cleared from Sentry", null)
        // Besides writing a new UUID, this registers the provider with RetrofitSingleton again and
        // starts a token read.
        updateInstallationUuid()
    }

    fun getAFKSEncryptionEnabled(callback: DataReceiver<Boolean>) {
        // From this point on, the callback getters deliver on the main thread through
        // applicationScope, so a receiver can touch the UI directly. They stop once that scope is
        // cancelled.
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().isAFKSEncryptionEnabled)
        }
    }

    /**
     * This blocks the caller the same way as the other runBlocking getters, even though it carries
     * no WorkerThread mark.
     */
    fun getAFKSEncryptionEnabledBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().isAFKSEncryptionEnabled }

    fun getAesKey(callback: DataReceiver<String?>) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().aesKey)
        }
    }

    @WorkerThread
    fun getAesKeyBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().aesKey }

    fun getLastDeepLinkUrl(callback: DataReceiver<String?>) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().lastDeepLinkUrl)
        }
    }

    fun getRsaPrivateKey(callback: DataReceiver<String?>) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().rsaPrivateKey)
        }
    }

    @WorkerThread
    fun getRsaPrivateKeyBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().rsaPrivateKey }

    fun getSecurityKey(callback: DataReceiver<String>) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().securityKey)
        }
    }

    @WorkerThread
    fun getSecurityKeyBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().securityKey }

    fun getShowSentryLog(callback: DataReceiver<Boolean>) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().showSentryLog)
        }
    }

    /**
     * Launches getToken on MAIN thread
     */
    fun getToken(receiver: DataReceiver<String?>) {
        // Right after clearData or updateInstallationUuid, this read may still see the old token,
        // because neither write is awaited.
        applicationScope.launch(Dispatchers.Main) {
            receiver.receive(repository.dataFlow.first().token)
        }
    }

    companion object {

        /**
         * Any string with at least one character passes, including one made only of spaces, e.g. "
         * " gives true.
         */
        fun isNotNullOrEmpty(string: String?): Boolean {
            return !string.isNullOrEmpty()
        }
    }
}
