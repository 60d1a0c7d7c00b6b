package com.briritia.app.ui.employee_attendance

import androidx.compose.runtime.Composable

/**
 * The attendance flow: Main and EmployeeStatus in one NavHost, inside the app's scaffold.
 */
@Composable
fun EmployeeAttendanceNav() {
    EmployeeAttendanceFragmentComposables.scaffoldContentComposableLambda()
}
