package com.briritia.app.data.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.CallbackDispatcher
import unnamed.MultiPurposeCallback
import unnamed.OfflineWarningReceiver

class DataStoreProvider(
	private val repository: DataStoreRepository,
) {
	
	fun getEncryptionEnabled(receiver: MultiPurposeCallback) {
		// Each call starts a fresh scope on the IO pool, so the receiver is invoked on a
		// background thread, and no caller lifecycle cancels the read.
		CoroutineScope(Dispatchers.IO).launch {
			val data = repository.sensitiveData.first().encryptionEnabled
			receiver.receive(data)
		}
	}
	/**
	 * Blocks the calling thread until sensitiveData emits its first value.
	 */
	fun getEncryptionEnabledBlocking(): Boolean {
		return runBlocking { repository.sensitiveData.first().encryptionEnabled }
	}
	fun getIv(callback: MultiPurposeCallback) {
		CoroutineScope(Dispatchers.IO).launch { callback.receive(repository.sensitiveData.first().iv) }
	}
	fun getIvBlocking(): String = runBlocking { repository.sensitiveData.first().iv }
	fun getEncryptedApis(callback: CallbackDispatcher) {
		CoroutineScope(Dispatchers.IO).launch { callback.receive(repository.sensitiveData.first().encryptedApis) }
	}
	fun getInstallationUuid(receiver: DataReceiver) {
		CoroutineScope(Dispatchers.IO).launch {
			val response = repository.sensitiveData.first().appInstallationUuid
			receiver.receive(response)
		}
	}
	fun getInstallationUuidBlocking(): String = runBlocking { repository.sensitiveData.first().appInstallationUuid }

	fun getCardActivationInfo(receiver: DataReceiver) {
		CoroutineScope(Dispatchers.IO).launch {
			receiver.receive(
				data = repository.sensitiveData.first().cardActivationInfo
			)
		}
	}

	/**
	 * Returns a live Flow, not a snapshot: it emits again on every change to sensitiveData and
	 * emits null while the key is absent.
	 */
	fun getCardsOtpTimer(key: String) = repository
		.sensitiveData
		.map { cardsOtpTimers -> cardsOtpTimers.cardsOtpTimer[key] }

	fun getIsOfflineServicesWarningDialogShown(receiver: OfflineWarningReceiver) {
		CoroutineScope(Dispatchers.IO).launch {
			receiver.receive(repository.sensitiveData.first().isOfflineServicesWarningDialogShown)
		}
	}
}
