/*
 * Shows app-wide snackbar messages at the top of a full-screen Material 3 scaffold. Events from
 * SnackbarController.events go to handleSnackbarEvent, which resolves the text, records the
 * event's SnackbarType and shows it through the remembered SnackbarHostState. The SnackbarHost
 * reads that same type state to pick the colors, so each snackbar takes its colors from the most
 * recent event.
 */
@file:JvmName("CustomScaffoldKt")

package com.briritia.app.ui.component.snackbar

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CustomScaffold(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    contentColor: Color = Color.Unspecified,
    snackbarDuration: SnackbarDuration = SnackbarDuration.Short,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The handler writes this state and the Snackbar colors below read it. There is one value per
    // host, so colors always follow the latest event.
    val snackbarType = remember { mutableStateOf(SnackbarType.NORMAL) }

    // Remembered so the host state, and any snackbar it is showing, survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    ObserveAsEvents(
        flow = SnackbarController.events,
        snackbarHostState
    ) { event ->
        handleSnackbarEvent(
            context = context,
            scope = scope,
            snackbarType = snackbarType,
            snackbarHostState = snackbarHostState,
            snackbarDuration = snackbarDuration,
            event = event
        )
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // A full-size Box with TopCenter alignment places snackbars at the top of the
                // screen instead of the Scaffold's usual bottom position.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    snackbar = { snackbarData ->
                        Snackbar(
                            snackbarData = snackbarData,
                            containerColor = snackbarType.value.backgroundColor,
                            contentColor = snackbarType.value.contentColor
                        )
                    }
                )
            }
        },
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            content()
        }
    }
}

private fun handleSnackbarEvent(
    context: Context,
    scope: CoroutineScope,
    snackbarType: MutableState<SnackbarType>,
    snackbarHostState: SnackbarHostState,
    snackbarDuration: SnackbarDuration,
    event: SnackbarEvent
) {
    val message = event.message.asString(context)

    snackbarType.value = event.snackbarType

    // showSnackbar suspends until the snackbar goes away, so it runs in the composition scope
    // rather than blocking the event callback. Dismissing first lets a new event replace the
    // visible snackbar instead of waiting behind it.
    scope.launch {
        // Dismiss any visible snackbar before showing the new one
        snackbarHostState.currentSnackbarData?.dismiss()

        // An empty message still dismisses the current snackbar but shows nothing new, so an event
        // with empty text clears the host.
        if (message.isNotEmpty()) {
            // The action's name becomes the button label. A null action means the snackbar has no
            // button.
            val actionLabel = event.action?.name

            val result = snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                withDismissAction = false,
                duration = snackbarDuration
            )

            // The callback runs only when the user taps the action, not when the snackbar times
            // out or is dismissed.
            if (result == SnackbarResult.ActionPerformed) {
                event.action?.action?.invoke()
            }
        }
    }
}
