/*
 * Backs the home screen by loading home services and the wallet balance into one HomeState flow.
 * Both loads start when the screen begins collecting `state`, and they run again on every login
 * event. Each load maps its LOADING, ERROR and SUCCESS results into state updates, and errors are
 * also shown through the shared snackbar. Clicks come in through onEvent and are sent out as
 * one-time navigation events on a channel, without changing state.
 */
package com.briritia.app.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.model.HomeService
import com.briritia.app.domain.model.UserWallet
import com.briritia.app.domain.use_case.GetHomeServicesUseCase
import com.briritia.app.domain.use_case.user.GetBalanceUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getHomeServicesUseCase: GetHomeServicesUseCase,
    private val getBalanceUseCase: GetBalanceUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(HomeState())
    /**
     * Each load keeps its running job so that a reload can cancel the older collection.
     */
    private var getBalanceJob: Job? = null
    private var getHomeServicesJob: Job? = null
    /**
     * onStart runs whenever collection of `_state` starts. With WhileSubscribed(2), collection
     * stops 2 ms after the last subscriber leaves, so a later subscriber triggers a fresh load of
     * both.
     */
    val state = _state.onStart {
        getHomeServices()
        getBalance()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2),
        HomeState()
    )

    init {
        // Reload services and balance whenever a login event is emitted
        viewModelScope.launch {
            LoginEventManager.loginEventFlow.collect{
                getHomeServices()
                getBalance()
            }
        }
    }

    /**
     * The default rendezvous channel makes send suspend until the UI receives the event. Through
     * receiveAsFlow, each event reaches only one collector and is not replayed.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Each call starts a collection in viewModelScope and cancels the previous call's, so an older
     * answer can't overwrite a newer one.
     */
    private fun getBalance() = getBalanceUseCase().onEach {
        when (it.state) {
            ResourceState.LOADING -> {
                _state.update { screenState ->
                    screenState.copy(balanceLoading = true)
                }
            }

            // Any wallet already in state is kept, and only the loading flag is cleared.
            ResourceState.ERROR -> {
                _state.update { screenState ->
                    screenState.copy(balanceLoading = false)
                }
                showSnackbar(it.message)
            }

            ResourceState.SUCCESS -> {
                _state.update { screenState ->
                    val wallet = it.result?.run{
                        UserWallet(
                            walletBalance = accountBalances?.getOrNull(0)?.balance,
                            userScore = accountBalances?.getOrNull(2)?.balance
                        )
                    }
                    screenState.copy(balanceLoading = false, userWallet = wallet)
                }

            }
        }
    }.launchIn(viewModelScope).also { getBalanceJob?.cancel(); getBalanceJob = it }

    private fun getHomeServices() {
        // The old job is cancelled before the new one starts, so only the latest response writes
        // the lists.
        getHomeServicesJob?.cancel()
        getHomeServicesJob = getHomeServicesUseCase()
            .onEach {
                when (it.state) {
                    ResourceState.SUCCESS -> {
                        // A null result counts as an empty list. This clears all three lists and
                        // sets both titles to "".
                        val services = it.result ?: emptyList()
                       

                        // Items with categoryId 9, 10 and 11 fill quickActions, services and
                        // banners, and items in any other category are dropped. Each title comes
                        // from the first item in its category, or is "" when that category has no
                        // items.
                        _state.update { screenState ->
                            screenState.copy(
                                loading = false,
                                quickActions = services.filter { service ->
                                service.categoryId == 9
                            },
                                services = services.filter { service ->
                                service.categoryId == 10
                            },
                                banners = services.filter { service ->
                                service.categoryId == 11
                            },
                                servicesTitle = services.firstOrNull { service ->
                                service.categoryId == 10
                                }?.categoryTitle.orEmpty(),
                                quickActionsTitle = services.firstOrNull { service ->
                                service.categoryId == 9
                                }?.categoryTitle.orEmpty()
                            )
                        }
                    }
                    // The lists from the last success stay on screen, and only the loading flag is
                    // cleared.
                    ResourceState.ERROR -> {
                        showSnackbar(it.message)
                        _state.update { screenState ->
                            screenState.copy(loading = false)
                        }
                    }
                    ResourceState.LOADING -> {
                        _state.update { screenState ->
                            screenState.copy(loading = true)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * send is called inside a coroutine because it suspends until the UI collects the event.
     */
    private fun navigateToServiceScreen(service: HomeService) {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.NavigateToServiceScreen(service))
        }
    }

    /**
     * The raw message is wrapped as a DynamicString and sent through the shared
     * SnackbarController.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }
    }

    /**
     * Each HomeEvent maps to exactly one UIEvent, and clicks never change HomeState.
     */
    fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.ServiceClicked -> {
                navigateToServiceScreen(event.service)
            }

            HomeEvent.SeeAllClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(UIEvent.NavigateToServices)
                }
            }

            HomeEvent.ChargeWalletClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(UIEvent.NavigateToChargeWallet)
                }
            }

            HomeEvent.ScoreClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(UIEvent.NavigateToCampaign)
                }
            }
        }
    }
    /**
     * These are one-time navigation commands for the screen. Only NavigateToServiceScreen carries
     * data, which is the clicked service.
     */
    sealed interface UIEvent {
        data class NavigateToServiceScreen(val service: HomeService): UIEvent
        data object NavigateToServices: UIEvent
        data object NavigateToChargeWallet: UIEvent
        data object NavigateToCampaign: UIEvent
    }

}
