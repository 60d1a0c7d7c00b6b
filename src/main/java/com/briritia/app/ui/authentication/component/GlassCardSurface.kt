/*
 * The caller's modifier is applied first; fillMaxWidth and the glass modifier follow it in the
 * chain, and the content sits inside the resulting Box.
 */
package com.briritia.app.ui.authentication.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.component.glass

/**
 * Full-width frosted card (the shared glass look, 20 dp corners) holding the password fields.
 */
@Composable
fun GlassCardSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .glass(shape = RoundedCornerShape(20.dp))
    ) {
        // Content is placed at the Box's top start, with no padding added here.
        content()
    }
}
