/*
 * Draws EmployeeStatusContent from one fixed state and a handler that drops every event, so
 * nothing the screen sends changes what is shown.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.runtime.Composable

private class EmployeeStatusPreviewContent(
    private val state: EmployeeStatusState
) {
    @Composable
    fun invoke() {
        EmployeeStatusContent(
            state = state,
            onEvent = ::ignoreEvent
        )
    }

    private companion object {
        fun ignoreEvent(event: EmployeeStatusEvent) = Unit
    }
}
