/*
 * Shows one employee row in a lazy list by reading the entry at the given index and passing it to
 * EmployeeItem; the scope argument is unused.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse

class EmployeeStatusItemContent(
    private val items: List<*>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The entry must be an EmployeeInfoResponse, or this cast throws, and the index must be in
        // range.
        val item = items[index] as EmployeeInfoResponse
        EmployeeItem(item)
    }
}
