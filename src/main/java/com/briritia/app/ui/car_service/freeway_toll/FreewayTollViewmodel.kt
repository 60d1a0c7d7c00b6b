/*
 * Holds the freeway toll screen's state for the selected car and turns UI events into a toll
 * inquiry or a one-shot navigation to payment. onSharedCarUpdated must set a car first; until then
 * InquiryClicked does nothing. Each inquiry cancels the one before it and maps the use case's
 * LOADING, SUCCESS and ERROR results into fresh FreewayTollState values. Errors also raise a
 * snackbar.
 */
package com.briritia.app.ui.car_service.freeway_toll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.freeway_toll.response.FreewayTollResponse
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.domain.use_case.freeway_toll.InquiryFreewayTollUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FreewayTollViewmodel @Inject constructor(
    private val inquiryFreewayTollUseCase: InquiryFreewayTollUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(FreewayTollState())
    val state: StateFlow<FreewayTollState> = _state.asStateFlow()

    /**
     * This is a rendezvous channel, so send in navigateToPayment suspends until the screen
     * collects. Each event reaches a single collector and is not replayed.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    private var inquiryFreewayTollJob: Job? = null
    private var _selectedCarDomainModel: CarDomainModel? = null

    private fun getSelectedCarDomainModel() = _selectedCarDomainModel

    private fun inquiryFreewayToll(carDetailId: Long) {
        // Cancelling the earlier collection stops a slower, older response from overwriting the
        // state of a newer request.
        inquiryFreewayTollJob?.cancel()

        inquiryFreewayTollJob = inquiryFreewayTollUseCase(carDetailId)
            .asLiveData()
            .asFlow()
            .onEach { resource: MainModel<FreewayTollResponse> ->
                when (resource.state) {
                    // A new state is built instead of copying the old one, so isLoading goes back
                    // to false.
                    ResourceState.SUCCESS -> _state.update {
                        FreewayTollState(
                            data = resource.result,
                            statusMessage = resource.message
                        )
                    }

                    ResourceState.LOADING -> _state.update {
                        FreewayTollState(isLoading = true)
                    }

                    // The screen resets to an empty state, so data from an earlier success is not
                    // kept alongside the error.
                    ResourceState.ERROR -> {
                        showSnackbar(resource.message)
                        _state.update { FreewayTollState() }
                    }

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private fun navigateToPayment() {
        viewModelScope.launch {
            // The amount is read when the coroutine runs. It is null if no inquiry has succeeded,
            // for example right after onSharedCarUpdated reset the state.
            _eventFlow.send(UIEvent.NavigateToPayment(amount = _state.value.data?.amount))
        }
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(SnackbarEvent(UiText.DynamicString(message)))
        }
    }

    fun onEvent(event: FreewayTollEvent) {
        when (event) {
            FreewayTollEvent.InquiryClicked -> {
                getSelectedCarDomainModel()?.id?.let { carId ->
                    inquiryFreewayToll(carId)
                }
            }

            FreewayTollEvent.PayClicked -> navigateToPayment()
        }
    }

    /**
     * Drops any inquiry still running and the shown result, so the previous car's toll never
     * appears for the new one. The new toll is fetched only on the next InquiryClicked.
     */
    fun onSharedCarUpdated(selectedCarDomainModel: CarDomainModel?) {
        _selectedCarDomainModel = selectedCarDomainModel
        inquiryFreewayTollJob?.cancel()
        inquiryFreewayTollJob = null
        _state.update { FreewayTollState() }
    }

    sealed class UIEvent {
        data class NavigateToPayment(val amount: Int? = null) : UIEvent()
    }
}
