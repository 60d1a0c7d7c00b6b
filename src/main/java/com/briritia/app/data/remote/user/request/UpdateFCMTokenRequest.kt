/*
 * Wraps one token, which Gson writes under the JSON key fcmToken.
 */
package com.briritia.app.data.remote.user.request

import com.google.gson.annotations.SerializedName

data class UpdateFCMTokenRequest(
    @SerializedName("fcmToken")
    val fcmToken: String
)
