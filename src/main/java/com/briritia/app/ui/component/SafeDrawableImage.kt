/*
 * Loads a drawable resource, turns it into a bitmap and draws it as a Compose Image at a square
 * size, optionally tinted. A null id, a lookup that throws, or a null drawable makes the
 * composable emit nothing. The drawable is remembered per resource id and the bitmap per drawable,
 * so rasterising only happens again when the id changes.
 */
package com.briritia.app.ui.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

@Composable
fun SafeDrawableImage(@DrawableRes resId: Int?, contentDescription: String? = null, size: Dp = 48.dp, tint: Color? = null, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    if (resId == null) return
    val drawable = remember(resId) {
        try {
            ContextCompat.getDrawable(context, resId)
        } catch (_: Exception) {
            null
        }
    } ?: return

    val bitmap = remember(drawable) {
        if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // A drawable with no intrinsic size reports a non-positive value, and such a dimension
            // falls back to 1, so a drawable reporting -1 by -1 renders into a 1 by 1 bitmap.
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            // Bounds cover the whole canvas, so the drawable is scaled to the bitmap just created.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            resultBitmap
        }
    }

    val imageBitmap = bitmap.asImageBitmap()
    val colorFilter = tint?.let { ColorFilter.tint(it) }

    Image(bitmap = imageBitmap, contentDescription = contentDescription, modifier = modifier.size(size), colorFilter = colorFilter)
}
