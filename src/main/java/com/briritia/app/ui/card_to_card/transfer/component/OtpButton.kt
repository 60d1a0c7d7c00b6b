/*
 * Draws a bordered vertical button for requesting a one-time code: a countdown Timer on top, a
 * spinner over it while loading, and a bold send-code label below. The caller owns all state: the
 * remaining time as a State, the loading and request flags, and the click callback. OtpButton only
 * uses the two flags to decide whether the column reacts to taps. Nothing here changes the time or
 * the flags, so the caller must update them after onRequestOtpClicked runs.
 */
package com.briritia.app.ui.card_to_card.transfer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.bounceClick
import com.briritia.app.util.dimIf
import unnamed.roundedBorder

/**
 * remainingTime is handed on as a State object and never read here, so OtpButton does not read its
 * value itself. timerSize sets both the Timer's modifier size and its size argument.
 */
@Composable
fun OtpButton(
    modifier: Modifier = Modifier,
    borderColor: Color = MaterialTheme.colorScheme.primary,
    isRequestEnabled: Boolean = true,
    timerColor: Color = MaterialTheme.colorScheme.primary,
    textColor: Color = MaterialTheme.colorScheme.primary,
    remainingTime: State<Long>,
    timerSize: Dp = 60.dp,
    isLoading: Boolean = false,
    onRequestOtpClicked: () -> Unit,
) {
    // The caller's modifier gets full height and outer padding before it is passed to
    // roundedBorder. The 4dp vertical padding and the optional click are chained onto what
    // roundedBorder returns.
    Column(
        modifier =
            roundedBorder(
                16f,
                modifier
                    .fillMaxHeight()
                    .padding(top = 16.dp, bottom = 8.dp)
                    .padding(horizontal = 8.dp),
                2f,
                borderColor,
            )
                .padding(vertical = 4.dp)
                .then(
                    // Clicks are only handled while no request is pending and nothing is loading
                    if (!isRequestEnabled && !isLoading) Modifier.bounceClick { onRequestOtpClicked() } else Modifier
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Box centers its children, so while loading the spinner is stacked on the center of
            // the Timer. The Timer stays in place and gets dimIf with isLoading.
            Timer(
                modifier = Modifier.size(timerSize).dimIf(isLoading),
                remainingTime = remainingTime,
                size = timerSize,
                color = timerColor,
            )
            if (isLoading) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = 4.dp,
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        CustomText(
            stringResource(R.string.send_otp),
            modifier = Modifier.padding(8.dp).padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
            color = textColor,
        )
    }
}

@LightAndDarkPreview
@Composable
private fun OtpButtonPreview() {
    JiringTheme {
        // With the defaults, isRequestEnabled is true, so this preview button takes no clicks. The
        // time state starts at 0.
        OtpButton(
            remainingTime = remember { mutableStateOf(0L) },
            onRequestOtpClicked = {},
        )
    }
}
