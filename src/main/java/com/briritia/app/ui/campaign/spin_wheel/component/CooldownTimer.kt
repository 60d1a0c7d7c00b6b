/*
 * Shows a countdown card while a cooldown is running, and otherwise renders the caller's optional
 * content in its place. The remaining milliseconds are split into days, hours, minutes and
 * seconds, wrapped in CountdownParts, and shown as zero-padded sections separated by colons.
 * Nothing here ticks the clock, so the caller must pass a new remainingMillis for the display to
 * change.
 */
package com.briritia.app.ui.campaign.spin_wheel.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CountdownParts

@Composable
fun CooldownTimer(
    remainingMillis: Long, content: (@Composable () -> Unit)? = null
) {
    // Negative input is clamped to zero so the division and modulo steps below never yield
    // negative parts.
    val safeRemaining = remainingMillis.coerceAtLeast(0L)
    // Integer division drops any partial second, so 1999 ms becomes 1 second.
    val totalSeconds = safeRemaining / 1000

    // For example, 90061000 ms gives 90061 s, so days is 1, hours is 3661 / 3600 = 1, minutes is
    // 61 / 60 = 1 and seconds is 1.
    val days = totalSeconds / 86400
    val hours = (totalSeconds % 86400) / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    val countdownParts = CountdownParts(days, hours, minutes, seconds)

    // Style values
    val numberColor = MaterialTheme.colorScheme.primary
    val labelColor = MaterialTheme.colorScheme.onSurface
    val borderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)

    // This tests the raw value rather than safeRemaining, so zero or any negative input shows
    // content, and nothing at all is drawn when content is null.
    if (remainingMillis <= 0L) {
        content?.invoke()
    } else {
        CustomCard {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomText(
                    text = stringResource(R.string.label_waiting_time),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                                // The list runs from seconds to days, and the Row lays the
                                // sections out in that order from its start side. "%02d" pads to
                                // two digits but never truncates, so 120 days shows as "120".
                                val parts = listOf(
                    "%02d".format(countdownParts.seconds) to stringResource(R.string.label_second),
                    "%02d".format(countdownParts.minutes) to stringResource(R.string.label_minute),
                    "%02d".format(countdownParts.hours) to stringResource(R.string.label_hour),
                    "%02d".format(countdownParts.days) to stringResource(R.string.label_day)
                )

                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each section gets weight 1f, so the four sections share the width equally,
                    // while the colons only take their own width.
                    parts.forEachIndexed { index, (value, unit) ->
                        TimerSection(
                            value = value,
                            label = unit,
                            valueColor = numberColor,
                            borderColor = borderColor,
                            labelColor = labelColor,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .weight(1f)
                        )
                        // A colon goes only between sections, so four sections get three
                        // separators.
                        if (index != parts.lastIndex) {
                            CustomText(
                                text = ":",
                                modifier = Modifier.wrapContentWidth(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleLarge,
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * With 100 ms every part rounds down to "00", but the card still shows because the raw value is
 * above zero.
 */
@LightAndDarkPreview
@Composable
private fun CooldownTimerPreview() {
    JiringTheme {
        CooldownTimer(
            remainingMillis = 100L
        )
    }
}
