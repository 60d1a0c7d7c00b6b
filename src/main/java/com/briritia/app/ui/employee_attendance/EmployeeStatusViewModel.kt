/*
 * Holds the employee-status screen's state in one StateFlow and reloads data whenever the selected
 * date changes. At creation, and on each DateSelected event, the timestamp is stored with a
 * Persian "y/m/d" label. It is then turned into a Gregorian "yyyy-MM-dd" string and passed to the
 * use case. Each emission from the use case sets the loading flag and the employee list, or shows
 * a snackbar. Search, date-picker and paging events only edit state, and paging is bounded by the
 * totalPages value held in the state.
 */
package com.briritia.app.ui.employee_attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.use_case.employee_attendance.ShowEmployeeStatusUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class EmployeeStatusViewModel @Inject constructor(
    private val showEmployeeStatusUseCase: ShowEmployeeStatusUseCase
) : ViewModel() {

    /**
     * Only this ViewModel writes the mutable flow; the UI reads the read-only view exposed below
     * it.
     */
    private val _state = MutableStateFlow(EmployeeStatusState())
    val state: StateFlow<EmployeeStatusState> = _state.asStateFlow()

    /**
     * Keeps the current collection so that a new date can cancel the previous one.
     */
    private var loadJob: Job? = null

    init {
        // One timestamp feeds both the Persian label and the Gregorian query, so both name the
        // same day.
        val currentTimeMillis = System.currentTimeMillis()
        _state.update {
            it.copy(
                selectedDateTimestamp = currentTimeMillis,
                selectedDatePersian = PersianDateFormat("y/m/d").format(PersianDate(currentTimeMillis))
            )
        }
        val gregorianDate = toGregorianDate(currentTimeMillis)
        loadEmployeeStatus(gregorianDate)
    }

    private fun loadEmployeeStatus(date: String) {
        // Each call cancels the previous collection and starts a new one in viewModelScope; it
        // stops when the ViewModel is cleared.
        loadJob?.cancel()
        loadJob = showEmployeeStatusUseCase(date)
            .onEach { mainModel ->
                when (mainModel.state) {
                    ResourceState.LOADING -> {
                        _state.update { it.copy(loading = true) }
                    }
                    ResourceState.SUCCESS -> {
                        // A null result becomes an empty list, so a previous day's employees do
                        // not stay on screen.
                        _state.update { it.copy(loading = false, employees = mainModel.result ?: emptyList()) }
                    }
                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        // The snackbar is sent in a separate coroutine, so the collector does not
                        // wait on it.
                        viewModelScope.launch {
                            SnackbarController.sendEvent(
                                SnackbarEvent(UiText.DynamicString(mainModel.message))
                            )
                        }
                    }
                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    // The API expects the Gregorian date, while the UI shows the Persian one
    private fun toGregorianDate(timestamp: Long): String {
        // Locale.US keeps the digits ASCII whatever the device locale is, while the day itself
        // follows the default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return sdf.format(Date(timestamp))
    }

    fun onEvent(event: EmployeeStatusEvent) {
        when (event) {
            is EmployeeStatusEvent.SearchQueryChanged -> {
                // A new query returns to page 0, because the old page index may lie past the end
                // of the filtered pages.
                _state.update { it.copy(searchQuery = event.query, currentPage = 0) }
            }
            is EmployeeStatusEvent.ShowDatePicker -> {
                _state.update { it.copy(showDatePicker = true) }
            }
            is EmployeeStatusEvent.HideDatePicker -> {
                _state.update { it.copy(showDatePicker = false) }
            }
            is EmployeeStatusEvent.DateSelected -> {
                val persianDate = PersianDate(event.timestamp)
                val dateString = PersianDateFormat("y/m/d").format(persianDate)
                _state.update {
                    it.copy(
                        selectedDateTimestamp = event.timestamp,
                        selectedDatePersian = dateString,
                        showDatePicker = false,
                        currentPage = 0
                    )
                }
                // The reload starts only after the state holds the new date and page 0.
                val gregorianDate = toGregorianDate(event.timestamp)
                loadEmployeeStatus(gregorianDate)
            }
            is EmployeeStatusEvent.NextPage -> {
                // With totalPages 3, valid pages are 0 to 2, so at page 2 the check 2 < 2 fails
                // and nothing changes; with totalPages 0 the bound is -1 and paging is blocked.
                if (_state.value.currentPage < _state.value.totalPages - 1) {
                    _state.update { it.copy(currentPage = it.currentPage + 1) }
                }
            }
            is EmployeeStatusEvent.PreviousPage -> {
                // Keeps the page index from going below 0.
                if (_state.value.currentPage > 0) {
                    _state.update { it.copy(currentPage = it.currentPage - 1) }
                }
            }
        }
    }
}
