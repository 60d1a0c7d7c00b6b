/*
 * Holds the state of an inquiry form with three tabs and turns user events into state changes or
 * one-shot UI events. All screen data lives in one MutableStateFlow, exposed read-only, and each
 * case of onEvent copies it with one or two fields changed. The bank list loads at startup and
 * again on each login event, and each reload cancels the collection before it. Camera and
 * navigation requests go out through a rendezvous channel, and the inquiry request is built from
 * whichever tab is selected when it is sent.
 */
package com.briritia.app.ui.sheba_inquiry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest
import com.briritia.app.domain.use_case.sheba_inquiry.GetBankNamesUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.sheba_inquiry.component.InquiryTab
import com.briritia.app.util.UiText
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
class ShebaInquiryViewModel @Inject constructor(
    private val getBankNamesUseCase: GetBankNamesUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(ShebaInquiryState())
    val state = _state.asStateFlow()

    /**
     * With RENDEZVOUS, send suspends until a collector takes the event, so every send in this
     * class runs in its own launched coroutine rather than blocking onEvent; receiveAsFlow hands
     * each event to one collector only.
     */
    private val _eventFlow = Channel<UIEvent>(Channel.RENDEZVOUS)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Keeps the running bank-list collection so the next load can cancel it, leaving one
     * collection at a time to write banks and isLoading.
     */
    private var getBankNamesJob: Job? = null

    init {
        // Reload the bank list whenever a login event is emitted
        viewModelScope.launch {
            // This collect never returns while the scope lives, so it sits in its own coroutine;
            // launch returns at once, so the load below is not delayed by it.
            LoginEventManager.loginEventFlow.collect {
                getBankNames()
            }
        }
        getBankNames()
    }

    /**
     * Reads one snapshot of the state and maps the selected tab to its request type; the
     * validation flags are not consulted here.
     */
    private fun createRequest(): PaymentRequest {
        val currentState = _state.value
        return when (currentState.selectedTab) {
            InquiryTab.AccountToSheba -> {
                // selectedBank can be null, in which case the bank name is passed as null.
                PaymentRequest.AccountToSheba(
                    AccountToShebaRequest(
                        currentState.accountNumber,
                        currentState.accountType.name,
                        currentState.selectedBank?.bankName
                    )
                )
            }

            InquiryTab.CardToSheba -> {
                PaymentRequest.CardToSheba(
                    CardToShebaRequest(
                        currentState.accountType.name,
                        currentState.cardNumber
                    )
                )
            }

            // Uses the derived shebaWithIRPrefix property rather than the raw sheba text the user
            // typed.
            InquiryTab.ShebaToAccount -> {
                PaymentRequest.ShebaToAccount(
                    ShebaToAccountRequest(
                        currentState.accountType.name,
                        currentState.shebaWithIRPrefix
                    )
                )
            }
        }
    }

    private fun getBankNames() {
        // Cancels the earlier collection before starting a new one, so a slow older response
        // cannot overwrite a newer list.
        getBankNamesJob?.cancel()
        getBankNamesJob =
            getBankNamesUseCase()
                .onEach { mainModel ->
                    when (mainModel.state) {
                        // A success with a null result clears the list to empty rather than
                        // keeping the old banks.
                        ResourceState.SUCCESS -> {
                            _state.update {
                                it.copy(
                                    isLoading = false,
                                    banks = mainModel.result.orEmpty()
                                )
                            }
                        }

                        // On error the previous banks stay in state; only the loading flag is
                        // cleared and the message is shown.
                        ResourceState.ERROR -> {
                            showSnackbar(
                                mainModel.message
                            )
                            _state.update {
                                it.copy(isLoading = false)
                            }
                        }

                        // Any state other than these three falls to the else branch and leaves the
                        // state unchanged.
                        ResourceState.LOADING -> {
                            _state.update {
                                it.copy(isLoading = true)
                            }
                        }

                        else -> Unit
                    }
                }
                .launchIn(viewModelScope)
    }

    /**
     * Sends the snackbar from a separate coroutine so the bank-list collector does not wait on
     * delivery of the message.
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
     * Every branch except the camera and inquiry ones changes state synchronously through update;
     * those two only emit a one-shot UIEvent.
     */
    fun onEvent(event: ShebaInquiryEvent) {
        when (event) {
            is ShebaInquiryEvent.SelectedTabChanged -> {
                _state.update {
                    it.copy(selectedTab = event.tab)
                }
            }

            is ShebaInquiryEvent.AccountNumberChanged -> {
                _state.update {
                    it.copy(accountNumber = event.accountNumber)
                }
            }

            is ShebaInquiryEvent.AccountNumberValidationChanged -> {
                _state.update {
                    it.copy(accountNumberValidation = event.isValid)
                }
            }

            is ShebaInquiryEvent.BankSelected -> {
                _state.update {
                    it.copy(selectedBank = event.bank)
                }
            }

            is ShebaInquiryEvent.CardNumberChanged -> {
                _state.update {
                    it.copy(cardNumber = event.cardNumber)
                }
            }

            is ShebaInquiryEvent.CardNumberValidationChanged -> {
                _state.update {
                    it.copy(cardNumberValidation = event.isValid)
                }
            }

            is ShebaInquiryEvent.ShebaNumberChanged -> {
                _state.update {
                    it.copy(sheba = event.sheba)
                }
            }

            is ShebaInquiryEvent.ShebaNumberValidationChanged -> {
                _state.update {
                    it.copy(shebaValidation = event.isValid)
                }
            }

            is ShebaInquiryEvent.AccountTypeChanged -> {
                _state.update {
                    it.copy(accountType = event.accountType)
                }
            }

            is ShebaInquiryEvent.ClipboardDataPasted -> {
                // Pasting always switches to the card tab and puts the clipboard text in the card
                // number, whatever tab was open; cardNumberValidation is left as it was.
                _state.update {
                    it.copy(
                        selectedTab = InquiryTab.CardToSheba,
                        cardNumber = event.clipboardData
                    )
                }
            }

            is ShebaInquiryEvent.ScannerButtonClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(UIEvent.ShowCamera)
                }
            }

            is ShebaInquiryEvent.OnScannerResult -> {
                // The scanned value goes into the field of the currently selected tab
                when (_state.value.selectedTab) {
                    // The tab is read before update, so the tab check and the field write are two
                    // separate steps on the state.
                    InquiryTab.AccountToSheba -> {
                        _state.update {
                            it.copy(accountNumber = event.result)
                        }
                    }

                    InquiryTab.CardToSheba -> {
                        _state.update {
                            it.copy(cardNumber = event.result)
                        }
                    }

                    InquiryTab.ShebaToAccount -> {
                        _state.update {
                            it.copy(sheba = event.result)
                        }
                    }
                }
            }

            is ShebaInquiryEvent.InquiryButtonClicked -> {
                viewModelScope.launch {
                    // If no one is collecting eventFlow, this coroutine stays suspended until a
                    // collector appears or viewModelScope is cancelled.
                    _eventFlow.send(UIEvent.NavigateToPreReceipt(createRequest()))
                }
            }
        }
    }


    /**
     * One-shot events for the screen: ShowCamera carries no data, and NavigateToPreReceipt carries
     * the request built by createRequest.
     */
    sealed class UIEvent {
        data object ShowCamera : UIEvent()
        data class NavigateToPreReceipt(val request: PaymentRequest) : UIEvent()
    }
}
