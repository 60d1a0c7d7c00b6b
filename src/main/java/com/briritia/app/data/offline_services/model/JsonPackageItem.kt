/*
 * Holds one package entry decoded from JSON by kotlinx.serialization; every scalar field is
 * nullable, so explicit JSON nulls decode without error.
 */
package com.briritia.app.data.offline_services.model

import kotlinx.serialization.Serializable

/**
 * The tags and amounts lists fall back to empty lists when their keys are absent from the JSON.
 */
@Serializable
data class JsonPackageItem(
    val operator: String?,
    val serviceType: String?,
    val name: String?,
    val code: String?,
    val type: String?,
    val active: Boolean?,
    val simType: String?,
    val addedValue: Boolean?,
    val tags: List<String> = emptyList(),
    val amounts: List<JsonAmount> = emptyList()
)
