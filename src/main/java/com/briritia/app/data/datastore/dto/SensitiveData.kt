/*
 * Holds credentials, keys, counters and flags as one immutable snapshot for kotlinx.serialization;
 * every property has a default, so input that omits one decodes to that default instead of
 * failing.
 */
package com.briritia.app.data.datastore.dto

import kotlinx.serialization.Serializable

/**
 * Encryption flags default to true, so omitted ones decode as enabled; every field is a val, so
 * changes go through copy().
 */
@Serializable
data class SensitiveData(
    val token: String? = null,
    val securityKey: String = "",
    val walletPassword: String? = null,
    val aesKey: String? = null,
    val rsaPrivateKey: String? = null,
    val iv: String? = null,
    val encryptionEnabled: Boolean = true,
    val isAFKSEncryptionEnabled: Boolean = true,
    val encryptedApis: List<String> = emptyList(),
    val shaparakKey: String? = null,
    val shaparakKeyId: String = "",
    val lastDeepLinkUrl: String? = null,
    val isOfflineServicesWarningDialogShown: Boolean = false,
    val cardActivationInfo: CardActivationInfo? = null,
    val cardsOtpTimer: Map<String, Long> = mapOf(),
    val banksOtpRegex: Map<String, String?> = mapOf(),
    val appInstallationUuid: String? = null,
    val showSentryLog: Boolean = false,
    val randomHashCode: String? = null
)
