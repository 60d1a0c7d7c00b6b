/*
 * Pairs the decoded package entries in content with the totalElements number read from the same
 * JSON object.
 */
package com.briritia.app.data.offline_services.model

import kotlinx.serialization.Serializable

@Serializable
data class PackagesJsonResponse(
    val content: List<JsonPackageItem>,
    val totalElements: Int
)
