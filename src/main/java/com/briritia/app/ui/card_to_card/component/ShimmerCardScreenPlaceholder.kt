/*
 * Draws a loading skeleton from fixed-size Spacers, each given shimmerEffect, stacked in one
 * padded Column. It takes no state and sends no events, so callers only decide when to show it.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.shimmerEffect

/**
 * Loading placeholder laid out like the card-to-card screen: the header, one origin card, then the
 * destination, amount and description fields and the button.
 */
@Composable
fun ShimmerCardScreenPlaceholder() {
    // fillMaxSize with 12 dp padding lets the skeleton fill the space the real screen will take.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
    ) {
        // The 30% width is measured after this Spacer's own 12 dp padding, giving a short bar 16
        // dp tall.
        Spacer(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(fraction = 0.3f)
                .height(16.dp)
                .shimmerEffect()
        )
        // clip comes before shimmerEffect, so the shimmer is drawn inside the 12 dp rounded shape.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 30.dp, vertical = 4.dp)
                .fillMaxWidth()
                .height(122.dp)
                .clip(RoundedCornerShape(12.dp))
                .shimmerEffect()
        )
        // Destination card, amount, description and the continue button.
        repeat(4) {
            // Each field has a 12 dp gap above it, so the four add 4 × (12 + 56) = 272 dp of
            // height.
            Spacer(modifier = Modifier.height(12.dp))
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmerEffect()
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun ShimmerCardScreenPlaceholderPreview() {
    JiringTheme {
        ShimmerCardScreenPlaceholder()
    }
}
