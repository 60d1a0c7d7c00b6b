package com.briritia.app.data.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

/**
 * The "notification" payload of a push message, read with Jackson; keys it does not know are
 * skipped. Only the first action is shown; it is handed to MainActivity as a Parcelable extra.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FCMNotification(
    val title: String? = null,
    val body: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val onClick: String? = null,
    val thumbnail: String? = null,
    val banner: String? = null,
    val actions: List<Action>? = null,
) {
    /**
     * A button of the notification: id and action pick the service to open, and minVersion is the
     * oldest app version that can open it.
     */
    @Parcelize
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Action(
        val id: String? = null,
        val title: String? = null,
        val action: String? = null,
        val minVersion: String? = null,
    ) : Parcelable
}
