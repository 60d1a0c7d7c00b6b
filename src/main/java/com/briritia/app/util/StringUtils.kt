/*
 * Parses color strings into Compose colors; input that cannot be parsed yields Color.Unspecified.
 */
package com.briritia.app.util

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

fun String.toColor(): Color {
	return try {
		Color(this.toColorInt())
	} catch (_: IllegalArgumentException) {
		Color.Unspecified
	}
}
