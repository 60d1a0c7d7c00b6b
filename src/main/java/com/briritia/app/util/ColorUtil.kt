/*
 * Blends two colors channel by channel, alpha included, taking 80% from primary and 20% from
 * accent, so red 1.0 blended with red 0.0 gives 0.8.
 */
package com.briritia.app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun mixColors(primary: Color, accent: Color): Color {
	return Color(
		red = primary.red * 0.8f + accent.red * 0.2f,
		green = primary.green * 0.8f + accent.green * 0.2f,
		blue = primary.blue * 0.8f + accent.blue * 0.2f,
		alpha = primary.alpha * 0.8f + accent.alpha * 0.2f
	)
}
