package com.briritia.app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R

/**
 * Holder class for Composable singleton lambdas in CustomDialog.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsCustomDialogKt {
    /**
     * stringResource is composable, so the title and message resolve only inside composition.
     */
    val lambda1: @Composable () -> Unit = {
        CustomDialog(
            title = stringResource(R.string.assessment),
            message = stringResource(R.string.lorem_2),
        )
    }
}
