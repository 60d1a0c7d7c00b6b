/*
 * Captures a scrollable screen as one tall PNG and opens a share chooser for it.
 * takeLongScreenShot scrolls step by step and captures the view at each step, trimming rows
 * already covered. scrollToPosition waits until the scroll state reports the requested offset
 * before each capture. The pieces are joined by stitchBitmaps and written to the external cache,
 * and shareImage sends the file through a FileProvider registered under the package name plus
 * ".fileprovider".
 */
package com.briritia.app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first

object ScreenshotHelper {

	fun stitchBitmaps(bitmaps: List<Bitmap>): Bitmap {
		require(bitmaps.isNotEmpty()) { "Bitmap list cannot be empty" }

		val totalHeight = bitmaps.sumOf { it.height }
		val maxWidth = bitmaps.maxOf { it.width }

		// Pieces narrower than the widest one leave a transparent strip on the right.
		val finalBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(finalBitmap)

		var offsetY = 0
		for (bitmap in bitmaps) {
			canvas.drawBitmap(bitmap, 0f, offsetY.toFloat(), null)
			offsetY += bitmap.height
		}
		return finalBitmap
	}

	suspend fun takeLongScreenShot(
		context: Context,
		scrollState: ScrollState,
		density: Density,
		view: View,
		maxHeightDp: Dp,
	) {
		snapshotFlow {
			scrollState.maxValue
		}.first {
			it >= 0
		}
		val maxHeight = with(density) { maxHeightDp.toPx() }
		val maxScroll = scrollState.maxValue
		var y = 0
		val bitmaps = mutableListOf<Bitmap>()
		while (y <= maxScroll) {
			scrollToPosition(scrollState, y)
			var bitmap = view.drawToBitmap()
			if (bitmaps.isEmpty()) {
				bitmaps.add(bitmap)
			} else {
				// Keep only the part of the capture that is not already covered
				val have = bitmaps.sumOf { it.height }
				// Rows at the top of this capture that earlier pieces already cover. For example,
				// a first capture 2000 px tall with y now at 1800 gives startScroll 200, so rows
				// 200 onward are kept.
				var startScroll = have - y
				if (startScroll < 0) startScroll = 0
				var heightAdded = bitmap.height - startScroll
				if (heightAdded < 0) heightAdded = 0
				if (startScroll > bitmap.height) startScroll = bitmap.height

				try {
					bitmap = Bitmap.createBitmap(bitmap, 0, startScroll, bitmap.width, heightAdded)
				} catch (
					e: IllegalArgumentException
				) {
					e.printStackTrace()
				}
				bitmaps.add(bitmap)
			}
			if (y >= maxScroll) break
			// The step is the viewport height, capped at maxHeightDp in pixels. The last step is
			// clamped to maxScroll so the bottom of the content is still captured.
			var addE =
				if (scrollState.viewportSize > maxHeight) maxHeight.toInt() else scrollState.viewportSize
			y += addE

			if (y > maxScroll) y = maxScroll

			if (y > maxScroll) break
		}
		try {
			val finalBitmap = stitchBitmaps(bitmaps)
			val file = File(context.externalCacheDir, "receipt.png")
			SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use {
				finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
			}
			shareImage(context, file)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Suspends until value equals the target, so the next drawToBitmap sees the new position.
	 */
	suspend fun scrollToPosition(scrollState: ScrollState, position: Int) {
		scrollState.scrollTo(position)
		snapshotFlow { scrollState.value }.first {
			it == position
		}
	}

	fun shareImage(context: Context, file: File) {
		val uri = FileProvider.getUriForFile(
			context,
			"${context.packageName}.fileprovider",
			file
		)
		val share = Intent(Intent.ACTION_SEND)
		// Lets the chosen app read the content URI.
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		share.type = "image/png"
		share.putExtra(Intent.EXTRA_STREAM, uri)

		context.startActivity(Intent.createChooser(share, "Share Receipt"))
	}

}
