/*
 * Loads mobile packages for the phone number and name taken from the navigation route, groups them
 * by title for tabbed display, and turns a package click into a one-shot payment navigation event.
 * Lasting screen data (loading flag, grouped packages, selected tab) lives in the state flow,
 * while navigation goes through the channel so it is delivered once rather than replayed. Each
 * fetch cancels the one before it, and a login event starts a new fetch. Errors go to the shared
 * snackbar controller instead of into state.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.hamrahi_packages.reqeust.HamrahiPackageRequest
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackage
import com.briritia.app.domain.use_case.GetHamrahiPackagesUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.hamrahi_packages.utli.HamrahiPackagesScreens
import com.briritia.app.util.UiText
import com.briritia.app.util.input.Normalizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HamrahiPackagesViewModel @Inject constructor(
    private val useCase: GetHamrahiPackagesUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _state = MutableStateFlow(HamrahiPackagesState())
    val state = _state.asStateFlow()

    /**
     * Holds the running fetch so a newer request can cancel it before it overwrites newer results.
     */
    private var getHamrahiPackagesJob: Job? = null

    /**
     * Unbuffered channel: send suspends until the screen collects, and each event reaches a single
     * collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Assigned once in init from the route arguments; the number is reused as the payment
     * destination.
     */
    private val enteredPhoneNumber: String
    private val enteredName: String


    init {
        // Reload the packages whenever a login event is emitted
        viewModelScope.launch {
            LoginEventManager.loginEventFlow.collect {
                getHamrahiPackages()
            }
        }

        val args = savedStateHandle.toRoute<HamrahiPackagesScreens.HamrahiPackagesList>()
        enteredPhoneNumber = Normalizer.toInternationalNumber(args.phoneNumber)
        enteredName = args.name

        // First load runs after the route fields are assigned, since the request is built from
        // them.
        getHamrahiPackages()
    }

    fun getHamrahiPackages() {
        getHamrahiPackagesJob?.cancel()

        getHamrahiPackagesJob = useCase(
            HamrahiPackageRequest(
                name = enteredName,
                mobile = enteredPhoneNumber,
            )
        )
            .onEach { model ->
                when (model.state) {
                    ResourceState.SUCCESS -> _state.update {
                        // Titles become tab keys. Results titled "A" and "B" give a two-entry map,
                        // a repeated title keeps only its last group, and a null result gives an
                        // empty map.
                        val packages = model.result
                            ?.associate { pkg ->
                                pkg.title to pkg.packageList
                            } ?: emptyMap()
                        it.copy(
                            isLoading = false,
                            categorizedPackages = packages,
                            selectedTabIndex = it.selectedTabIndex.coerceIn(0, maxOf(packages.size - 1, 0))
                        )
                    }
                    ResourceState.ERROR -> {
                        // The message goes to the snackbar, and the packages already loaded stay
                        // in state.
                        showSnackbar(model.message)
                        _state.update { it.copy(isLoading = false) }
                    }
                    ResourceState.LOADING -> _state.update { it.copy(isLoading = true) }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun navigateToPayment(hamrahiPackage: HamrahiPackage) {
        val request = PackagePaymentRequest(
            amount = hamrahiPackage.amount,
            destMobile = enteredPhoneNumber,
            hamrahi = true,
            operator = hamrahiPackage.operator,
            packageCode = hamrahiPackage.code,
            serviceType = hamrahiPackage.serviceType
        )
        // Launched because send suspends until the screen receives the event.
        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToPayment(
                    request = request,
                    amount = hamrahiPackage.amountWithTax.toLong(),
                    packageName = hamrahiPackage.name
                )
            )
        }
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(UiText.DynamicString(message)),
            )
        }
    }

    /**
     * A tab index set here is stored unchecked and is clamped only by the next successful load.
     */
    fun onEvent(event: HamrahiPackagesEvent) = when (event) {
        is HamrahiPackagesEvent.SelectedTabChanged -> _state.update { it.copy(selectedTabIndex = event.index) }
        is HamrahiPackagesEvent.PackageClicked -> navigateToPayment(event.hamrahiPackage)

    }


    sealed class UiEvent {
        data class NavigateToPayment(
            val request: PackagePaymentRequest,
            val amount: Long,
            val packageName: String
        ) : UiEvent()

    }
}
