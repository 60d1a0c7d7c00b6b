/*
 * Pairs a phone number with a name that may be null.
 */
package com.briritia.app.domain.model

data class RecentPhone(
    val name: String?,
    val number: String
)
