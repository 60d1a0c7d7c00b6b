/*
 * Keeps one CarServicesState for a screen of saved cars and exposes it as state, loading the list
 * when the first collector subscribes. A login-event collector reloads the list on every event. UI
 * input enters through onEvent, which either edits fields of the state directly or starts a
 * delete, save or edit flow from the injected use cases. Each flow reports LOADING, SUCCESS or
 * ERROR: loading sets isLoading, errors post a snackbar, and success reloads the list. Every
 * operation has its own Job, and a new call cancels the previous one, so repeating an action
 * replaces the earlier request.
 */
package com.briritia.app.ui.car_service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.car_services.request.EditedCarRequest
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.domain.use_case.car_services.car_fine.DeleteCarUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.EditCarUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.GetSavedCarsUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.SaveCarUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CarServicesViewModel @Inject constructor(
    private val getSavedCarsUseCase: GetSavedCarsUseCase,
    private val deleteCarUseCase: DeleteCarUseCase,
    private val saveCarUseCase: SaveCarUseCase,
    private val editCarUseCase: EditCarUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(CarServicesState())
    private var getSavedCarJob: Job? = null
    private var deleteCarJob: Job? = null
    private var saveCarJob: Job? = null
    private var editCarJob: Job? = null
    private var loginEventJob: Job? = null
    /**
     * WhileSubscribed(2) stops the upstream 2 ms after the last collector leaves, and onStart runs
     * again on the next subscription. That is why the previous login collector is cancelled first.
     * The launched collector lives in viewModelScope, so it keeps running between subscriptions
     * until the next onStart or until the scope ends.
     */
    val state: StateFlow<CarServicesState> =
        _state.onStart {
            // Reload the saved cars whenever a login event arrives
            loginEventJob?.cancel()
            loginEventJob = viewModelScope.launch {
                LoginEventManager.loginEventFlow.collect {
                    getSavedCars()
                }
            }
            getSavedCars()

        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), CarServicesState())

    private fun deleteCar() {
        // Returns without any request when no car is selected or the selected car has no id.
        val carId = state.value.selectedCarDomainModel?.id?.toString() ?: return
        deleteCarJob?.cancel()
        deleteCarJob = deleteCarUseCase(carId)
            .onEach { resourceViewState ->
                when (resourceViewState.state ?: return@onEach) {
                    // isLoading is not reset here because the reload replaces the whole state once
                    // it emits.
                    ResourceState.SUCCESS -> refreshData()
                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(resourceViewState.message)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun editCar() {
        editCarJob?.cancel()
        val selectedCarDomainModel = state.value.selectedCarDomainModel
        // With no selection the request still goes out, with id 0, an empty name and isDefault
        // false.
        val request = EditedCarRequest(
            id = selectedCarDomainModel?.id ?: 0,
            name = selectedCarDomainModel?.name ?: "",
            isDefault = selectedCarDomainModel?.isDefault == true,
        )
        editCarJob = editCarUseCase(request)
            .onEach { resourceViewState ->
                when (resourceViewState.state ?: return@onEach) {
                    // SUCCESS reloads the list. That reload then replaces every field, including
                    // editingMode and the selection.
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(isLoading = false) }
                        getSavedCars()
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(resourceViewState.message)

                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }
                }
            }
            .launchIn(viewModelScope)

    }

    /**
     * Each emission overwrites the entire state rather than copying it. Loading, success or error
     * therefore clears any selection, plate inputs and editing mode.
     */
    private fun getSavedCars() {
        getSavedCarJob?.cancel()
        getSavedCarJob =
            getSavedCarsUseCase()
                .onEach { viewState ->
                    when (viewState.state ?: return@onEach) {
                        ResourceState.ERROR -> {
                            showSnackbar(viewState.message)
                            // On error the list becomes empty and any earlier data is dropped.
                            _state.value = CarServicesState()
                        }

                        ResourceState.LOADING -> {
                            _state.value = CarServicesState(isLoading = true)
                        }

                        ResourceState.SUCCESS -> {
                            // A null result is treated as an empty list.
                            _state.value = CarServicesState(savedCarDomainModels = viewState.result.orEmpty())
                        }
                    }
                }
                .launchIn(viewModelScope)
    }

    private fun saveCar() {
        val plateNumberInput = state.value.plateNumberInput
        // The first argument is null because the car has no id until the use case saves it. The
        // plate input is passed twice, once converted by toPlateNumber and once as its string
        // form.
        val carDomainModel = CarDomainModel(
            null,
            _state.value.plateName,
            plateNumberInput.toPlateNumber(),
            plateNumberInput.toString()
        )
        saveCarJob?.cancel()
        saveCarJob = saveCarUseCase(carDomainModel)
            .onEach { resourceViewState ->
                when (resourceViewState.state ?: return@onEach) {
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(isLoading = false) }
                        refreshData()
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(resourceViewState.message)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sending runs in its own coroutine, so the snackbar does not block the flow collector that
     * called this.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(UiText.DynamicString(message))
            )
        }
    }

    /**
     * All these jobs run in viewModelScope, which is also cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        getSavedCarJob?.cancel()
        deleteCarJob?.cancel()
        saveCarJob?.cancel()
        super.onCleared()
    }

    fun onEvent(event: CarServicesEvent) {
        when (event) {
            is CarServicesEvent.DeleteCarClicked -> deleteCar()
            is CarServicesEvent.SelectedCarChanged ->
                _state.update {
                    // plateName follows the chosen car's name and becomes null when the selection
                    // is cleared.
                    it.copy(
                        selectedCarDomainModel = event.carDomainModel,
                        plateName = event.carDomainModel?.name
                    )
                }

            is CarServicesEvent.InputPlateNumberChanged ->
                _state.update { it.copy(plateNumberInput = event.plateNumber) }

            CarServicesEvent.SaveNewCar -> saveCar()
            is CarServicesEvent.PlateNameChanged -> _state.update { it.updateName(event.name) }
            is CarServicesEvent.IsDefaultCarChanged -> _state.update {
                it.updateIsDefault(event.isDefault)
            }

            CarServicesEvent.DismissEditing -> _state.update { s ->
                // Edits live only in the selected copy; the loaded list still holds the car as saved.
                val saved = s.selectedCarDomainModel?.let { car -> s.savedCarDomainModels.firstOrNull { it.id == car.id } }
                s.copy(
                    editingMode = false,
                    selectedCarDomainModel = saved ?: s.selectedCarDomainModel,
                    plateName = if (saved != null) saved.name else s.plateName
                )
            }
            // editCar builds its request from selectedCarDomainModel. It therefore sends whatever
            // the name and default-flag events have written into that copy.
            CarServicesEvent.SaveEditingCar -> editCar()
            CarServicesEvent.EditCarClicked -> _state.update { it.copy(editingMode = true) }
        }
    }

    /**
     * Public entry point for a reload. Delete and save also call it when they succeed.
     */
    fun refreshData() {
        getSavedCars()
    }
}
