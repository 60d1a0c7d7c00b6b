/*
 * Exposes connectivity as a hot stream that starts collecting as soon as the view model is built
 * and lives until viewModelScope is cancelled.
 */
package com.briritia.app.ui.connectivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class ConnectivityViewModel @Inject constructor(
    connectivityObserver: ConnectivityObserver
) : ViewModel() {
    /**
     * distinctUntilChanged drops repeats, so true, true, false goes out as true, false; replay 1
     * hands the latest value to each new subscriber.
     */
    val isConnected: SharedFlow<Boolean> = connectivityObserver.isConnected().distinctUntilChanged().shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1,
    )
}
