/*
 * Draws a full-screen crash page: two faint translucent ellipses painted behind a centered column
 * that holds the logo, a bold title, two muted lines of text and two buttons. The screen keeps no
 * state. A tap on the filled button calls onRestartClick and a tap on the outlined one calls
 * onExitClick, so the caller decides what each does.
 */
package com.briritia.app.ui.crash

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.JiringLogo
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.button.CustomOutlinedButton
import com.briritia.app.ui.theme.JiringTheme

@Suppress("ModifierMissing")
@Composable
fun CrashScreen(
    onRestartClick: () -> Unit,
    onExitClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = MaterialTheme.colorScheme
    
    // Translucent colors for the background blobs
    val blobColorTop = colors.primary.copy(alpha = 0.08f)
    // The low alphas let colors.surface show through, so the shapes read as light tints of primary
    // and tertiary.
    val blobColorBottom = colors.tertiary.copy(alpha = 0.05f)
    
    // The modifier parameter applies only to this outer Box. The Canvas and Column are stacked in
    // it in order, so the shapes are drawn below the content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // Subtle abstract blobs
        Canvas(modifier = Modifier.fillMaxSize()) {
            val width = size.width
            val height = size.height
            
            // A full ellipse twice the width and 1.5 times the height, shifted up and left by half
            // the width and height. On a 400×800 canvas it spans x −200..600 and y −400..800 and
            // is centered at (200, 200), so only part of it shows.
            drawArc(
                color = blobColorTop,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = true,
                topLeft = Offset(-width * 0.5f, -height * 0.5f),
                size = Size(width * 2f, height * 1.5f)
            )
            // Angles run clockwise from 3 o'clock, so 180° to 360° with useCenter gives the upper
            // half of the ellipse. On a 400×800 canvas its box is x 80..480 and y 480..1120, so
            // its flat side lies on the bottom edge at y 800 and the dome rises to y 480.
            drawArc(
                color = blobColorBottom,
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = true,
                topLeft = Offset(width * 0.2f, height * 0.6f),
                size = Size(width * 1f, height * 0.8f)
            )
        }
        
        // Arrangement.Center stacks the children in the middle of the space left after 24 dp
        // padding on every side, and only the Spacers set the gaps between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Brand logo
            JiringLogo()

            CustomText(
                text = stringResource(R.string.crash_title),
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = colors.onSurface,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(8.dp))

            CustomText(
                text = stringResource(R.string.crash_subtitle),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = colors.onSurface.copy(alpha = 0.7f)
                ),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(4.dp))

            CustomText(
                text = stringResource(R.string.crash_message),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = colors.onSurface.copy(alpha = 0.7f)
                ),
                textAlign = TextAlign.Center
            )

            // Each button is 70% of the padded width and 48 dp tall. For example, a 360 dp screen
            // leaves 312 dp after padding, giving 218.4 dp buttons.
            Spacer(modifier = Modifier.height(32.dp))

            // Action Buttons
            CustomButton(
                text = stringResource(R.string.restart_app),
                onClick = onRestartClick,
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primary
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            CustomOutlinedButton(
                text = stringResource(R.string.exit_app),
                onClick = onExitClick,
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(48.dp)
            )
        }
    }
}

/**
 * PreviewLightDark renders the screen once in light mode and once in dark mode, with callbacks
 * that do nothing.
 */
@PreviewLightDark
@Composable
private fun CrashScreenPreview() {
    JiringTheme {
        CrashScreen(
            onRestartClick = {},
            onExitClick = {}
        )
    }
}
