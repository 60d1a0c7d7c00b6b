/*
 * One home-page service entry from the response; all fields are nullable, and comingSoon and
 * whiteListType are typed Any?, so callers must check each value.
 */
package com.briritia.app.data.remote.home.response

data class Service(
    val backgroundColor: String?,
    val categoryId: Int?,
    val code: String?,
    val comingSoon: Any?,
    val creationDate: String?,
    val icon: String?,
    val id: Int?,
    val isActive: Boolean?,
    val isPWA: Boolean?,
    val pwaActive: Boolean?,
    val pwaURL: String?,
    val title: String?,
    val url: String?,
    val whiteListType: Any?
)
