/*
 * Holds the attendance screen's UI state. It derives the current shift from up to three
 * check-in/check-out pairs in the attendance menu.
 */
package com.briritia.app.ui.employee_attendance

import com.briritia.app.data.remote.employee_attendance.response.UserAttendanceMenuResponse

data class EmployeeAttendanceState(
    val loading: Boolean = false,
    val shiftLoading: Boolean = false,
    val attendanceMenu: UserAttendanceMenuResponse? = null,
    val elapsedSeconds: Long = 0L
) {
    /**
     * Checks the third pair first, so if both the first and second pairs are open, the second
     * check-in is returned. Null when every pair is closed or there is no menu.
     */
    val activeCheckIn: String? get() = attendanceMenu?.let { menu ->
        when {
            menu.thirdCheckIn != null && menu.thirdCheckOut == null -> menu.thirdCheckIn
            menu.secondCheckIn != null && menu.secondCheckOut == null -> menu.secondCheckIn
            menu.firstCheckIn != null && menu.firstCheckOut == null -> menu.firstCheckIn
            else -> null
        }
    }

    /**
     * Only the first check-in is read, so a menu with only a later check-in counts as having none.
     */
    val hasAnyCheckIn: Boolean get() = attendanceMenu?.firstCheckIn != null

    /**
     * True exactly when activeCheckIn would be non-null. A null menu gives false through the ==
     * true comparison.
     */
    val isShiftActive: Boolean
        get() = attendanceMenu?.let { menu ->
            (menu.thirdCheckIn != null && menu.thirdCheckOut == null) ||
                    (menu.secondCheckIn != null && menu.secondCheckOut == null) ||
                    (menu.firstCheckIn != null && menu.firstCheckOut == null)
        } == true
}
