/*
 * Holds an app URL pattern; uniqueHashCode defaults to null and serviceRequest to "APP" when
 * omitted.
 */
package com.briritia.app.data.remote.card_to_card.activation

data class CardActivationRequest(
    val appUrlPattern: String,
    val uniqueHashCode: String? = null,
    val serviceRequest: String = "APP"
)
