/*
 * Drives the motorcycle fine screen. It keeps a MotorcycleFineState in a MutableStateFlow and
 * exposes it as a StateFlow whose subscription start loads the saved plates, and it turns events
 * from onEvent into state changes or use-case calls. Save, edit, delete and load each collect a
 * flow of ResourceState results: LOADING sets isLoading, ERROR shows a snackbar, and SUCCESS leads
 * to a reload of the plates list. A successful reload replaces the whole state, so each successful
 * change ends with a reset screen. Navigation requests go out separately through a Channel that
 * the screen reads as a flow.
 */
package com.briritia.app.ui.motorcycle_fine.main_page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.motorcycle.edit.EditedMotorcycleRequest
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.domain.use_case.motorcycle.DeleteMotorcycleUseCase
import com.briritia.app.domain.use_case.motorcycle.EditMotorcycleUseCase
import com.briritia.app.domain.use_case.motorcycle.GetSavedMotorcyclePlatesUseCase
import com.briritia.app.domain.use_case.motorcycle.SaveMotorcycleUseCase
import com.briritia.app.ui.car_service.car_fine.VehicleFineType
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MotorcycleFineViewModel @Inject constructor(
    private val saveMotorcycleUseCase: SaveMotorcycleUseCase,
    private val getSavedMotorcycleUseCase: GetSavedMotorcyclePlatesUseCase,
    private val editMotorcycleUseCase: EditMotorcycleUseCase,
    private val deleteMotorcycleUseCase: DeleteMotorcycleUseCase
) : ViewModel() {

    /**
     * The channel is a rendezvous channel, the default capacity, so each send suspends until the
     * screen collects it. receiveAsFlow hands each event to one collector only, so a navigation
     * event is not replayed to a later collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    private var loginEventJob: Job? = null

    private val _state = MutableStateFlow(MotorcycleFineState())
    /**
     * onStart runs each time stateIn starts collecting upstream. That happens for the first
     * subscriber, and again once all subscribers have been gone for more than 2 ms, the
     * WhileSubscribed timeout, so the plates reload whenever the screen returns. The initial value
     * equals _state's default, so the first value seen is an empty state that is not loading.
     */
    val state = _state
        .onStart {
            // Reload the saved plates whenever a login event arrives
            loginEventJob?.cancel()
            // Cancelling the previous job first keeps a single login collector even though onStart
            // can run many times. The job lives in viewModelScope, so it keeps collecting after
            // subscribers leave, until the next onStart or until the ViewModel is cleared.
            loginEventJob = viewModelScope.launch {
                LoginEventManager.loginEventFlow.collect {
                    getSavedMotorcyclePlates()
                }
            }
            getSavedMotorcyclePlates()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2),
            initialValue = MotorcycleFineState()
        )

    /**
     * Each field keeps the latest job of its kind, and every starter cancels the old job first. A
     * second click therefore drops the earlier request's remaining emissions, and only one request
     * of each kind updates the state.
     */
    private var saveMotorcycleJob: Job? = null
    private var getSavedMotorcycleJob: Job? = null
    private var editMotorcycleJob: Job? = null
    private var deleteMotorcycleJob: Job? = null

    /**
     * Deletes the selected motorcycle by plateId. With no selection it only cancels a running
     * delete. On success the reload clears the selection, so the deleted plate is no longer
     * selected.
     */
    private fun deleteMotorcycle() {
        deleteMotorcycleJob?.cancel()
        state.value.selectedMotorcycle?.let { motorcycle ->
            deleteMotorcycleJob = deleteMotorcycleUseCase(motorcycle.plateId)
                .onEach {
                    when (it.state) {
                        ResourceState.SUCCESS -> {
                            _state.update { state ->
                                state.copy(isLoading = false)
                            }
                            getSavedMotorcyclePlates()
                        }
                        ResourceState.ERROR -> {
                            _state.update { state ->
                                state.copy(isLoading = false)
                            }
                            showSnackbar(it.message)
                        }
                        ResourceState.LOADING -> {
                            _state.update { state -> state.copy(isLoading = true) }
                        }
                        else -> {

                        }
                    }

                }.launchIn(
                    viewModelScope
                )
        }
    }

    private fun editMotorcycle() {
        editMotorcycleJob?.cancel()
        // The request carries the selection's current name and isDefault, which hold the user's
        // edits until DismissEditing restores them. With no selection it falls back to id 0, false
        // and an empty name.
        val oldMotorcycle = state.value.selectedMotorcycle
        val request = EditedMotorcycleRequest(
            id = oldMotorcycle?.plateId ?: 0L,
            isDefault = oldMotorcycle?.isDefault ?: false,
            name = oldMotorcycle?.name ?: ""
        )
        editMotorcycleJob = editMotorcycleUseCase(
            request = request
        )
            .onEach {
                when (it.state) {
                    ResourceState.SUCCESS -> {
                        _state.update { state ->
                            state.copy(isLoading = false)
                        }
                        // The reload resets editingMode, so the edit dialog closes without an
                        // explicit DismissEditing.
                        getSavedMotorcyclePlates()
                    }
                    ResourceState.ERROR -> {
                        _state.update { state ->
                            state.copy(isLoading = false)
                        }
                        showSnackbar(it.message)
                    }
                    ResourceState.LOADING -> {
                        _state.update { state -> state.copy(isLoading = true) }
                    }
                    else -> {

                    }
                }

            }.launchIn(
                viewModelScope
            )
    }

    /**
     * Fetches the saved plates and cancels any earlier fetch. The newest result wins when login,
     * save, edit and delete trigger reloads close together.
     */
    private fun getSavedMotorcyclePlates() {
        getSavedMotorcycleJob?.cancel()
        getSavedMotorcycleJob = getSavedMotorcycleUseCase()
            .onEach {
                when (it.state) {
                    ResourceState.SUCCESS -> {
                        _state.update { _ ->
                            // This replaces the whole state, not a copy, so a successful reload
                            // also clears selectedMotorcycle, editingMode and the newMotorcycle
                            // form. Save, edit and delete rely on this to reset the screen after
                            // they succeed.
                            MotorcycleFineState(
                                savedMotorcycles = it.result ?: listOf()
                            )
                        }
                    }
                    // LOADING also replaces the whole state, so the list and any selection vanish
                    // while a reload runs, not only after it succeeds.
                    ResourceState.LOADING -> {
                        _state.update {
                            MotorcycleFineState(isLoading = true)
                        }
                    }
                    // On failure the snackbar is queued and the screen drops back to an empty
                    // default state, instead of keeping the old list.
                    ResourceState.ERROR -> {
                        showSnackbar(it.message)
                        _state.update {
                            MotorcycleFineState()
                        }
                    }
                    else -> {

                    }
                }
            }.launchIn(
                viewModelScope
            )
    }

    /**
     * The send runs in a coroutine because send suspends until the screen receives the event, and
     * onEvent is not a suspend function.
     */
    private fun navigateToOtp(plateId: Long) {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.NavigateToOtp(plateId))
        }
    }

    private fun navigateToPayment(motorcycle: Motorcycle) {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.NavigateToPayment(motorcycle))
        }
    }

    /**
     * Saves the form held in newMotorcycle as it is at call time. Typing after the click does not
     * change the running request.
     */
    private fun saveMotorcycle() {
        saveMotorcycleJob?.cancel()
        saveMotorcycleJob = saveMotorcycleUseCase(state.value.newMotorcycle)
            .onEach {
                when (it.state) {
                    // The reload is launched as its own collection. Clearing isLoading here is
                    // then followed by the reload's own LOADING and SUCCESS states, which reset
                    // the form.
                    ResourceState.SUCCESS -> {
                        getSavedMotorcyclePlates()
                        _state.update { state -> state.copy(isLoading = false) }
                    }
                    ResourceState.LOADING -> {
                        _state.update { state -> state.copy(isLoading = true) }
                    }
                    ResourceState.ERROR -> {
                        showSnackbar(it.message)
                        _state.update { state -> state.copy(isLoading = false) }
                    }
                    else -> {

                    }
                }

            }.launchIn(
                viewModelScope
            )
    }


    /**
     * Wraps the raw use-case message in UiText.DynamicString and posts it through the shared
     * SnackbarController from a coroutine in viewModelScope.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }
    }

    /**
     * Single entry point for the screen. Text and toggle events rewrite the state through
     * MotorcycleFineState's update helpers. Clicks start use cases, flip editingMode or emit
     * navigation events.
     */
    fun onEvent(event: MotorcycleFineEvent) {
        when (event) {
            is MotorcycleFineEvent.RegionCodeEntered -> {
                _state.update {
                    it.updateRegionCode(event.regionCode)
                }
            }
            is MotorcycleFineEvent.MotorcycleNameEntered -> {
                _state.update {
                    it.updateName(event.motorcycleName)
                }
            }
            is MotorcycleFineEvent.MotorcycleIsDefaultChanged -> {
                _state.update {
                    it.updateIsDefault(event.isDefault)
                }
            }
            is MotorcycleFineEvent.OwnerIDNumberEntered -> {
                _state.update {
                    it.updateOwnerIDNumber(event.ownerIDNumber)
                }
            }
            is MotorcycleFineEvent.SelectedMotorcycleChanged -> {
                _state.update {
                    it.copy(
                        selectedMotorcycle = event.motorcycle
                    )
                }
            }
            is MotorcycleFineEvent.InquiryButtonClicked -> {
                // WithDetail sends only the plateId to the OTP event, while WithoutDetail sends
                // the whole Motorcycle to the payment event. With no selection, neither sends
                // anything.
                when (event.vehicleFineType) {
                    VehicleFineType.WithDetail -> {
                        _state.value.selectedMotorcycle?.let {
                            navigateToOtp(it.plateId)
                        }
                    }
                    VehicleFineType.WithoutDetail -> {
                        _state.value.selectedMotorcycle?.let {
                            navigateToPayment(it)
                        }
                    }
                }
            }
            MotorcycleFineEvent.AddMotorcycleClicked -> {
                saveMotorcycle()
            }
            // Only opens editing. Nothing reaches the server until SaveEditing calls
            // editMotorcycle.
            MotorcycleFineEvent.EditMotorcycleClicked -> {
                _state.update {
                    it.copy(
                        editingMode = true
                    )
                }
            }
            // Example: plate 5 is renamed in the dialog and then dismissed, so the saved plate 5
            // from savedMotorcycles is selected again with its stored name. If that plate is no
            // longer in the list, the edited copy stays selected.
            MotorcycleFineEvent.DismissEditing -> {
                _state.update {
                    it.copy(
                        editingMode = false,
                        // Edits live only in the selected copy; the loaded list still holds the motorcycle as saved.
                        selectedMotorcycle = it.savedMotorcycles.firstOrNull { m -> m.plateId == it.selectedMotorcycle?.plateId } ?: it.selectedMotorcycle
                    )
                }
            }
            MotorcycleFineEvent.SaveEditing -> {
                editMotorcycle()
            }
            MotorcycleFineEvent.DeleteMotorcycleClicked -> {
                deleteMotorcycle()
            }
        }
    }


    /**
     * One-shot navigation events sent through the channel above, which the screen reads from
     * eventFlow.
     */
    sealed class UIEvent {
        data class NavigateToOtp(val plateId: Long) : UIEvent()
        data class NavigateToPayment(val motorcycle: Motorcycle) : UIEvent()
    }

}
