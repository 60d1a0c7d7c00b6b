/*
 * Holds release-note fields, all nullable, so callers must handle missing values.
 */
package com.briritia.app.data.remote.authentication.response

data class ReleaseNoteResponse(
    val clientType: String?,
    val versionText: String?,
    val versionNumber: Int?,
    val releaseNote: String?
)
