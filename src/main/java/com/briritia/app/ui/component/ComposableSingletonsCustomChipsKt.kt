package com.briritia.app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R

/**
 * Holder class for Composable singleton lambdas in CustomChips.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsCustomChipsKt {
    /**
     * The chip is shown selected, and the empty onChipClicked makes taps do nothing.
     */
    val lambda1: @Composable () -> Unit = {
        CustomChips(
            text = stringResource(R.string.hr_22),
            enabled = true,
            onClick = {
            },
        )
    }
}
