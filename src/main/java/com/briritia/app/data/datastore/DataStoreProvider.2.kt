package com.briritia.app.data.datastore

import androidx.annotation.WorkerThread
import com.briritia.app.data.datastore.dto.CardActivationInfo
import com.briritia.app.data.datastore.dto.SensitiveData
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.util.log.SentryHelper
import io.sentry.Sentry
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import unnamed.CallbackAdapter
import unnamed.CallbackDispatcher
import unnamed.CardInquiryFunction
import unnamed.MainActivityDialogCallback
import unnamed.MultiCallbackAdapter2
import unnamed.MultiPurposeCallback
import unnamed.OfflineWarningReceiver

@Singleton
class DataStoreProvider(
    private val repository: DataStoreRepository,
    private val applicationScope: CoroutineScope
) : IDataStoreProvider {

    /**
     * Blocks the calling thread until one stored snapshot is read, so calling it on the main
     * thread stalls the UI.
     */
    @WorkerThread
    fun getTokenBlocking(): String = runBlocking(Dispatchers.IO) {
        repository.dataFlow.first().token
    }

    fun hasToken(receiver: DataReceiver) {
        applicationScope.launch(Dispatchers.Main) {
            // An empty token is reported the same as no token.
            receiver.receive(isNotNullOrEmpty(repository.dataFlow.first().token))
        }
    }

    /**
     * Stores a new installation UUID, registers this provider with Retrofit and reads the token.
     */
    fun updateInstallationUuid() {
        // This write is launched, not awaited, so the Retrofit registration and the token read
        // below can run before the new UUID is stored.
        applicationScope.launch {
            repository.dataStore.updateData { it.copy(installationUuid = UUID.randomUUID().toString()) }
        }
        RetrofitSingleton.setDataStoreProvider(this)
        // The empty receiver discards the token, so this call only triggers a read.
        getToken { }
    }

    fun updateData(callback: (() -> Unit)? = null, update: (SensitiveData) -> SensitiveData) {
        applicationScope.launch(Dispatchers.IO) {
            repository.dataStore.updateData { update(it) }
        }.invokeOnCompletion {
            callback?.invoke()
        }
    }

    override fun setReceiver(receiver: DataReceiver) {
        // Each getter reads a single snapshot with first(), so later changes never reach the
        // receiver.
        applicationScope.launch(Dispatchers.Main) {
            receiver.receive(repository.dataFlow.first().cardActivationInfo)
        }
    }

    override fun setToken(token: String) {
        updateData {
            return@updateData it.copy(token = token)
        }
    }

    override fun setBanksRegexes(banksRegexes: List<String>) {
        applicationScope.launch {
            repository.dataStore.updateData { it.copy(banksRegexes = banksRegexes) }
        }
    }

    override fun setCardActivationInfo(cardActivationInfo: CardActivationInfo?) {
        updateData { it.copy(cardActivationInfo = cardActivationInfo) }
    }

    override fun setCardSettings(callbackAdapter: CallbackAdapter) {
        applicationScope.launch(Dispatchers.Main) {
            callbackAdapter.receive(repository.dataFlow.first().shaparakKey)
        }
    }

    override fun validatePassword(newPasswordHash: String, callbackInquireNow: CardInquiryFunction) {
        // The inquiry starts only after the flag write ends. The flag is true only for a non-empty
        // hash.
        updateData(
            callback = {
                callbackInquireNow(newPasswordHash)
            }
        ) { it.copy(pinCodePrivate = isNotNullOrEmpty(newPasswordHash)) }
    }

    /**
     * Clear all data from user
     */
    fun clearData() {
        // The reset to defaults is not awaited: Sentry is cleared at once, and the new UUID write
        // is launched as a separate coroutine.
        applicationScope.launch {
            repository.dataStore.updateData { SensitiveData() }
        }
        Sentry.setUser(null)
        SentryHelper.log("\uD83D\uDC4B User cleared from Sentry", null)
        updateInstallationUuid()
    }

    fun getAFKSEncryptionEnabled(callback: MultiCallbackAdapter2) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().isAFKSEncryptionEnabled)
        }
    }

    fun getAFKSEncryptionEnabledBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().isAFKSEncryptionEnabled }

    fun getAesKey(callback: MultiPurposeCallback) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().aesKey)
        }
    }

    @WorkerThread
    fun getAesKeyBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().aesKey }

    fun getEncryptedApis(callback: CallbackDispatcher) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().encryptedApis)
        }
    }

    fun getEncryptionEnabled(callback: MultiPurposeCallback) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().isEncryptionEnabled)
        }
    }

    @WorkerThread
    fun getEncryptionEnabledBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().isEncryptionEnabled }

    fun getInstallationUuid(receiver: DataReceiver) {
        applicationScope.launch(Dispatchers.Main) {
            receiver.receive(repository.dataFlow.first().installationUuid)
        }
    }

    @WorkerThread
    fun getInstallationUuidBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().installationUuid }

    fun getIsOfflineServicesWarningDialogShown(callback: OfflineWarningReceiver) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().isOfflineServicesWarningDialogShown)
        }
    }

    fun getIv(callback: MultiPurposeCallback) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().iv)
        }
    }

    fun getIvBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().iv }

    fun getLastDeepLinkUrl(callback: MainActivityDialogCallback) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().lastDeepLinkUrl)
        }
    }

    fun getRsaPrivateKey(callback: MultiPurposeCallback) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().rsaPrivateKey)
        }
    }

    @WorkerThread
    fun getRsaPrivateKeyBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().rsaPrivateKey }

    fun getSecurityKey(callback: MultiPurposeCallback) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().securityKey)
        }
    }

    @WorkerThread
    fun getSecurityKeyBlocking() = runBlocking(Dispatchers.IO) { repository.dataFlow.first().securityKey }

    fun getShowSentryLog(callback: MultiCallbackAdapter2) {
        applicationScope.launch(Dispatchers.Main) {
            callback.receive(repository.dataFlow.first().showSentryLog)
        }
    }

    /**
     * Launches getToken on MAIN thread
     */
    fun getToken(receiver: DataReceiver) {
        // The receiver is always called on the main dispatcher.
        applicationScope.launch(Dispatchers.Main) {
            receiver.receive(repository.dataFlow.first().token)
        }
    }

    companion object {

        /**
         * Both null and "" give false.
         */
        fun isNotNullOrEmpty(string: String?): Boolean {
            return !string.isNullOrEmpty()
        }
    }
}
