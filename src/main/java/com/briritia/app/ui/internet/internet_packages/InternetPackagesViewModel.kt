/*
 * Loads the internet packages for the operator and SIM type carried in the navigation route,
 * groups them by duration title, and publishes them through a state flow. getInternetPackages
 * collects the use case's flow in viewModelScope and maps its loading, success and error states
 * onto that state, also sending errors to the shared snackbar controller. onEvent turns a selected
 * package into a payment request and emits it as a one-shot navigation event.
 */
package com.briritia.app.ui.internet.internet_packages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briritia.app.R
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.hamrahi_packages.reqeust.ChargeServiceType
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.InternetPackage
import com.briritia.app.domain.use_case.GetInternetPackagesUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.internet.util.InternetScreens
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.UiText
import com.briritia.app.util.input.Normalizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf

@HiltViewModel
class InternetPackagesViewModel @Inject constructor(
    private val getInterPackagesUseCase: GetInternetPackagesUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _state = MutableStateFlow(InternetPackagesState())
    val state: StateFlow<InternetPackagesState> = _state.asStateFlow()

    /**
     * Default capacity is rendezvous, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow: Flow<UIEvent> = _eventFlow.receiveAsFlow()

    /**
     * Decoded once at construction; OperatorDto is not a primitive argument, so it needs its own
     * nav type in the type map.
     */
    private val routeData = savedStateHandle.toRoute<InternetScreens.Packages>(
        typeMap = mapOf(
            typeOf<OperatorDto>() to CustomNavType.operatorDtoNavType
        )
    )

    /**
     * Builds the request from both the package and the route, so phone number and operator come
     * from navigation rather than the UI.
     */
    private fun navigateToPreReceipt(selectedPackage: InternetPackage) {
        // If the package has no amount, the return exits the whole method and no event is sent; a
        // missing operator value or code becomes an empty string instead.
        val preReceiptRequest = PackagePaymentRequest(
            amount = selectedPackage.amount?.toInt() ?: return,
            destMobile = Normalizer.toInternationalNumber(routeData.phoneNumber),
            hamrahi = false,
            operator = routeData.operator.operator?.value ?: "",
            packageCode = selectedPackage.code ?: "",
            serviceType = ChargeServiceType.INTERNET
        )

        // Launched in a coroutine because send suspends until the screen receives the event.
        viewModelScope.launch {
            _eventFlow.send(
                UIEvent.NavigateToPreReceipt(
                    preReceiptRequest,
                    routeData.operator,
                    selectedPackage
                )
            )
        }
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(UiText.DynamicString(message))
            )
        }
    }

    /**
     * Returns without touching state when the operator has no value. Each call starts a separate
     * collection, so repeated calls run side by side and all of them update the same state.
     */
    fun getInternetPackages(operatorDto: OperatorDto) {
        val value = operatorDto.operator?.value ?: return

        getInterPackagesUseCase(
            value,
            routeData.simType
        ).onEach { model: MainModel<List<InternetPackage>> ->
            when (model.state) {
                // groupBy keeps keys in order of first appearance, so titles Daily, null, Daily
                // give two sections: Daily with two packages, then other packages with one. A null
                // result yields no sections.
                ResourceState.SUCCESS -> {
                    // Packages grouped by their duration title; untitled ones share a string resource key
                    val grouped = (model.result ?: emptyList()).groupBy { internetPackage ->
                        val durationTitle = internetPackage.durationTitle
                        if (durationTitle != null) {
                            UiText.DynamicString(durationTitle)
                        } else {
                            UiText.StringResource(R.string.other_packages)
                        }
                    }
                    _state.update {
                        it.copy(
                            packages = grouped.entries.toList(),
                            isLoading = false
                        )
                    }
                }

                ResourceState.LOADING -> {
                    _state.update { it.copy(isLoading = true) }
                }

                // Loading is cleared before the message is shown, so the spinner never stays up
                // after a failure.
                ResourceState.ERROR -> {
                    _state.update { it.copy(isLoading = false) }
                    showSnackbar(model.message)
                }

                // A missing state leaves the current loading flag as it is.
                null -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: InternetPackagesEvent) {
        when (event) {
            is InternetPackagesEvent.OnPackageSelected -> {
                navigateToPreReceipt(event.internetPackage)
            }
        }
    }

    /**
     * The operator and package travel with the request so the next screen can show them without
     * loading them again.
     */
    sealed interface UIEvent {
        data class NavigateToPreReceipt(
            val request: PackagePaymentRequest,
            val operator: OperatorDto,
            val internetPackage: InternetPackage
        ) : UIEvent
    }

}
