/*
 * Gives a scroll state that scrolls to near the bottom whenever the soft keyboard appears.
 * rememberImeState tracks keyboard visibility through a global layout listener that reads the root
 * window insets. handleKeyboard restarts an effect on each change of that flag and scrolls only
 * when it turns true.
 */
package com.briritia.app.ui.component

import android.view.ViewTreeObserver

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun handleKeyboard(padding: Int = 0): ScrollState {
    val imeState = rememberImeState()
    val scrollState = rememberScrollState()

    // Keyed on the flag, so the effect reruns on every change; when the keyboard hides, nothing
    // scrolls.
    LaunchedEffect(imeState.value) {
        if (imeState.value) {
            // The padding is kept below the scroll target; for example, maxValue 900 and padding
            // 100 animate to 800 over 300 ms.
            scrollState.animateScrollTo(scrollState.maxValue - padding, tween(300))
        }
    }

    return scrollState
}

@Composable
private fun rememberImeState(): State<Boolean> {
    // Remembered so every layout pass writes to the same state object that handleKeyboard reads.
    val imeState = remember { mutableStateOf(false) }
    val view = LocalView.current

    // Keyed on the view; onDispose removes the listener, so it does not outlive the composition or
    // stay on an old view.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Without insets the keyboard is treated as visible
            imeState.value = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return imeState
}
