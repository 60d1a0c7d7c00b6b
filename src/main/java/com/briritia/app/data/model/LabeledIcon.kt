package com.briritia.app.data.model

/**
 * A title with an icon; icon is an image address, or a drawable id written as text.
 */
data class LabeledIcon(
    val title: String?,
    val icon: String?,
)
