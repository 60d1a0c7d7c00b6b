package com.briritia.app.ui.receipt.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp

/**
 * Fills all available space so the shape is drawn across the whole preview.
 */
@Composable
private fun ReceiptShapeBackgroundPreviewContent() {
    // Colors are read in composition; the draw lambda is not composable.
    val topShape = MaterialTheme.colorScheme.secondaryContainer
    val bottomShape = MaterialTheme.colorScheme.background
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .drawBehind {
                    // Only titleSectionHeight is converted to pixels here, inside the DrawScope; the
                    // other sizes stay in dp. The unnamed 25.dp is passed by position.
                    receiptShapeBackground(
                        titleSectionHeight = 50.dp.toPx(),
                        titleSectionCircleRadius = 15.dp,
                        bottomLinesLength = 10.dp,
                        bottomCirclesCount = 8,
                        25.dp,
                        container = topShape,
                        middleDashesColor = bottomShape,
                    )
                },
    )
}
