/*
 * Decides where the app goes at startup by fetching a signal first and, once it succeeds, fetching
 * settings and update information, each folded into its own state flow. The init block combines
 * the settings and update states, and once both succeed with no update needed it sends one
 * navigation event through a channel, choosing login or intro by whether a token is stored. A
 * failure in any of the three requests shows an error message with retry and offline buttons,
 * unless an update is needed. The UI sends retry, exit and update choices through onEvent and
 * reads the three state flows.
 */
package com.briritia.app.ui.routing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.security.response.SettingService
import com.briritia.app.data.remote.update.response.UpdateResponse
import com.briritia.app.domain.use_case.GetSettingsUseCase
import com.briritia.app.domain.use_case.GetSignalUseCase
import com.briritia.app.domain.use_case.GetUpdateUseCase
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.jiring.raspnative.NativeLib
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoutingViewModel @Inject constructor(
    private val dataStoreProvider: DataStoreProvider,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val getUpdateUseCase: GetUpdateUseCase,
    private val getSignalUseCase: GetSignalUseCase
) : ViewModel() {

    private val _routingState: MutableStateFlow<RoutingState> = MutableStateFlow(RoutingState())
    val routingState: StateFlow<RoutingState> = _routingState.asStateFlow()

    private val _settingState: MutableStateFlow<SettingState> = MutableStateFlow(SettingState())
    val settingState: StateFlow<SettingState> = _settingState.asStateFlow()

    private val _updateState: MutableStateFlow<UpdateState> = MutableStateFlow(UpdateState())
    val updateState: StateFlow<UpdateState> = _updateState.asStateFlow()

    /**
     * A Channel built with no arguments is a rendezvous channel, so each send suspends inside its
     * launched coroutine until a collector takes the event. receiveAsFlow hands each event to one
     * collector only, so events are delivered once and not replayed.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    private var getSettingsJob: Job? = null
    private var getUpdateJob: Job? = null
    private var getSignalJob: Job? = null
    private var hasFetchedSignal = false
    /**
     * Set on the first call to processNavigation, so at most one navigation event is sent per
     * ViewModel, even if both the combined flow and LaterUpdateClicked reach it.
     */
    private var hasNavigated = false

    init {
        // When the native check returns true, construction fails with SecurityException, so no
        // ViewModel exists and no request is started.
        if (NativeLib.p1())
            throw SecurityException()
        viewModelScope.launch {
            // Both inputs are StateFlows, so combine emits as soon as it is collected and again on
            // every change to either state. distinctUntilChanged then drops repeated booleans, so
            // the button reset and navigation run only when the answer flips.
            combine(settingState, updateState) { setting, update ->
                canProcessNavigation(setting, update)
            }
                .onStart {
                    // onStart runs before collection begins, so the signal request, which chains
                    // into settings and update, starts once per ViewModel. Later attempts go
                    // through RetryClicked instead.
                    getSignal()
                }
                .distinctUntilChanged()
                .collectLatest { shouldNavigate ->
                    _routingState.update {
                        // The retry and offline-services buttons stay until navigation is allowed.
                        it.copy(
                            showRetryButton = it.showRetryButton && !shouldNavigate,
                            showOfflineServicesButton = it.showOfflineServicesButton && !shouldNavigate
                        )
                    }
                    // For example, if settings succeeded but the update response says an update is
                    // available, the value stays false and nothing happens until the user picks
                    // LaterUpdateClicked.
                    if (shouldNavigate) {
                        processNavigation()
                    }
                }
        }
    }

    /**
     * Navigation needs both successes and no pending update. For example, succeed true for both
     * and needToUpdate false gives true, and any loading or error state gives false.
     */
    private fun canProcessNavigation(settingState: SettingState, updateState: UpdateState): Boolean {
        return settingState.succeed &&
                updateState.succeed &&
                !updateState.needToUpdate
    }

    private fun getSettings() {
        // Cancelling the previous job first means a retry leaves only the newest request writing
        // to settingState.
        getSettingsJob?.cancel()
        getSettingsJob = getSettingsUseCase()
            .onEach { result ->
                updateSettingState(result)
            }.launchIn(viewModelScope)
    }

    /**
     * The signal result only toggles loading on settingState. Success starts the settings and
     * update requests, and a result with a null state is ignored.
     */
    private fun getSignal() {
        getSignalJob?.cancel()
        getSignalJob = getSignalUseCase()
            .onEach { result ->
                val state = result.state ?: return@onEach
                when (state) {
                    ResourceState.SUCCESS -> {
                        _settingState.update { it.copy(loading = false) }
                        hasFetchedSignal = true
                        getSettings()
                        getUpdateData()
                    }

                    ResourceState.LOADING -> {
                        _settingState.update { it.copy(loading = true) }
                    }

                    ResourceState.ERROR -> {
                        // Only loading is cleared here and the other setting fields keep their
                        // values, so the error shows up through showError alone.
                        _settingState.update { it.copy(loading = false) }
                        showError(result.message)
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun getUpdateData() {
        getUpdateJob?.cancel()
        getUpdateJob = getUpdateUseCase()
            .asLiveData().asFlow().onEach { result ->
                updateUpdateState(result)
            }.launchIn(viewModelScope)
    }

    /**
     * The error message is cleared on every call, even after navigation already happened, so a
     * stale error does not stay on screen.
     */
    private fun processNavigation() {
        _routingState.update { it.copy(errorMessage = null) }
        if (hasNavigated)
            return
        hasNavigated = true
        dataStoreProvider.hasToken {
            viewModelScope.launch {
                // true gives ShowLogin and false gives NavigateToIntro. The send runs in
                // viewModelScope because the channel send must suspend.
                val event =
                    if (it) UiEvent.ShowLogin else UiEvent.NavigateToIntro
                _eventFlow.send(event)
            }
        }
    }

    private fun showError(message: String?) {
        // Reads the current update state. While an update is needed, errors are dropped so the
        // retry and offline buttons never appear beside the update choice.
        val updateState = _updateState.value
        if (updateState.needToUpdate) return
        _routingState.update { it.copy(errorMessage = message, showRetryButton = true, showOfflineServicesButton = true) }
    }

    /**
     * Each result replaces the whole SettingState instead of copying it. Success leaves only
     * succeed set, loading leaves only loading set, and an error resets everything to the defaults
     * after showing the message.
     */
    private fun updateSettingState(result: MainModel<SettingService>) {
        val state = result.state ?: return
        _settingState.update {
            when (state) {
                ResourceState.SUCCESS -> {
                    result.result?.let { saveSettings(it) }
                    SettingState(
                        succeed = true
                    )
                }

                ResourceState.LOADING -> {
                    SettingState(
                        loading = true
                    )
                }

                ResourceState.ERROR -> {
                    showError(result.message)
                    SettingState()
                }
            }
        }
    }

    /**
     * Keeps the server settings where the screens read them: the fees under their Hawk keys and the
     * encryption values in the DataStore. A missing value leaves the stored one unchanged.
     */
    private fun saveSettings(settings: SettingService) {
        // Each fee or limit from the response is paired with the Hawk key other screens read it
        // under.
        val hawkValues = mapOf(
            "billPaymentAmount" to settings.billPaymentFee,
            "shebaInquiryAmount" to settings.shebaInquiryFee,
            "sayyadChequeInquiryAmount" to settings.inquirySayadChequeFee,
            "najiInquiryAmount" to settings.najiInquiryAmount,
            "NajiCarStatusInquiryAmount" to settings.najiCarStatusInquiryAmount,
            "TrafficFineInquiryImageAmount" to settings.trafficFineInquiryImageAmount,
            "PlateHistoryInquiryAmount" to settings.plateHistoryInquiryAmount,
            "minimumCardToCardTransferAmount" to settings.minimumWithdraw,
            "maximumCardToCardTransferAmount" to settings.maximumWithdraw,
            "callFirebase" to settings.callFirebase,
        )
        // Null values are skipped, so a field missing from the response keeps the value already
        // stored under that key.
        hawkValues.forEach { (key, value) -> if (value != null) Hawk.put(key, value) }
        // The elvis fallbacks copy the stored value back for any setting the server left out.
        dataStoreProvider.updateData { data ->
            data.copy(
                securityKey = settings.publicKey ?: data.securityKey,
                encryptionEnabled = settings.encryption ?: data.encryptionEnabled,
                encryptedApis = settings.encryptedUrls ?: data.encryptedApis,
                showSentryLog = settings.showSentryLog ?: data.showSentryLog,
                randomHashCode = settings.randomHashCode ?: data.randomHashCode,
            )
        }
    }

    /**
     * A null response body still counts as success: needToUpdate becomes false, forceUpdate
     * defaults to true, and the deadline and link are null.
     */
    private fun updateUpdateState(result: MainModel<UpdateResponse>) {
        val state = result.state ?: return
        _updateState.update {
            when (state) {
                ResourceState.SUCCESS -> {
                    val updateResult = result.result
                    // The whole update response is stored as JSON under "Update". Gson writes the
                    // text null when the result is missing.
                    Hawk.put("Update", Gson().toJson(updateResult))
                    UpdateState(
                        succeed = true,
                        needToUpdate = updateResult?.isUpdateAvailable() ?: false,
                        forceUpdate = updateResult?.forceUpdate ?: true,
                        forceUpdateDeadlineDate = updateResult?.forceUpdateDeadlineDate,
                        directUpdateLink = updateResult?.updateLink
                    )
                }

                ResourceState.LOADING -> {
                    UpdateState(
                        loading = true
                    )
                }

                ResourceState.ERROR -> {
                    showError(result.message)
                    UpdateState()
                }
            }
        }
    }

    /**
     * viewModelScope is cancelled on clear anyway. The explicit cancels stop the settings and
     * update collectors.
     */
    override fun onCleared() {
        super.onCleared()
        getSettingsJob?.cancel()
        getUpdateJob?.cancel()
    }

    /**
     * Button presses from the routing screen. Retry restarts the whole chain starting at the
     * signal request.
     */
    fun onEvent(event: RoutingEvent) {
        when (event) {
            RoutingEvent.RetryClicked -> {
                getSignal()
            }

            RoutingEvent.ExitClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(UiEvent.ExitApp)
                }
            }

            is RoutingEvent.UpdateClicked -> {
                // The change-log flag is set before the UI is asked to open the update link.
                Hawk.put("ShowChangeLog", true)
                viewModelScope.launch {
                    _eventFlow.send(UiEvent.UpdateApp(event.link))
                }
            }

            RoutingEvent.LaterUpdateClicked -> {
                // This skips the needToUpdate condition in canProcessNavigation but is still
                // limited by hasNavigated to a single navigation.
                processNavigation()
            }
        }
    }

    /**
     * One-shot commands sent through eventFlow. UpdateApp carries the link the UI should open.
     */
    sealed class UiEvent {
        data object NavigateToIntro : UiEvent()
        data object ShowLogin : UiEvent()
        data object ExitApp : UiEvent()
        data class UpdateApp(val link: String) : UiEvent()
    }

}
