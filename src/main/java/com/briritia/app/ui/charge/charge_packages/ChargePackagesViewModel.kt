/*
 * Drives a screen for choosing a mobile charge amount for an operator and phone number taken from
 * the navigation route. Creation loads the operator's suggested custom amounts, while
 * getChargePackages, called from outside, loads the packages and selects the first. A selected
 * package either lists its own fixed details or falls back to the custom amounts with an editable
 * amount field, changed by a step and capped. Two private loading flags keep isLoading true until
 * both requests settle. Picking a fixed detail or pressing continue builds a PackagePaymentRequest
 * and sends a one-shot navigation event, and failures go to the shared snackbar.
 */
package com.briritia.app.ui.charge.charge_packages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.hamrahi_packages.reqeust.ChargeServiceType
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.ChargePackage
import com.briritia.app.data.remote.packages.response.ChargePackageDetail
import com.briritia.app.domain.use_case.GetChargePackagesUseCase
import com.briritia.app.domain.use_case.GetCustomChargeAmountsUseCase
import com.briritia.app.ui.charge.util.ChargeScreens
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.Logger
import com.briritia.app.util.UiText
import com.briritia.app.util.input.Normalizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChargePackagesViewModel @Inject constructor(
    private val getChargePackagesUseCase: GetChargePackagesUseCase,
    private val getCustomChargeAmountsUseCase: GetCustomChargeAmountsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _state = MutableStateFlow(ChargePackagesState())
    val state = _state.asStateFlow()

    /**
     * Rendezvous channel: a send waits for a collector, and each navigation event goes to one
     * collector once instead of being replayed like state.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * The OperatorDto argument needs its custom nav type registered here for the route to decode
     * from the saved state.
     */
    private val routeData = savedStateHandle.toRoute<ChargeScreens.Packages>(
        typeMap = mapOf(typeOf<OperatorDto>() to CustomNavType.operatorDtoNavType)
    )

    /**
     * Held outside the state so custom amounts that arrive later can re-apply the selection;
     * navigation is skipped while it is null.
     */
    private var selectedChargePackage: ChargePackage? = null

    /**
     * One flag per request: when one request finishes, isLoading takes the other's flag, so it
     * only becomes false once both are done.
     */
    private var isPackagesLoading = false
    private var isCustomAmountsLoading = false

    init {
        // Custom amounts load only when the route carries an operator value; packages wait for
        // getChargePackages.
        routeData.operator.operator?.value?.let { getCustomChargeAmounts(it) }
    }

    fun onEvent(event: ChargePackagesEvent) {
        when (event) {
            ChargePackagesEvent.IncreaseAmount -> increaseAmount()
            ChargePackagesEvent.DecreaseAmount -> decreaseAmount()
            is ChargePackagesEvent.ContinueClicked -> continueButtonClicked()

            is ChargePackagesEvent.AmountChanged -> updateAmount(event.amount)
            is ChargePackagesEvent.AmountValidationChanged -> {
                _state.update { it.copy(isAmountValid = event.isValid) }
            }

            is ChargePackagesEvent.OnTabSelected -> onTabSelected(index = event.index)
            is ChargePackagesEvent.OnPackageDetailSelected -> onPackageSelected(detail = event.detail)
        }
    }

    private fun onTabSelected(index: Int) {
        // getOrNull turns an out-of-range tab index into a no-op.
        val chargePackage = state.value.packages.getOrNull(index = index)
        chargePackage?.let { selectedPackage ->
            selectPackage(selectedPackage)
        }
    }

    private fun onPackageSelected(detail: ChargePackageDetail) {
        val screenState = state.value
        // In amount-input mode a detail only fills the field; otherwise it navigates at once, and
        // a detail without an amount does nothing.
        if (screenState.showAmountInput) {
            updateAmount(detail.displayAmount.toString())
        } else {
            detail.displayAmount?.let { amount ->
                navigateToPreReceipt(amount = amount)
            }
        }
    }

    private fun increaseAmount() {
        // A blank or non-numeric amount counts as 0, so with step 10000 an empty field becomes
        // "10000".
        val currentPrice = state.value.amount.toLongOrNull() ?: 0
        val newAmount = currentPrice + state.value.stepAmount
        // Upper bound for a custom charge amount
        val capped = minOf(500_000_000, newAmount)
        updateAmount(capped.toString())
    }

    private fun decreaseAmount() {
        val currentPrice = state.value.amount.toLongOrNull() ?: 0
        // Example: amount 5000 with step 10000 clamps to 0, and the field is cleared to "" rather
        // than set to "0".
        val newAmount = maxOf(0, currentPrice - state.value.stepAmount)
        updateAmount(if (newAmount > 0) newAmount.toString() else "")
    }

    private fun continueButtonClicked() {
        // Blank, zero, negative or beyond-Int text gives null, and the click does nothing.
        val newAmount = state.value.amount.toIntOrNull()?.takeIf { it > 0 }
        newAmount?.let { amount -> navigateToPreReceipt(amount = amount) }
    }

    private fun updateAmount(amount: String) {
        _state.update { it.copy(amount = amount) }
    }

    fun getChargePackages(operatorDto: OperatorDto) {
        operatorDto.operator?.value?.let { operatorName ->
            getChargePackagesUseCase(operatorName).onEach { response ->
                when (response.state) {
                    ResourceState.SUCCESS -> {
                        val data = response.result ?: emptyList()
                        isPackagesLoading = false
                        // Stays loading if the custom amounts request is still running.
                        _state.update { it.copy(packages = data, isLoading = isCustomAmountsLoading) }
                        // An empty result leaves the previous selection as it is.
                        if (data.isNotEmpty()) selectPackage(chargePackage = data.first())
                    }

                    ResourceState.ERROR -> {
                        isPackagesLoading = false
                        _state.update { it.copy(isLoading = isCustomAmountsLoading) }
                        showSnackbar(message = response.message)
                    }

                    ResourceState.LOADING -> {
                        isPackagesLoading = true
                        _state.update { it.copy(isLoading = true) }
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun getCustomChargeAmounts(operatorName: String) {
        getCustomChargeAmountsUseCase(operatorName).onEach { response ->
            when (response.state) {
                ResourceState.SUCCESS -> {
                    // This request's loading is cleared even when the result is null, and the state
                    // then keeps its previous amounts.
                    isCustomAmountsLoading = false
                    _state.update { it.copy(isLoading = isPackagesLoading) }
                    response.result?.let { result ->
                        _state.update {
                            it.copy(
                                customAmounts = result.suggestedAmounts.map {
                                    // Each suggested amount becomes a detail that has only a
                                    // display amount, converted through Long to Int.
                                    ChargePackageDetail(
                                        displayAmount = it.toLong().toInt()
                                    )
                                },
                                stepAmount = result.step,
                                minimumChargeAmount = result.minAmount
                            )
                        }
                        // Re-selecting lets a package without details now show the newly loaded
                        // custom amounts.
                        selectedChargePackage?.let { selectPackage(it) }
                    }
                }

                ResourceState.ERROR -> {
                    isCustomAmountsLoading = false
                    _state.update { it.copy(isLoading = isPackagesLoading) }
                    showSnackbar(message = response.message)
                }

                ResourceState.LOADING -> {
                    isCustomAmountsLoading = true
                    _state.update { it.copy(isLoading = true) }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private fun selectPackage(chargePackage: ChargePackage) {
        selectedChargePackage = chargePackage
        _state.update {
            it.copy(
                currentPackageDetails = chargePackage.chargePackageDetails?.takeIf { it.isNotEmpty() } ?: state.value.customAmounts,
                showAmountInput = chargePackage.chargePackageDetails.isNullOrEmpty()
            )
        }
        Logger.logObject(selectedChargePackage)
    }

    private fun navigateToPreReceipt(amount: Int) {
        // Without a selected package no request is built and no event is sent.
        val selectedPackage = selectedChargePackage ?: return

        // Operator and package code fall back to empty strings when absent; the phone number is
        // converted to international form.
        PackagePaymentRequest(
            amount = amount,
            destMobile = Normalizer.toInternationalNumber(routeData.phoneNumber),
            hamrahi = false,
            operator = routeData.operator.operator?.value.orEmpty(),
            packageCode = selectedPackage.packageId.orEmpty(),
            serviceType = ChargeServiceType.CHARGE
        ).also { packagePaymentRequest ->
            viewModelScope.launch {
                // Sent from its own coroutine because send suspends until the screen collects the
                // event.
                _eventFlow.send(
                    UIEvent.NavigateToPreReceipt(
                        packagePaymentRequest,
                        routeData.operator,
                        selectedPackage
                    )
                )
            }
        }
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            // Error text is wrapped as a dynamic string and posted through the app-wide snackbar
            // controller.
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(value = message)
                )
            )
        }
    }

    sealed interface UIEvent {
        /**
         * Carries the operator and chosen package along with the request so the next screen has
         * them.
         */
        data class NavigateToPreReceipt(
            val request: PackagePaymentRequest,
            val operator: OperatorDto,
            val chargePackage: ChargePackage,
        ) : UIEvent
    }
}
