/*
 * Builds the navigation graph for the attendance feature and wraps it in the app's custom
 * scaffold. The graph starts on the main attendance screen, whose callback moves to the employee
 * status screen. The status screen gets the same controller, so it can navigate within this graph.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.briritia.app.ui.component.snackbar.CustomScaffold

internal object EmployeeAttendanceFragmentComposables {

    private fun navigateToEmployeeStatus(controller: NavHostController) {
        controller.navigate(EmployeeAttendanceScreens.EmployeeStatus)
    }

    /**
     * The controller is remembered inside this lambda, so the navigation back stack lasts as long
     * as the composition that hosts it.
     */
    internal val navHostContentComposableLambda: @Composable () -> Unit = {
        val controller = rememberNavController()
        NavHost(
            navController = controller,
            startDestination = EmployeeAttendanceScreens.Main,
        ) {
            composable<EmployeeAttendanceScreens.Main> {
                EmployeeAttendanceScreen {
                    navigateToEmployeeStatus(controller)
                }
            }
            composable<EmployeeAttendanceScreens.EmployeeStatus> {
                // Passing the controller lets this screen pop back or move on within the same
                // graph.
                EmployeeStatusScreen(controller)
            }
        }
    }

    internal val scaffoldContentComposableLambda: @Composable () -> Unit = {
        CustomScaffold(
            content = navHostContentComposableLambda
        )
    }
}
