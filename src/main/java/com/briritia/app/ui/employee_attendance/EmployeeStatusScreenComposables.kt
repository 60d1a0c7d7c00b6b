/*
 * Holds a list-item composable that adds an 8-unit vertical gap between rows in the employee
 * status list.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.VerticalSpacer

internal object EmployeeStatusScreenComposables {

    internal val listContentComposable: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(8, Modifier)
    }
}
