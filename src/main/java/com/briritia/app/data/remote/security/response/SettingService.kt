/*
 * Holds settings values deserialized by Gson from the getSettings response. Every property is
 * nullable, so a key missing from the JSON leaves it null.
 */
package com.briritia.app.data.remote.security.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class SettingService(
    val checkPassMaxAmount: Long? = null,
    val publicKey: String? = null,
    val encryption: Boolean? = null,
    @SerializedName("checkNajiInquiryAmount") val najiInquiryAmount: Long? = null,
    val trafficFineInquiryImageAmount: Long? = null,
    @SerializedName("najiCarStatusInquiryAmount") val najiCarStatusInquiryAmount: Long? = null,
    val encryptedUrls: List<String>? = null,
    val shebaInquiryFee: Long? = null,
    val inquirySayadChequeFee: Long? = null,
    val plateHistoryInquiryAmount: Long? = null,
    val minimumWithdraw: Long? = null,
    val maximumWithdraw: Long? = null,
    val billPaymentFee: Long? = null,
    val showSentryLog: Boolean? = null,
    val randomHashCode: String? = null,
    val callFirebase: Boolean? = null,
)
