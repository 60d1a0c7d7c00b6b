/*
 * Makes the user press back twice to leave the app. The first press shows a toast and arms a
 * two-second window. A second press inside that window finishes the task's activities and ends the
 * process. The armed flag lives in saveable state: a LaunchedEffect keyed on it clears it after
 * the delay, and the BackHandler reads it to choose between warning and exiting.
 */
package com.briritia.app.ui.component

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import com.briritia.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

@Composable
fun DoubleBackPressToExit() {
    val inPreview = LocalInspectionMode.current
    val pressTwiceToExitMsg = stringResource(R.string.press_back_again_to_exit)
    // In preview mode it returns before any state or handler exists, so previews never intercept
    // back.
    if (inPreview) {
        return
    }
    val exitConfirmed = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val activity = remember(context) {
        context.findActivity()
    }
    val scope = rememberCoroutineScope()

    // Keyed on the flag, so arming restarts this effect; a press after 2000 ms only shows the
    // toast again.
    LaunchedEffect(exitConfirmed.value) {
        if (exitConfirmed.value) {
            delay(2000)
            exitConfirmed.value = false
        }
    }
    BackHandler(enabled = true) {
        if (!exitConfirmed.value) {
            exitConfirmed.value = true
            scope.launch {
                Toast.makeText(
                    activity,
                    pressTwiceToExitMsg,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return@BackHandler
        }
        // If no activity was found, the second press does nothing and back stays consumed.
        if (activity != null) {
            activity.finishAffinity()
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(0)
        }

    }
}

/**
 * Walks baseContext through wrapper layers until it reaches a ComponentActivity, or gives null for
 * any other context.
 */
fun Context.findActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
