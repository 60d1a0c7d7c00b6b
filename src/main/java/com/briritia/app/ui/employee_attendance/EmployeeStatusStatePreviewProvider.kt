/*
 * Supplies sample EmployeeStatusState values so Compose previews can render the screen in several
 * conditions. These are a loading state, a loaded but empty list, three hand-built employees with
 * mixed nulls and statuses, and a generated list large enough to page. Time fields are millisecond
 * strings computed back from one captured instant.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse
import com.briritia.app.data.remote.employee_attendance.response.EmployeeStatusType

/**
 * Compose tooling takes each element of values and renders one preview per state, in sequence
 * order.
 */
class EmployeeStatusStatePreviewProvider : PreviewParameterProvider<EmployeeStatusState> {

    /**
     * Captured once when the provider is created, so every relative timestamp shares the same
     * base. For example, nowMs - 9_000_000 is 2.5 hours earlier and nowMs - 600_000 is 10 minutes
     * earlier.
     */
    private val nowMs = System.currentTimeMillis()

    /**
     * In the last state, 22 employees with currentPage = 1 give three pages, so the preview shows
     * employees 11 to 20. Every fourth index (4, 8, 12, 16, 20) is ABSENT, with its time fields
     * left null. Indices divisible by 3 or 6 fill more of the later fields, which exercises partly
     * filled rows.
     */
    override val values: Sequence<EmployeeStatusState> = sequenceOf(

        EmployeeStatusState(
            loading = true,
            selectedDatePersian = "1403/09/11"
        ),

        EmployeeStatusState(
            loading = false,
            employees = emptyList(),
            selectedDatePersian = "1403/09/11"
        ),

        EmployeeStatusState(
            loading = false,
            employees = listOf(
                EmployeeInfoResponse(
                    "سارا احمدی",
                    "1481",
                    "411",
                    "فنی",
                    null,
                    EmployeeStatusType.ONLINE,
                    "2026-06-01",
                    (nowMs - 9_000_000).toString(),
                    (nowMs - 3_600_000).toString(),
                    (nowMs - 600_000).toString(),
                    (nowMs - 5_400_000).toString(),
                    (nowMs - 1_800_000).toString(),
                    "null"
                ),
                EmployeeInfoResponse(
                    "مریم رضایی",
                    "1002",
                    null,
                    null,
                    "واحد مالی",
                    EmployeeStatusType.ABSENT,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                EmployeeInfoResponse(
                    "رضا محمدی",
                    "1003",
                    "305",
                    null,
                    "اداری",
                    EmployeeStatusType.PRESENT,
                    "2026-06-01",
                    (nowMs - 18_000_000).toString(),
                    null,
                    null,
                    (nowMs - 9_000_000).toString(),
                    null,
                    null
                )
            ),
            selectedDatePersian = "1403/09/11"
        ),

        EmployeeStatusState(
            loading = false,
            employees = (1..22).map { i ->
                EmployeeInfoResponse(
                    "کارمند $i",
                    "10$i",
                    if (i % 2 == 0) (i + 200).toString() else null,
                    null,
                    if (i % 3 == 0) "واحد $i" else null,
                    if (i % 4 == 0) EmployeeStatusType.ABSENT else EmployeeStatusType.ONLINE,
                    "2026-06-01",
                    if (i % 4 != 0) (nowMs - 9_000_000).toString() else null,
                    if (i % 4 != 0 && i % 3 == 0) (nowMs - 3_600_000).toString() else null,
                    if (i % 4 != 0 && i % 6 == 0) (nowMs - 600_000).toString() else null,
                    if (i % 4 != 0) (nowMs - 5_400_000).toString() else null,
                    if (i % 4 != 0 && i % 3 == 0) (nowMs - 1_800_000).toString() else null,
                    if (i % 4 != 0 && i % 6 == 0) "null" else null
                )
            },
            selectedDatePersian = "1403/09/11",
            currentPage = 1
        )
    )
}
