package com.briritia.app.ui.employee_attendance

/**
 * Events that the Employee Status screen can send.
 *
 * SearchQueryChanged: the text in the search bar changed.
 * NextPage / PreviousPage: move to the next or the previous page.
 * ShowDatePicker / HideDatePicker: show or hide the date picker.
 * DateSelected: a date was picked.
 */
sealed interface EmployeeStatusEvent{
    data class SearchQueryChanged(val query: String) : EmployeeStatusEvent
    /**
     * NextPage and PreviousPage carry no page number, so the receiver picks the target page and
     * enforces any bounds.
     */
    data object NextPage : EmployeeStatusEvent
    data object PreviousPage : EmployeeStatusEvent
    data object ShowDatePicker : EmployeeStatusEvent
    data object HideDatePicker : EmployeeStatusEvent
    /**
     * The timestamp is passed on as a raw Long, with no conversion or range check.
     */
    data class DateSelected(val timestamp: Long) : EmployeeStatusEvent
}
