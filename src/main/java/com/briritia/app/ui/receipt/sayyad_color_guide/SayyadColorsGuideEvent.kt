/*
 * Dismiss is the only action the colors guide screen sends.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide

sealed class SayyadColorsGuideEvent {
    data object Dismiss: SayyadColorsGuideEvent()
}
