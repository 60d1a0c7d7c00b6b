/*
 * Turns RateUsEvent clicks into one-shot UiEvent emissions and saves the user's choice. Dismiss
 * emits Dismiss. Continue emits NavigateToMarket and saves. A checkbox click only saves. Each save
 * writes a ShowRateUsInfo as JSON through Hawk under one key, replacing the last.
 */
package com.briritia.app.ui.rate_us

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.briritia.app.data.model.ShowRateUsInfo
import com.briritia.app.util.PreferencesHelper
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RateUsViewModel @Inject constructor(
    private val preferencesHelper: PreferencesHelper

) : ViewModel() {

    /**
     * Has no replay, so events emitted while nothing collects are dropped. Up to 7 can wait in the
     * buffer before emit suspends.
     */
    private val _eventFlow: MutableSharedFlow<UiEvent> =
        MutableSharedFlow(extraBufferCapacity = 7)
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    /**
     * The flag is stored inverted: isChecked true saves false, and false saves true.
     */
    private fun saveRateUsShowed(isChecked: Boolean) {
        val showRateUsInfo = ShowRateUsInfo(
            42201,
            "Myket",
            !isChecked
        )
        Hawk.put("rateUs", Gson().toJson(showRateUsInfo))
    }

    private fun dismissBottomsheet() {
        // emit suspends, so it runs in viewModelScope and is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            _eventFlow.emit(UiEvent.Dismiss)
        }
    }

    private fun navigateToMarket() {
        viewModelScope.launch {
            _eventFlow.emit(UiEvent.NavigateToMarket)
        }
    }

    fun onEvent(event: RateUsEvent) {
        when (event) {
            is RateUsEvent.OnDismissClicked -> dismissBottomsheet()
            is RateUsEvent.OnContinueClicked -> {
                navigateToMarket()
                saveRateUsShowed(event.isChecked)
            }

            is RateUsEvent.OnCheckboxClicked -> saveRateUsShowed(event.isChecked)
        }
    }

    sealed class UiEvent {
        data object Dismiss : UiEvent()
        data object NavigateToMarket : UiEvent()
    }

}
