package com.briritia.app.ui.pre_receipt.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Represents the source of an icon, which can be either a drawable resource or a URL.
 */
sealed class IconSource : Parcelable {
    /**
     * Icon from local drawable resource
     * @param id The resource identifier
     */
    @Parcelize
    data class DrawableResource(
        @param:DrawableRes val id: Int,
    ) : IconSource()

    /**
     * Icon from remote URL
     * @param url The image URL
     */
    @Parcelize
    data class Url(
        val url: String,
    ) : IconSource()
}
