/*
 * Supplies the content for the time text and two identical sample Timers. lambda1 takes the target
 * string given to the animated content and draws it in the displayMedium style with the onSurface
 * colour.
 */
package com.briritia.app.ui.card_to_card.transfer.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import com.briritia.app.ui.component.CustomText

/** Content and sample previews used by [Timer]. */
object ComposableSingletonsTimerKt {
    // Shows the animated time text.
    @JvmField
    val lambda1: @Composable AnimatedContentScope.(String) -> Unit = { targetTime ->
        CustomText(
            text = targetTime,
            style = MaterialTheme.typography.displayMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * lambda2 and lambda3 make the same call, each starting from a remembered 10000.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Timer(remainingTime = remember { mutableLongStateOf(10000L) })
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        Timer(remainingTime = remember { mutableLongStateOf(10000L) })
    }
}
