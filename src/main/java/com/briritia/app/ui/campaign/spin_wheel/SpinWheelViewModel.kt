/*
 * Runs a spin-wheel screen: it loads the wheel slices when created, and on a spin request it
 * fetches a result and turns the returned slice id into the index the wheel should stop on. Once
 * the UI reports where the wheel stopped, it records that index and shows a celebration with the
 * slice text. Either response can carry a cooldown length in seconds. That becomes an absolute end
 * time, and a once-per-second countdown publishes the remaining time in remainingMillis. The
 * remaining time is combined with the spinning flag to set the button and timer flags. Collections
 * run in viewModelScope, and the UI drives everything through onEvent.
 */
package com.briritia.app.ui.campaign.spin_wheel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.R
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.campaign.response.SpinWheelResult
import com.briritia.app.domain.use_case.campaign.GetSpinWheelResultUseCase
import com.briritia.app.domain.use_case.campaign.GetSpinWheelSlicesUseCase
import com.briritia.app.ui.campaign.main.component.CelebrationController
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * ViewModel which is responsible for managing all states and events of Spin Wheel Screen
 */
@HiltViewModel
class SpinWheelViewModel @Inject constructor(
    private val getSpinWheelSlicesUseCase: GetSpinWheelSlicesUseCase,
    private val getSpinWheelResultUseCase: GetSpinWheelResultUseCase,
    val celebrationController: CelebrationController
) : ViewModel() {

    private val _state: MutableStateFlow<SpinWheelState> = MutableStateFlow(SpinWheelState())
    val state = _state.asStateFlow()

    // remaining countdown state (single source of truth)
    private val _remainingMillis = MutableStateFlow(0L)
    val remainingMillis: StateFlow<Long> = _remainingMillis.asStateFlow()

    private var countdownJob: Job? = null
    /**
     * Absolute epoch-millis end of the current cooldown, or 0 when none; the countdown loop
     * rereads it on every tick.
     */
    private var cooldownEndAtMillis: Long = 0L

    init {
        loadWheelSlices()
        observeRemainingForUiFlags()
    }

    /**
     * Cancels any running countdown first, so at most one loop ever writes remainingMillis.
     */
    private fun applyCooldownEndAt(endAt: Long?) {
        // endAt: epoch-millis when cooldown ends; null / <= now => not cooling
        countdownJob?.cancel()

        val now = System.currentTimeMillis()
        if (endAt != null && endAt > now) {
            startCountdown(endAt)
        } else {
            cooldownEndAtMillis = 0L
            _remainingMillis.update { 0L }
        }
    }

    private fun cancelSpin() = _state.update { it.copy(isSpinning = false) }

    private fun fetchSpinResult() {
        getSpinWheelResultUseCase().onEach { result ->
            when (result.state) {
                ResourceState.SUCCESS -> {
                    handleSpinResultSuccess(result.result)
                }

                ResourceState.ERROR -> {
                    showSnackbar(UiText.DynamicString(result.message))
                    cancelSpin()
                }

                ResourceState.LOADING -> {
                    // no-op
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun handleSpinResultSuccess(data: SpinWheelResult?) {
        // The waiting time is taken as seconds, so 90 becomes now + 90,000 ms. A null value clears
        // the cooldown. The cooldown is applied before the slice lookup, so it holds even when the
        // spin is then aborted.
        applyCooldownEndAt(data?.remainingWaitingTime?.times(1000)?.plus(System.currentTimeMillis()))
        // A sliceId that matches no loaded slice gives -1, and the spin is cancelled with a
        // generic error instead of animating to a wrong slot.
        val index = state.value.slices.indexOfFirst { it.id == data?.sliceId }
        if (index == -1) {
            showSnackbar(UiText.StringResource(R.string.something_went_wrong))
            cancelSpin()
            return
        }
        // targetIndex is the slot the wheel is told to stop on; onStopCompleted clears it again.
        _state.update { it.copy(targetIndex = index) }
    }

    private fun loadWheelSlices() {
        getSpinWheelSlicesUseCase().onEach { result ->
            when (result.state) {
                ResourceState.LOADING -> {
                    _state.update { it.copy(isLoading = true) }
                }

                ResourceState.SUCCESS -> {
                    val result = result.result
                    // Same seconds-to-epoch conversion as for a spin result, so a user who opens
                    // the screen during a cooldown sees the timer straight away.
                    applyCooldownEndAt(result?.remaining?.times(1000)?.plus(System.currentTimeMillis()))
                    val wheelSlices =
                        result?.sliceWithoutProbability.orEmpty().map { it.toWheelSlice() }
                    _state.update {
                        it.copy(
                            slices = wheelSlices,
                            isLoading = false
                        )
                    }
                }

                ResourceState.ERROR -> {
                    _state.update { it.copy(isLoading = false) }
                    showSnackbar(UiText.DynamicString(result.message))
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun observeRemainingForUiFlags() {
        // Emits whenever either input changes. distinctUntilChanged on the spinning flag stops
        // this collector's own state writes from emitting again. For example, 5,000 ms remaining
        // while not spinning gives a disabled button and a visible timer.
        remainingMillis
            .combine(state.map { it.isSpinning }.distinctUntilChanged()) { remaining, spinning -> remaining to spinning }
            .onEach { (remaining, spinning) ->
                _state.update {
                    it.copy(
                        spinButtonEnabled = !spinning && remaining <= 0L,
                        showCooldownTimer = remaining > 0L
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun onStopCompleted(selectedIndex: Int) {
        // getOrNull turns an out-of-range index into an empty celebration text instead of an
        // exception.
        val selectedSlice = state.value.slices.getOrNull(selectedIndex)
        celebrationController.show(UiText.DynamicString(selectedSlice?.text.orEmpty()))
        _state.update {
            it.copy(
                isSpinning = false,
                targetIndex = null,
                resultIndex = selectedIndex
            )
        }
    }

    private fun showSnackbar(text: UiText) {
        viewModelScope.launch { SnackbarController.sendEvent(SnackbarEvent(text)) }
    }

    private fun startCountdown(endAtMillis: Long) {
        // single source of truth for remaining time
        cooldownEndAtMillis = endAtMillis
        // Remaining time is recomputed from the fixed end time on every tick, so delay drift never
        // adds up. An end 2,500 ms away publishes 2500, 1500 and 500, then 0, which ends the loop.
        countdownJob = viewModelScope.launch {
            while (isActive) {
                val now = System.currentTimeMillis()
                val rem = (cooldownEndAtMillis - now).coerceAtLeast(0L)
                _remainingMillis.update { rem }
                if (rem <= 0L) break
                delay(1_000)
            }
            _remainingMillis.update { 0L }
            countdownJob = null
        }
    }

    /**
     * A spin is refused while one is running or while a cooldown is counting. On start, the
     * earlier celebration and the old target and result indices are cleared before the request
     * goes out.
     */
    private fun startSpin() {
        // Only start if not currently spinning and not in cooldown (remaining <= 0)
        if (state.value.isSpinning || remainingMillis.value > 0L) return
        celebrationController.dismiss()
        _state.update { it.copy(isSpinning = true, targetIndex = null, resultIndex = null) }
        fetchSpinResult()
    }

    override fun onCleared() {
        countdownJob?.cancel()
        super.onCleared()
    }

    /**
     * Single entry point for UI actions; each event goes to exactly one handler.
     */
    fun onEvent(event: SpinWheelEvent) {
        when (event) {
            is SpinWheelEvent.Spin -> startSpin()
            is SpinWheelEvent.StopCompleted -> onStopCompleted(event.selectedIndex)
            is SpinWheelEvent.CelebrationDismissed -> celebrationController.dismiss()
        }
    }
}
