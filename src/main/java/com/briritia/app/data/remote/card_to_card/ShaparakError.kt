/*
 * Holds one error entry: a numeric code plus four descriptive text fields.
 */
package com.briritia.app.data.remote.card_to_card

data class ShaparakError(
    val errorCode: Int,
    val errorDescription: String,
    val extraData: String,
    val originalValue: String,
    val referenceName: String
)
