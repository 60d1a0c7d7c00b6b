/*
 * Loads the signed-in user's attendance record, lets the screen start and end a shift, and keeps a
 * per-second counter running while a shift is active. Each use case returns a flow of models
 * tagged with a ResourceState, and each flow is collected in viewModelScope. Every emission is
 * folded into the single EmployeeAttendanceState flow that the UI observes. A successful start or
 * end triggers a reload, and the reload decides whether the counter runs. Errors are shown through
 * the shared SnackbarController.
 */
package com.briritia.app.ui.employee_attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.use_case.employee_attendance.EndShiftUseCase
import com.briritia.app.domain.use_case.employee_attendance.GetUserAttendanceUseCase
import com.briritia.app.domain.use_case.employee_attendance.StartShiftUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmployeeAttendanceViewModel @Inject constructor(
    private val getUserAttendanceUseCase: GetUserAttendanceUseCase,
    private val startShiftUseCase: StartShiftUseCase,
    private val endShiftUseCase: EndShiftUseCase,
    private val preferencesHelper: PreferencesHelper
) : ViewModel() {

    private val _state = MutableStateFlow(EmployeeAttendanceState())
    val state: StateFlow<EmployeeAttendanceState> = _state.asStateFlow()

    /**
     * Holds the one ticking coroutine. startTimer cancels any previous job first, so at most one
     * loop increments elapsedSeconds at a time.
     */
    private var timerJob: Job? = null

    /**
     * Loading on creation means the screen gets data without sending any event.
     */
    init {
        loadAttendance()
    }

    /**
     * Each event launches a fresh flow collection, so repeated taps send independent requests.
     */
    fun onEvent(event: EmployeeAttendanceEvent) {
        when (event) {
            EmployeeAttendanceEvent.StartShift -> startShift()
            EmployeeAttendanceEvent.EndShift -> endShift()
        }
    }

    private fun loadAttendance() {
        // With no stored user or no mobile, nothing is requested and the state keeps its defaults.
        val mobile = preferencesHelper.getUser()?.mobile ?: return
        getUserAttendanceUseCase.invoke(mobile)
            .onEach { model ->
                when (model.state) {
                    ResourceState.LOADING -> _state.update { it.copy(loading = true) }
                    ResourceState.SUCCESS -> {
                        val attendance = model.result
                        // activeTime is read as epoch milliseconds, e.g. a value 90,000 ms before
                        // now gives 90 seconds; a null attendance or a null activeTime gives 0.
                        val elapsed = attendance?.activeTime?.let {
                            (System.currentTimeMillis() - it) / 1000
                        } ?: 0L
                        // A negative result, when activeTime is later than the device clock, is
                        // clamped to 0.
                        _state.update { current ->
                            current.copy(
                                loading = false,
                                attendanceMenu = attendance,
                                elapsedSeconds = elapsed.takeIf { it >= 0 } ?: 0L
                            )
                        }
                        // Reading _state.value after the update lets isShiftActive see the
                        // attendance just stored.
                        if (_state.value.isShiftActive) startTimer() else stopTimer()
                    }
                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        showSnackbar(model.message)
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private fun startShift() {
        // The timestamp is taken when the event is handled, before the request is sent.
        val timestamp = System.currentTimeMillis()
        startShiftUseCase.invoke(timestamp)
            .onEach { model ->
                when (model.state) {
                    ResourceState.LOADING -> _state.update { it.copy(shiftLoading = true) }
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(shiftLoading = false) }
                        // Reloading, rather than setting fields locally, takes the shift status
                        // and start time from the fetched record and restarts the counter from
                        // there.
                        loadAttendance()
                    }
                    ResourceState.ERROR -> {
                        _state.update { it.copy(shiftLoading = false) }
                        showSnackbar(model.message)
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private fun endShift() {
        val timestamp = System.currentTimeMillis()
        endShiftUseCase.invoke(timestamp)
            .onEach { model ->
                when (model.state) {
                    ResourceState.LOADING -> _state.update { it.copy(shiftLoading = true) }
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(shiftLoading = false) }
                        // Counting stops at once instead of waiting for the reload to come back.
                        stopTimer()
                        loadAttendance()
                    }
                    ResourceState.ERROR -> {
                        _state.update { it.copy(shiftLoading = false) }
                        showSnackbar(model.message)
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The loop ends only when the job is cancelled, which takes effect at delay. It adds
            // one per tick rather than re-reading the clock, so only a reload re-aligns the count
            // with activeTime.
            while (true) {
                delay(1_000)
                _state.update { it.copy(elapsedSeconds = it.elapsedSeconds + 1) }
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * The raw message is wrapped as a dynamic UiText and sent from its own coroutine.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(
                    UiText.DynamicString(message)
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }
}
