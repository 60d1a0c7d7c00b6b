/*
 * Drives a step-by-step flow that builds a USSD string for offline services and hands it to the
 * phone dialer. Each user action arrives through onEvent, which adds a segment to the `ussd` kept
 * in the state flow via buildUssdCode and then either opens the next picker or dials. Pickers,
 * dialogs and dialing are sent as one-shot UIEvents through a channel, while the phone-number
 * input is driven by a state flag. At construction, package data cached as JSON in Hawk is decoded
 * once. From then on the internet-package groups are rebuilt on every state emission, filtered by
 * the chosen operator and SIM card type.
 */
package com.briritia.app.ui.offline_services

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.offline_services.model.PackagesJsonResponse
import com.briritia.app.domain.offline_services.OfflinePackageAggregator
import com.briritia.app.domain.offline_services.toOfflineInternetPackage
import com.briritia.app.ui.offline_services.internet_package.InternetType
import com.briritia.app.ui.offline_services.internet_package.PackageType
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.offline_services.operator.OperatorType
import com.briritia.app.util.Logger
import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.buildUssdCode
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.util.Locale

@HiltViewModel
class OfflineServicesViewModel @Inject constructor(
    private val dataStoreProvider: DataStoreProvider,
    private val preferencesHelper: PreferencesHelper
) : ViewModel() {

    /**
     * Holds the USSD built so far together with the user's selections, so each step reads the
     * previous step's result from here.
     */
    private val _state = MutableStateFlow(OfflineServicesState())
    val state = _state.asStateFlow()

    /**
     * The channel is created with default capacity, so send suspends until the screen receives;
     * that is why every sender launches in viewModelScope. receiveAsFlow hands each event to a
     * single collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Kept outside the state so the later steps can branch on which service started the flow,
     * after the warning dialog and after the phone number is entered.
     */
    private var selectedService: OfflineService? = null

    init {
        loadOfflinePackages()
        _state.update { it.copy(services = OfflineService.initialServices) }
    }

    /**
     * A null service does nothing. If the stored flag is true, the action runs at once. Otherwise
     * the warning is shown, and the action resumes when WarningDialogConfirmed arrives.
     */
    private fun handleServiceDialog(selectedService: OfflineService?) {
        if (selectedService != null) {
            dataStoreProvider.getIsOfflineServicesWarningDialogShown { value ->
                if (value) {
                    handleServiceAction(selectedService)
                    return@getIsOfflineServicesWarningDialogShown
                }
                openConfirmDialog()
            }
        }
    }

    /**
     * For MAIN services, "*7*2#" dials straight away and every other code goes to operator
     * selection. ADDITIONAL and WALLET services always dial the current USSD.
     */
    private fun handleServiceAction(selectedService: OfflineService) {
        when (selectedService.type) {
            OfflineService.OfflineServiceType.MAIN -> {
                if (selectedService.code == "*7*2#") {
                    openPhoneIntentWithUssd()
                    return
                }
                openOperators()
            }
            OfflineService.OfflineServiceType.ADDITIONAL -> openPhoneIntentWithUssd()
            OfflineService.OfflineServiceType.WALLET -> openPhoneIntentWithUssd()
        }
    }

    fun onEvent(offlineServicesEvent: OfflineServicesEvent) {
        when (offlineServicesEvent) {
            OfflineServicesEvent.BackClicked -> onBackClicked()
            is OfflineServicesEvent.ServiceClicked -> {
                selectedService = offlineServicesEvent.selectedService
                // Resets the USSD to the clicked service's code, which discards anything built by
                // an earlier, unfinished flow.
                updateUssd(selectedService!!.code)
                handleServiceDialog(selectedService)
            }
            is OfflineServicesEvent.WarningDialogConfirmed -> {
                // Stores the checkbox value, so an unchecked box means the warning appears again
                // next time. The pending action runs in both cases.
                dataStoreProvider.updateData {
                    it.copy(isOfflineServicesWarningDialogShown = offlineServicesEvent.isChecked)
                }
                selectedService?.let { handleServiceAction(it) }
            }
            is OfflineServicesEvent.OperatorSelected -> {
                // If no USSD is held, ussdBuilder is null and the state's ussd is set to null.
                // Every later step then does nothing, because each one starts from
                // state.value.ussd.
                val ussdBuilder = state.value.ussd?.let { buildUssdCode(offlineServicesEvent.operator.code, it) }

                // Changing selectedOperator also causes the package groups in loadOfflinePackages
                // to be filtered again for that operator.
                _state.update { currentState ->
                    currentState.copy(ussd = ussdBuilder, selectedOperator = offlineServicesEvent.operator)
                }
                // The phone-number input is shown through a state flag rather than a channel
                // event, and PhoneNumberDismissed clears that flag.
                openEnterPhoneNumber()
            }
            is OfflineServicesEvent.PhoneNumberConfirmed -> {
                state.value.ussd?.let { ussd ->
                    val number = offlineServicesEvent.phoneNumber
                    // require throws IllegalArgumentException, which nothing in this method
                    // catches.
                    require(ussd.startsWith("*") && ussd.endsWith("#")) {
                        "Invalid USSD code format. It must start with '*' and end with '#'."
                    }
                    // Insert the phone number before the closing '#'
                    ussd.dropLast(1) + "*" + number + "#"
                }?.let {
                    updateUssd(it)
                    // "*7*1#" continues to charge types only when the operator is MCI, "*7*3#"
                    // continues to SIM card type, and any other service dials directly.
                    when(selectedService?.code) {
                        "*7*1#" -> {
                            when(state.value.selectedOperator) {
                                OperatorType.MCI -> openChargeType()
                                else -> openPhoneIntentWithUssd()
                            }
                        }
                        "*7*3#" -> openSelectSimCardTypeBottomSheet()
                        else -> openPhoneIntentWithUssd()
                    }
                }
            }
            OfflineServicesEvent.PhoneNumberDismissed -> _state.update { currentState ->
                currentState.copy(
                    showEnterPhoneNumber = false
                )
            }
            is OfflineServicesEvent.ChargeTypeSelected -> {
                // Appends the charge type's code. Only when a new USSD results is the selection
                // stored and the price picker opened.
                state.value.ussd?.let { buildUssdCode(offlineServicesEvent.chargeType.ussdCode, it) }?.let {
                    _state.update { currentState ->
                        currentState.copy(
                            selectedChargeType = offlineServicesEvent.chargeType
                        )
                    }
                    updateUssd(it)

                    openChargeTypePrice()
                }
            }
            is OfflineServicesEvent.ChargePriceSelected -> {
                state.value.ussd?.let { buildUssdCode(offlineServicesEvent.chargeTypePrice.ussdCode, it) }?.let {
                    updateUssd(it)
                    openPhoneIntentWithUssd()
                }
            }

            is OfflineServicesEvent.SimCardTypeSelected -> {
                // The SIM type is stored before the code is built, so the package groups are
                // already filtered for it when the package sheet opens.
                _state.update { currentState ->
                    currentState.copy(
                        selectedSimType = offlineServicesEvent.simCardType
                    )
                }
                state.value.ussd?.let { buildUssdCode(offlineServicesEvent.simCardType.ussdCode, it) }?.let {
                    updateUssd(it)
                    openSelectInternetPackageBottomSheet()

                }
            }

            is OfflineServicesEvent.InternetTypeSelectedTabChanged -> {
                _state.update { currentState ->
                    currentState.copy(
                        selectedInternetPackageTabIndex = offlineServicesEvent.selectedTabIndex
                    )
                }
            }

            is OfflineServicesEvent.InternetPackageSelected -> {
                // Appends two segments in order, the internet type code first and then the package
                // code. A null packageCode, or a null result from the second build, means nothing
                // is dialed.
                state.value.ussd?.let { currentUssd ->
                    val ussd = buildUssdCode(offlineServicesEvent.internetTypeCode, currentUssd)
                    offlineServicesEvent.packageCode?.let { packageCode ->
                        buildUssdCode(packageCode, ussd)?.let {
                            updateUssd(it)
                            openPhoneIntentWithUssd()
                        }
                    }
                }
            }
        }
    }


    /**
     * If the Hawk key holds no string, the `!!` throws. The outer catch logs it, no collection
     * starts, and internetTypes keeps its initial value.
     */
    private fun loadOfflinePackages() {
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

        try {
            val jsonString = Hawk.get<String>("offlinePackagesJson", null)
            val response = json.decodeFromString(PackagesJsonResponse.serializer(), jsonString!!)
            val items = response.content

            // Runs for the ViewModel's lifetime. There is no distinct filter, so every state
            // emission, including USSD changes, recomputes the groups.
            state
                .map { state -> Pair(state.selectedOperator, state.selectedSimType) }
                .onEach { (operator, simCard) ->
                    val aggregator = OfflinePackageAggregator(items)
                    // An aggregator field is overwritten only when a selection exists, so before
                    // any choice the aggregator's own defaults decide matching.
                    operator?.let { aggregator.operatorType = operator }
                    simCard?.let { aggregator.simCardType = simCard }

                    // Group the matching packages by type and number types and packages from 1
                    val internetTypes = try {
                        items.asSequence()
                            .filter { it.type != null }
                            .filter { aggregator.matchesOperator(it) }
                            .filter { aggregator.matchesSimCardType(it) }
                            .groupBy { PackageType.valueOf(it.type!!.uppercase(Locale.ROOT)) }
                            .toList()
                            .mapIndexedNotNull { index, (packageType, packages) ->
                                val offlinePackages = packages.mapIndexedNotNull { packageIndex, item ->
                                    item.toOfflineInternetPackage(packageIndex + 1)
                                }
                                if (offlinePackages.isNotEmpty()) {
                                    // Type numbers are likewise counted before empty groups are
                                    // dropped, so a dropped group leaves a gap in the numbering.
                                    InternetType(index + 1, packageType, offlinePackages)
                                } else {
                                    null
                                }
                            }
                    } catch (e: Exception) {
                        SentryLogcatAdapter.e("OfflinePackageAggregator", "buildInternetTypes: ", e)
                        emptyList()
                    }
                    // The update makes state emit again, and the new pair reaches onEach once
                    // more. StateFlow only re-emits when the copied state differs from the current
                    // one.
                    _state.update { it.copy(internetTypes = internetTypes) }

                }
                .launchIn(viewModelScope)

        } catch (e: Exception) {
            Logger.logException(e)
        }
    }




    /**
     * Like the other open helpers below, it only emits an event; the screen performs the
     * navigation.
     */
    private fun onBackClicked() {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.OnBackClicked)
        }
    }

    private fun openChargeType() {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.ShowChargeTypes)
        }
    }
    private fun openChargeTypePrice() {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.ShowChargeTypePrice)
        }
    }
    private fun openConfirmDialog() {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.ShowMCIWarning)
        }
    }

    /**
     * This step needs no coroutine, since it sets a state flag instead of sending on the channel.
     */
    private fun openEnterPhoneNumber() {
        _state.update { currentState ->
            currentState.copy(showEnterPhoneNumber = true)
        }
    }

    private fun openOperators() {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.ShowOperators)
        }
    }

    /**
     * When no USSD is held, nothing is sent and the dialer does not open.
     */
    private fun openPhoneIntentWithUssd() {
        state.value.ussd?.let {
            viewModelScope.launch {
                _eventFlow.send(UIEvent.OpenPhoneIntent(it))
            }
        }
    }

    private fun openSelectSimCardTypeBottomSheet() {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.ShowSelectSimCardType)
        }
    }

    private fun openSelectInternetPackageBottomSheet() {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.ShowSelectInternetPackages)
        }
    }


    /**
     * Replaces the whole USSD string; the callers have already combined the previous value with
     * the new segment.
     */
    private fun updateUssd(ussdCode: String) {
        _state.update { currentState ->
            currentState.copy(ussd = ussdCode)
        }
    }

    /**
     * Events the screen consumes once each; OpenPhoneIntent carries the finished USSD to dial.
     */
    sealed class UIEvent {
        data object ShowMCIWarning : UIEvent()
        data object ShowOperators : UIEvent()
        data object ShowChargeTypes : UIEvent()
        data object ShowChargeTypePrice : UIEvent()
        data object ShowSelectSimCardType : UIEvent()
        data object ShowSelectInternetPackages : UIEvent()
        data object OnBackClicked : UIEvent()
        data class OpenPhoneIntent(val code: String) : UIEvent()
    }
}
