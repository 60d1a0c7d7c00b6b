/*
 * Wraps a Persian date picker from the compose_persian_date library in an app-styled composable
 * and adds a light/dark preview of it. The caller's controller and callbacks are passed into the
 * library call together with themed text, shape, colour and dialog settings.
 */
package com.briritia.app.ui.component.date_picker

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController
import com.razaghimahdi.compose_persian_date.core.rememberPersianDatePicker

@Composable
fun PersianDatePicker(
    modifier: Modifier = Modifier,
    controller: PersianDatePickerController,
    onControllerChanged: (PersianDatePickerController) -> Unit = {},
    onDateChanged: (year: Int, month: Int, day: Int) -> Unit
) {
    // This assignment runs on every recomposition, so any value put into d elsewhere is replaced
    // each time this composable recomposes.
    controller.d.value = PersianDatePickerController().a().b

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier is applied only here, with full width and a 1 dp gray border with
        // 24 dp corners added. The outer Box always fills the available size. The change callback
        // ignores its argument and reports the same controller it was given.
        com.razaghimahdi.compose_persian_date.a(
            controller,
            modifier.fillMaxWidth().border(1.dp, Color.Gray, RoundedCornerShape(24.dp)),
            { onControllerChanged(controller) },
            onDateChanged,
            stringResource(R.string.dial_title),
            MaterialTheme.typography.bodyMedium,
            MaterialTheme.shapes.extraLarge,
            MaterialTheme.colorScheme.secondary,
            MaterialTheme.colorScheme.onSecondary,
            DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        )
    }
}

@LightAndDarkPreview
@Composable
fun PersianDatePickerPreview() {
    JiringTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The controller comes from rememberPersianDatePicker, so it is kept across
            // recompositions, and both callbacks do nothing.
            PersianDatePicker(controller = rememberPersianDatePicker(), onControllerChanged = {}, onDateChanged = { _, _, _ -> })
        }
    }
}
