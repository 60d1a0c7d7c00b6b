/*
 * Server's description of an app release, with a check of its version number against a fixed
 * threshold.
 */
package com.briritia.app.data.remote.update.response

data class UpdateResponse(
    val creationDate: Long?,
    val forceUpdate: Boolean,
    val forceUpdateDeadlineDate: Long?,
    val clientType: String?,
    val versionText: String?,
    val updateLink: String?,
    val versionNumber: Int?,
    val additionalProperties: Map<String, Any?> = emptyMap(),
) {
    /**
     * A null versionNumber gives false; otherwise the number must be strictly above 42201, so
     * 42202 gives true and 42201 gives false.
     */
    fun isUpdateAvailable(): Boolean = versionNumber != null && versionNumber > 42201
}
