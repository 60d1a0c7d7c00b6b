/*
 * Drives the energy dashboard screen. It reads the phone number and request id from the navigation
 * route, loads household info at creation, and loads wallet or subscription data only when their
 * tabs are opened. Each fetch collects a use-case flow of MainModel values in viewModelScope and
 * maps LOADING, SUCCESS and ERROR onto the shared DashboardState. Every successful response
 * replaces the stored requestId, so later requests carry the id from the latest success. One-off
 * results such as prices, wallet details and navigation go out through a channel-backed event
 * flow, and errors go to the app-wide SnackbarController.
 */
package com.briritia.app.ui.energy_management.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.energy_management.request.EnergyPricesRequest
import com.briritia.app.data.remote.energy_management.request.EnergyWalletRequest
import com.briritia.app.data.remote.energy_management.request.HouseholdInfoRequest
import com.briritia.app.data.remote.energy_management.request.SubscriptionInfoRequest
import com.briritia.app.data.remote.energy_management.request.WalletDetailsRequest
import com.briritia.app.data.remote.energy_management.response.EnergyPricesResponse
import com.briritia.app.data.remote.energy_management.response.EnergyWalletResponse
import com.briritia.app.data.remote.energy_management.response.HouseholdInfoResponse
import com.briritia.app.data.remote.energy_management.response.SubscriptionsInfoResponse
import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse
import com.briritia.app.domain.use_case.energy_management.GetEnergyPricesUseCase
import com.briritia.app.domain.use_case.energy_management.GetEnergyWalletInfoUseCase
import com.briritia.app.domain.use_case.energy_management.GetHouseholdInfoUseCase
import com.briritia.app.domain.use_case.energy_management.GetSubscriptionInfoUseCase
import com.briritia.app.domain.use_case.energy_management.GetWalletDetailsUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType
import com.briritia.app.ui.energy_management.util.EnergyManagementScreens
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.UiText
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
class EnergyDashboardViewModel @Inject constructor(
    private val getHouseholdInfoUseCase: GetHouseholdInfoUseCase,
    private val getEnergyWalletInfoUseCase: GetEnergyWalletInfoUseCase,
    private val getEnergyPricesUseCase: GetEnergyPricesUseCase,
    private val getSubscriptionInfoUseCase: GetSubscriptionInfoUseCase,
    private val getWalletDetailsUseCase: GetWalletDetailsUseCase,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * This is the single source of screen state. Every change goes through update, so flows that
     * finish at the same time each apply their change to the newest copy.
     */
    private val _state = MutableStateFlow(DashboardState())
    val state = _state.asStateFlow()

    /**
     * This is a var because updateRequestId replaces it with a copy. toRoute needs the typeMap
     * entry to decode the EnergyDashboardInfo argument, which is a custom object rather than a
     * built-in navigation type.
     */
    private var dashboardInfo = savedStateHandle.toRoute<EnergyManagementScreens.Dashboard>(
        typeMap = mapOf(typeOf<EnergyDashboardInfo>() to CustomNavType.energyDashboardInfoNavType)
    ).dashboardInfo

    /**
     * Unlike state, these are one-shot signals: each is delivered once, to one collector, and is
     * not kept for later collectors.
     */
    sealed interface UIEvent {
        data class ShowEnergyPrices(val energyPrices: EnergyPricesResponse?): UIEvent
        data class ShowWalletDetails(val walletDetails: WalletDetailsResponse?): UIEvent
        data object NavigateToCivilRegistration: UIEvent
    }
    /**
     * With default capacity this is a rendezvous channel. Send suspends until the screen collects,
     * and receiveAsFlow hands each event to exactly one collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * These flags are set before the fetch starts and cleared if it fails, so a failed load is
     * retried when the tab is reopened.
     */
    private var energyWalletLoaded = false
    private var subscriptionInfoLoaded = false

    /**
     * Household info is the only load started at creation. Wallet and subscription loads wait for
     * a TabChanged event.
     */
    init {
        getHouseholdInfo()
    }


    fun onEvent(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.TabChanged -> {
                // The selected index is stored for every tab, including tabs that start no fetch.
                _state.update { it.copy(selectedTabIndex = event.tabIndex) }
                // Each tab's data is fetched the first time the tab is opened, and again after a failed load
                if (event.tabIndex == EnergyDashboardTab.ENERGY_WALLET.ordinal && !energyWalletLoaded) {
                    // The flag is set before the call, so a second TabChanged arriving while the
                    // request runs does not start a duplicate load.
                    energyWalletLoaded = true
                    getEnergyWallet()
                } else if (event.tabIndex == EnergyDashboardTab.HOUSES.ordinal && !subscriptionInfoLoaded) {
                    subscriptionInfoLoaded = true
                    getSubscriptionInfo()
                }
            }
            is DashboardEvent.OnClickEnergyPrices -> {
                // Prices and details are requested again on every click. No result is cached,
                // unlike the tab data.
                getEnergyPrices(event.energyType)
            }
            is DashboardEvent.OnClickEnergyDetails -> {
                getWalletDetails(event.energyType)
            }

            DashboardEvent.CivilRegistrationClicked -> {
                // Send may suspend until the screen collects, so it runs in its own coroutine
                // instead of blocking onEvent.
                viewModelScope.launch {
                    _eventFlow.send(UIEvent.NavigateToCivilRegistration)
                }
            }
        }
    }

    /**
     * The request carries the stored phone number, the latest requestId and the current time in
     * milliseconds as its timestamp.
     */
    private fun getEnergyPrices(energyType: EnergyType) {
        val request = EnergyPricesRequest(
            mobile = dashboardInfo.phoneNumber,
            requestId = dashboardInfo.requestId,
            energyType = energyType.value,
            timestamp = System.currentTimeMillis()
        )
        // pricesLoadingType is set while loading and cleared on success or error, marking which
        // energy type's prices request is in flight.
        getEnergyPricesUseCase(request).onEach { model: MainModel<EnergyPricesResponse> ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(pricesLoadingType = null) }
                        // Any request built after this point carries the returned id. A null
                        // result also sets the stored id to null.
                        updateRequestId(model.result?.requestId)
                        // The event is sent in a separate coroutine, so the flow collector is not
                        // held while the channel waits for the screen to receive it.
                        viewModelScope.launch {
                            _eventFlow.send(UIEvent.ShowEnergyPrices(model.result))
                        }
                    }
                    ResourceState.ERROR -> {
                        _state.update { it.copy(pricesLoadingType = null) }
                        showSnackbar(model.message)
                    }
                    ResourceState.LOADING -> {
                        _state.update { it.copy(pricesLoadingType = energyType) }
                    }
                    // A model without a state leaves the screen unchanged.
                    null -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun getEnergyWallet() {
        val request = EnergyWalletRequest(
            mobile = dashboardInfo.phoneNumber,
            requestId = dashboardInfo.requestId
        )
        // On success the response is stored whole in energyWallet, replacing any earlier result.
        getEnergyWalletInfoUseCase(request).onEach { model: MainModel<EnergyWalletResponse> ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        // loading is shared by the household, wallet and subscription loads, so
                        // whichever finishes first clears it.
                        _state.update { it.copy(energyWallet = model.result, loading = false) }
                        updateRequestId(model.result?.requestId)
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        // Clearing the flag lets the next switch to the wallet tab call
                        // getEnergyWallet again.
                        energyWalletLoaded = false
                        showSnackbar(model.message)
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(loading = true) }
                    }

                    null -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * This runs only from init. On error it shows a snackbar, and no tab change requests household
     * info again.
     */
    private fun getHouseholdInfo() {
        val request = HouseholdInfoRequest(
            mobile = dashboardInfo.phoneNumber,
            requestId = dashboardInfo.requestId
        )
        getHouseholdInfoUseCase(request).onEach { model: MainModel<HouseholdInfoResponse> ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(householdInfo = model.result, loading = false) }
                        updateRequestId(model.result?.requestId)
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        showSnackbar(model.message)
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(loading = true) }
                    }

                    null -> {}
                }
            }.launchIn(viewModelScope)

    }

    private fun getSubscriptionInfo() {
        val request = SubscriptionInfoRequest(
            mobile = dashboardInfo.phoneNumber,
            requestId = dashboardInfo.requestId
        )
        getSubscriptionInfoUseCase(request).onEach { model: MainModel<SubscriptionsInfoResponse> ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        // A successful result is stored in subscriptionsInfo, and
                        // subscriptionInfoLoaded stays true, so reopening the houses tab does not
                        // fetch again.
                        _state.update { it.copy(subscriptionsInfo = model.result, loading = false) }
                        updateRequestId(model.result?.requestId)
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        // Clearing the flag lets the next switch to the houses tab retry the
                        // subscription load.
                        subscriptionInfoLoaded = false
                        showSnackbar(model.message)
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(loading = true) }
                    }

                    null -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Unlike the prices request, this one carries no timestamp. The energy type's value selects
     * which wallet's details are returned.
     */
    private fun getWalletDetails(energyType: EnergyType) {
        val request = WalletDetailsRequest(
            mobile = dashboardInfo.phoneNumber,
            requestId = dashboardInfo.requestId,
            energyType = energyType.value
        )
        // detailsLoadingType marks the energy type whose details are loading; it is reset on both
        // success and error.
        getWalletDetailsUseCase(request).onEach { model: MainModel<WalletDetailsResponse> ->
            when (model.state) {
                ResourceState.SUCCESS -> {
                    _state.update { it.copy(detailsLoadingType = null) }
                    // The id is updated before the event is queued, so any request started in
                    // response to the shown details already uses it.
                    updateRequestId(model.result?.requestId)
                    viewModelScope.launch {
                        _eventFlow.send(UIEvent.ShowWalletDetails(model.result))
                    }
                }

                ResourceState.ERROR -> {
                    _state.update { it.copy(detailsLoadingType = null) }
                    showSnackbar(model.message)
                }

                ResourceState.LOADING -> {
                    _state.update { it.copy(detailsLoadingType = energyType) }
                }

                null -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The raw server message is wrapped as dynamic UiText and posted from viewModelScope, so a
     * pending send is cancelled if the view model is cleared.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(message = UiText.DynamicString(message))
            )
        }
    }

    /**
     * The whole dashboardInfo is replaced with a copy, so every request built afterwards reads the
     * new id, while requests already built keep the old one. For example, if household info
     * succeeds with id B, opening the wallet tab then sends requestId B.
     */
    private fun updateRequestId(requestId: String?) {
        dashboardInfo = dashboardInfo.copy(requestId = requestId)
    }
}
