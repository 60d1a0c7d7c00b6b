/*
 * Renders the employee attendance screen: a loading spinner, or start and end shift buttons above
 * an animated summary card. EmployeeAttendanceScreen collects the view model's state and passes
 * it, with the view model's onEvent, to EmployeeAttendanceContent. Because that content takes its
 * state as a parameter, the preview can reuse it. Taps travel back only as StartShift or EndShift
 * events, or through the onStatusClick callback. The card reads up to three check-in/check-out
 * pairs from attendanceMenu, shows today's date in the Persian calendar, and totals work time with
 * computeTotalWorkMs, adding the live elapsedSeconds while a shift is active.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.employee_attendance.component.ShiftButton
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.formatDuration
import com.briritia.app.util.formatTimeFromMillis

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

@Composable
fun EmployeeAttendanceScreen(
    model: EmployeeAttendanceViewModel = hiltViewModel(),
    onStatusClick: () -> Unit = {}
) {
    // The delegated state recomposes the screen on each new emission, and collection pauses while
    // the lifecycle is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    // Passing the function reference keeps this screen free of event logic, so every user action
    // goes through the view model's onEvent.
    EmployeeAttendanceContent(state, model::onEvent, onStatusClick)
}

@Composable
internal fun EmployeeAttendanceContent(
    state: EmployeeAttendanceState,
    onEvent: (EmployeeAttendanceEvent) -> Unit,
    onStatusClick: () -> Unit = {}
) {
    // While loading, the spinner replaces the whole screen and the early return skips everything
    // below, including both buttons and the card.
    if (state.loading) {
        Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        return
    }

    // Both colors come from resources so themes can override them; AttendanceCard resolves the
    // green one again on its own.
    val greenColor = colorResource(R.color.shift_action_start)
    val redColor = colorResource(R.color.shift_action_end)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ── Employee Status Button (conditional) ──────────────────────────────
        if (state.attendanceMenu?.showEmployeeStatus == true) {
            // This button appears only when attendanceMenu is present and showEmployeeStatus is
            // true, so a null menu hides it.
            CustomButton(
                text = stringResource(R.string.employee_status_button),
                onClick = onStatusClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // ── Start / End Buttons Row ───────────────────────────────────────────
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The two buttons are mutually exclusive through isShiftActive, and shiftLoading
            // disables both while a request is pending. For example, with isShiftActive false and
            // shiftLoading true, Start is disabled and shows its spinner, and End is disabled
            // without a spinner.
            ShiftButton(
                text = stringResource(R.string.start_button),
                backgroundColor = greenColor,
                enabled = !state.isShiftActive && !state.shiftLoading,
                isLoading = state.shiftLoading && !state.isShiftActive,
                onClick = remember(onEvent) { { onEvent(EmployeeAttendanceEvent.StartShift) } },
                modifier = Modifier.weight(1f)
            )
            // This mirrors the Start button. With isShiftActive true and shiftLoading true, End
            // shows the spinner and Start stays disabled.
            ShiftButton(
                text = stringResource(R.string.end_button),
                backgroundColor = redColor,
                enabled = state.isShiftActive && !state.shiftLoading,
                isLoading = state.shiftLoading && state.isShiftActive,
                onClick = remember(onEvent) { { onEvent(EmployeeAttendanceEvent.EndShift) } },
                modifier = Modifier.weight(1f)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // ── Attendance Summary Card ───────────────────────────────────────────
        AnimatedVisibility(
            visible = state.isShiftActive || state.hasAnyCheckIn,
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically()
        ) {
            // The card shows while a shift runs or after any earlier check-in, so a user with no
            // check-ins today sees only the buttons.
            AttendanceCard(state = state)
        }
    }
}

@Composable
private fun AttendanceCard(state: EmployeeAttendanceState) {
    val greenColor = colorResource(R.color.shift_action_start)
    // The date is recomputed on every recomposition of the card rather than remembered, so it
    // follows the device clock whenever the card redraws.
    val today = PersianDateFormat("y/m/d").format(PersianDate())

    CustomCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ── Header: timer icon + title ────────────────────────────────────
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    imageVector = Icons.Outlined.Timer,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onBackground
                )
                CustomText(
                    text = stringResource(R.string.shift_summary_title),
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
            CustomText(
                text = today,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface
            )

            Spacer(modifier = Modifier.height(16.dp))

            // ── Active shift status (inner card) or Inactive state ────────────
            if (state.isShiftActive) {
                // The green inner panel with the running timer is drawn only for an active shift.
                // The plain panel in the else branch covers a card that is visible only because of
                // hasAnyCheckIn.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(greenColor.copy(alpha = 0.08f))
                        .border(1.5.dp, greenColor.copy(alpha = 0.5f), RoundedCornerShape(10.dp))
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CustomText(
                            text = stringResource(R.string.employee_status),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        // The seconds are split into hours, minutes and seconds. For example, 3725
                        // becomes 01:02:05. Hours are not wrapped at 24, so 90000 seconds shows
                        // 25:00:00. String.format uses the default locale, so digit shapes follow
                        // it.
                        val elapsed = state.elapsedSeconds
                        val timerStr = String.format(
                            "%02d:%02d:%02d",
                            elapsed / 3600,
                            (elapsed % 3600) / 60,
                            elapsed % 60
                        )
                        CustomText(
                            text = timerStr,
                            style = TextStyle(
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 3.sp
                            ),
                            color = greenColor
                        )
                    }
                }
            } else {
                // This is the placeholder panel shown after a shift has ended but earlier
                // check-ins keep the card visible.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                        .border(
                            1.5.dp,
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(vertical = 18.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CustomText(
                        text = stringResource(R.string.inactive_state),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // ── Check-in / Check-out times ────────────────────────────────────
            CustomText(
                text = stringResource(R.string.times_label),
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The first row is always drawn, even when the menu or its values are null, and
            // formatTimeFromMillis receives those nulls. The second and third rows appear only
            // when their check-in exists, and their check-out may still be null for a pair that is
            // still open.
            val menu = state.attendanceMenu
            CheckInOutRow(checkIn = menu?.firstCheckIn, checkOut = menu?.firstCheckOut)
            if (menu?.secondCheckIn != null) {
                Spacer(modifier = Modifier.height(4.dp))
                CheckInOutRow(checkIn = menu.secondCheckIn, checkOut = menu.secondCheckOut)
            }
            if (menu?.thirdCheckIn != null) {
                Spacer(modifier = Modifier.height(4.dp))
                CheckInOutRow(checkIn = menu.thirdCheckIn, checkOut = menu.thirdCheckOut)
            }

            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(8.dp))

            // ── Total work time ───────────────────────────────────────────────
            val totalMs = computeTotalWorkMs(state)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(greenColor.copy(alpha = 0.06f))
                    .border(1.5.dp, greenColor.copy(alpha = 0.35f), RoundedCornerShape(10.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomText(
                        text = stringResource(R.string.total_work_time_label),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // formatDuration receives milliseconds, matching the unit that
                    // computeTotalWorkMs returns.
                    CustomText(
                        text = formatDuration(totalMs),
                        style = TextStyle(fontWeight = FontWeight.SemiBold),
                        color = greenColor
                    )
                }
            }
        }
    }
}

@Composable
private fun CheckInOutRow(checkIn: String?, checkOut: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The check-in and check-out values are strings that carry epoch milliseconds and are
        // formatted here only for display. computeTotalWorkMs parses the same strings as Long to
        // do its arithmetic.
        CustomText(
            text = stringResource(R.string.enter_time_label) + " : " + formatTimeFromMillis(checkIn)
        )
        CustomText(
            text = stringResource(R.string.exit_time_label) + " : " + formatTimeFromMillis(checkOut)
        )
    }
}

// ─── Previews ────────────────────────────────────────────────────────────────

@LightAndDarkPreview
@Composable
private fun EmployeeAttendancePreview(
    @PreviewParameter(EmployeeAttendanceStatePreviewProvider::class) state: EmployeeAttendanceState
) {
    // The preview wraps the content in the app theme with a no-op event handler and the default
    // onStatusClick, so clicks do nothing. Each state from the provider renders in both light and
    // dark modes.
    JiringTheme {
        EmployeeAttendanceContent(
            state = state,
            onEvent = {}
        )
    }
}

/** Compute total work time from all check-in/check-out pairs in the menu. */
private fun computeTotalWorkMs(state: EmployeeAttendanceState): Long {
    // A null menu returns 0 right away, before the active-shift time below is considered.
    val menu = state.attendanceMenu ?: return 0L

    var totalMs = 0L

    // Only these three fixed slots are summed, in the same order the card lists them.
    val pairs = listOf(
        menu.firstCheckIn to menu.firstCheckOut,
        menu.secondCheckIn to menu.secondCheckOut,
        menu.thirdCheckIn to menu.thirdCheckOut
    )

    for ((inStr, outStr) in pairs) {
        // A pair counts only when both ends are present and both parse as Long. Otherwise it is
        // skipped silently, so an open pair with no check-out adds nothing here. For example, in
        // "3600000" and out "10800000" adds 7200000 ms, which is two hours.
        if (inStr == null || outStr == null) continue
        val inMs = inStr.toLongOrNull() ?: continue
        val outMs = outStr.toLongOrNull() ?: continue
        totalMs += (outMs - inMs)
    }

    // If shift is active, add elapsed time for the current open shift
    if (state.isShiftActive) {
        // The current open shift contributes through the ticking elapsedSeconds rather than
        // through its unclosed pair, and the seconds are converted to match the millisecond total.
        // For example, 90 seconds adds 90000.
        totalMs += state.elapsedSeconds * 1000L
    }

    return totalMs
}
