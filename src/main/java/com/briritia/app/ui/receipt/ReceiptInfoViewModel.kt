/*
 * Drives the receipt screen through one-shot events: onEvent maps each button event to a UiEvent,
 * and the UI collects eventFlow to navigate, share or show the rate-us sheet. Each send runs in
 * its own viewModelScope coroutine, so onEvent returns at once and any pending send is cancelled
 * when the ViewModel is cleared. Separately, init waits DELAY_MILLIS, reads the saved rate-us
 * record from Hawk and emits ShowRateUs unless that record matches the checked market and version.
 */
package com.briritia.app.ui.receipt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.briritia.app.data.model.ShowRateUsInfo
import com.briritia.app.util.PreferencesHelper
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ReceiptInfoViewModel @Inject constructor(
    private val preferencesHelper: PreferencesHelper
) : ViewModel() {

    /**
     * A rendezvous channel: each send suspends until the UI receives it, and receiveAsFlow hands
     * each event to a single collector, so events are neither replayed nor duplicated.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    init {
        // The rate-us sheet is offered once the receipt has been shown for DELAY_MILLIS, unless
        // it was already saved as shown for this version and market.
        viewModelScope.launch {
            delay(DELAY_MILLIS)
            if (!isRateUsShowedForCurrentVersionAndMarket()) showRateUs()
        }
    }

    private fun isRateUsShowedForCurrentVersionAndMarket(): Boolean {
        var rateUs: ShowRateUsInfo
        // Hawk returns the null default when nothing was saved under "rateUs"; otherwise the
        // stored JSON is parsed with Gson.
        val localRateUsInfo = Hawk.get<String>("rateUs", null)
        if (localRateUsInfo == null) {
            rateUs = ShowRateUsInfo()
        } else {
            rateUs = Gson().fromJson(localRateUsInfo, ShowRateUsInfo::class.java)
        }

        // Only an exact match on both fields counts as shown; any other saved market or version
        // lets the sheet appear.
        if (rateUs.marketName == "Myket" && rateUs.versionCode == 42201) {
            return true
        }
        return false
    }

    private fun navigateToColorGuide() {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.NavigateToColorGuide)
        }
    }

    private fun navigateToHome() {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.NavigateToHome)
        }
    }

    private fun navigateToRepeatTransaction() {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.RepeatTransaction)
        }
    }

    private fun shareReceipt() {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.TakeScreenshot)
        }
    }

    private fun showRateUs() {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.ShowRateUs)
        }
    }

    fun onEvent(event: ReceiptEvent) {
        when (event) {
            is ReceiptEvent.ColorGuideButtonClicked -> navigateToColorGuide()
            is ReceiptEvent.RepeatTransactionButtonClicked -> navigateToRepeatTransaction()
            is ReceiptEvent.ReturnButtonClicked -> navigateToHome()
            is ReceiptEvent.ShareButtonClicked -> shareReceipt()
        }
    }

    companion object {
        private const val DELAY_MILLIS = 4000L
    }

    sealed class UiEvent {

        data object NavigateToColorGuide : UiEvent()
        data object NavigateToHome : UiEvent()
        data object RepeatTransaction : UiEvent()
        data object TakeScreenshot : UiEvent()
        data object ShowRateUs : UiEvent()
    }
}
