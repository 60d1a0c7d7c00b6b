/*
 * Serializable pair of integer amounts, one without tax and one with it.
 */
package com.briritia.app.data.offline_services.model

import kotlinx.serialization.Serializable

@Serializable
data class JsonAmount(
    val amount: Int,
    val amountWithTax: Int,
)
