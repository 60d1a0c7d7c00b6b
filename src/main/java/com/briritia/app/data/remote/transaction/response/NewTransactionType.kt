/*
 * Holds one transaction type: an optional icon plus a type and its Persian label.
 */
package com.briritia.app.data.remote.transaction.response

data class NewTransactionType(
    val icon: String?,
    val type: String,
    val typePersian: String
)
