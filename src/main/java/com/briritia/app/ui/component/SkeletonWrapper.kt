package com.briritia.app.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.briritia.app.util.shimmerEffect

/**
 * While [isLoading], shows [skeletonContent] when given; otherwise [content] is laid out under a
 * shimmer of the same size, cut to [skeletonShape]. Once loaded, only [content] is shown.
 */
@Composable
fun SkeletonWrapper(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    skeletonShape: Shape = RoundedCornerShape(12.dp),
    skeletonContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    when {
        !isLoading -> Box(modifier = modifier) { content() }
        skeletonContent != null -> Box(modifier = modifier) { skeletonContent() }
        else -> Box(modifier = modifier.clip(skeletonShape)) {
            content()
            Box(modifier = Modifier.matchParentSize().shimmerEffect())
        }
    }
}
