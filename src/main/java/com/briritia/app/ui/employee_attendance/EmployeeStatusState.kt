/*
 * Holds the employee attendance screen's state and derives what to show from it. The search query
 * first narrows the employee list in filteredEmployees. totalPages and currentPageEmployees then
 * page that filtered list in blocks of PAGE_SIZE.
 */
package com.briritia.app.ui.employee_attendance

import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse

private const val PAGE_SIZE = 10

data class EmployeeStatusState(
    val loading: Boolean = false,
    val employees: List<EmployeeInfoResponse> = emptyList(),
    val searchQuery: String = "",
    val selectedDateTimestamp: Long = System.currentTimeMillis(),
    val selectedDatePersian: String = "",
    val showDatePicker: Boolean = false,
    val currentPage: Int = 0,
) {
    /**
     * Recomputed on every read. A blank query keeps the whole list. Otherwise name matches without
     * regard to case, while personnelCode and extension need an exact-case substring. A null field
     * never matches.
     */
    val filteredEmployees: List<EmployeeInfoResponse>
        get() = if (searchQuery.isBlank()) employees
        else employees.filter { emp ->
            emp.name?.contains(searchQuery, ignoreCase = true) == true ||
                    emp.personnelCode?.contains(searchQuery) == true ||
                    emp.extension?.contains(searchQuery) == true
        }

    /**
     * Ceiling division with a floor of one page. For example, 22 matches give (22 + 9) / 10 = 3
     * pages, and 0 matches still give 1.
     */
    val totalPages: Int
        get() = maxOf(1, (filteredEmployees.size + PAGE_SIZE - 1) / PAGE_SIZE)

    val currentPageEmployees: List<EmployeeInfoResponse>
        get() {
            val start = currentPage * PAGE_SIZE
            val end = minOf(start + PAGE_SIZE, filteredEmployees.size)
            // A page past the end returns an empty list instead of letting subList throw. With 22
            // matches, page 2 spans start 20 to end 22.
            return if (start < filteredEmployees.size) filteredEmployees.subList(start, end)
            else emptyList()
        }
}
