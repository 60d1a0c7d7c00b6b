package com.briritia.app.ui.component.snackbar

import androidx.compose.ui.graphics.Color

/** Colours of a snackbar by the kind of message it shows. */
enum class SnackbarType(val backgroundColor: Color, val contentColor: Color) {
    NORMAL(Color(0xFF323232), Color.White),
    INFO(Color(0xFF1565C0), Color.White),
    SUCCESS(Color(0xFF2E7D32), Color.White),
    ERROR(Color(0xFFC62828), Color.White)
}
