/*
 * Bundles a night-mode-off and a night-mode-on Compose preview into one annotation for functions
 * or classes.
 */
package com.briritia.app.ui.component

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Annotation for previews in both light and dark theme
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Preview(name = "Light Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "id:small_phone",
    backgroundColor = 0xFF000000
)
/**
 * Only the dark preview pins a small phone device and an opaque black background.
 */
annotation class LightAndDarkPreview
