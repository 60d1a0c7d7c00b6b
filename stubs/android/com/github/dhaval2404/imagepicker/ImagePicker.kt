// Small replacement for ImagePicker (com.github.dhaval2404.imagepicker), written for this project.
package com.github.dhaval2404.imagepicker

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens the system image picker for a fragment. The picked image's Uri comes back to the
 * fragment's onActivityResult as data.getData(); a picker that can't be opened comes back as
 * RESULT_ERROR with getError(data). Crop and compress settings are kept on the builder; the
 * replacement returns the picked image as it is.
 */
class ImagePicker {
    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        fun with(fragment: Fragment): Builder = Builder(fragment)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val fragment: Fragment) {
        private var crop = false
        private var maxSizeKb = 0

        fun cropSquare(): Builder = apply { crop = true }

        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize }

        @Suppress("DEPRECATION")
        fun start(reqCode: Int) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            try {
                fragment.startActivityForResult(intent, reqCode)
            } catch (e: ActivityNotFoundException) {
                fragment.onActivityResult(reqCode, RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, e.message))
            }
        }
    }
}
