package com.briritia.app.data.remote.user.response

/**
 * Where an uploaded avatar can be downloaded from.
 */
data class UploadAvatarResponse(
    val fileDownloadUri: String? = null,
)
