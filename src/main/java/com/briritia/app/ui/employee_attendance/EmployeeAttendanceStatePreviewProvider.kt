/*
 * Supplies four sample attendance states for Compose previews. Several timestamps are offsets from
 * the current time, so preview values follow the clock.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.briritia.app.data.remote.employee_attendance.response.UserAttendanceMenuResponse

internal class EmployeeAttendanceStatePreviewProvider : PreviewParameterProvider<EmployeeAttendanceState> {
    override val values: Sequence<EmployeeAttendanceState>

    init {
        val loading = EmployeeAttendanceState(loading = true)

        // Every nullable argument is null and the final flag is false.
        val finishedShift = EmployeeAttendanceState(
            attendanceMenu = UserAttendanceMenuResponse(null, null, null, null, null, null, null, null, false)
        )

        // 5430000 ms is the 5430 s passed as elapsedSeconds, which is 1 h 30 min 30 s. The menu
        // values and the timer therefore agree.
        val activeShift = EmployeeAttendanceState(
            attendanceMenu = UserAttendanceMenuResponse(
                5430000L,
                System.currentTimeMillis() - 5430000L,
                (System.currentTimeMillis() - 5430000L).toString(),
                null,
                null,
                null,
                null,
                null,
                false
            ),
            elapsedSeconds = 5430
        )

        // Offsets of 7.5 h, 3.5 h, 2 h and 1 h before now give four strictly ascending timestamps,
        // and the final flag is true.
        val multiCycleShift = EmployeeAttendanceState(
            attendanceMenu = UserAttendanceMenuResponse(
                null,
                null,
                (System.currentTimeMillis() - 27000000L).toString(),
                (System.currentTimeMillis() - 12600000L).toString(),
                (System.currentTimeMillis() - 7200000L).toString(),
                (System.currentTimeMillis() - 3600000L).toString(),
                null,
                null,
                true
            )
        )

        values = sequenceOf(loading, finishedShift, activeShift, multiCycleShift)
    }
}
