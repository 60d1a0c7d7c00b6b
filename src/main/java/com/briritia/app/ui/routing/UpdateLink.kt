/*
 * Describes update download sources as a title resource, URL and optional icon, and lists them in
 * display order.
 */
package com.briritia.app.ui.routing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briritia.app.R

data class UpdateLink(
    @StringRes val titleId: Int, val link: String, @DrawableRes val iconResourceId: Int? = null
) {
    companion object {
        fun getUpdateLinks(directLink: String?): List<UpdateLink> {
            // A null or empty direct link maps to null and is dropped by filterNotNull, leaving
            // two store links; otherwise it comes first of three.
            val items = listOf(directLink?.takeIf { it.isNotEmpty() }
                ?.let { UpdateLink(R.string.download_direct, it, R.drawable.download) },
                UpdateLink(
                    R.string.bazaar,
                    "https://cafebazaar.ir/app/com.briritia.app",
                    R.drawable.cafebazaar
                ), UpdateLink(
                    R.string.myket,
                    "https://myket.ir/app/com.briritia.app",
                    R.drawable.myket
                )
            ).filterNotNull()

            return items
        }
    }
}
