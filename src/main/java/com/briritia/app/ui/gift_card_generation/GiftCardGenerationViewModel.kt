/*
 * Holds the state of the gift card generation screen, which both creates a gift card and searches
 * the user's gift card history. Construction starts four coroutine pipelines in viewModelScope:
 * one loads the card types, one loads the history, one keeps the confirm button's enabled flag in
 * sync with validation, and one filters the history by three search queries. The UI writes form
 * and query fields through onEvent and reads a single StateFlow. One-off navigation to the receipt
 * goes through a Channel, and errors go to the shared SnackbarController.
 */
package com.briritia.app.ui.gift_card_generation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.gift_card.request.GiftCardGenerationRequest
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.use_case.gift_card.GenerateGiftCardUseCase
import com.briritia.app.domain.use_case.gift_card.GetGiftCardHistoryUseCase
import com.briritia.app.domain.use_case.gift_card.GetGiftCardTypesUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.Logger
import com.briritia.app.util.StringFormatter
import com.briritia.app.util.UiText
import com.briritia.app.util.input.Normalizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The three use cases each return a flow of results with a LOADING, SUCCESS or ERROR state, and
 * this class maps those states onto GiftCardGenerationState.
 */
@HiltViewModel
class GiftCardGenerationViewModel @Inject constructor(
    private val getGiftCardHistoryUseCase: GetGiftCardHistoryUseCase,
    private val generateGiftCardUseCase: GenerateGiftCardUseCase,
    private val getGiftCardTypesUseCase: GetGiftCardTypesUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(GiftCardGenerationState())
    val state = _state.asStateFlow()

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until the single
     * collector of eventFlow takes the event. A navigation event is therefore handled once and is
     * not replayed to a new collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Each call launches an independent collector, so these do not wait on one another. Both the
     * types load and a later generate request set the same isLoading flag, so whichever flow
     * finishes last decides the spinner.
     */
    init {
        getGiftCardTypes()
        getGiftCardHistory()
        handleConfirmButtonState()
        observeSearchQueries()
    }

    /**
     * ==========================================================================================
     *  USE CASES
     * ==========================================================================================
     */

    private fun generateGiftCard() {
        Logger.logObject(state.value.giftCardTypes)
        // The amount is the stripped price text parsed as a Long. Text that cannot be parsed, such
        // as an empty string or a value beyond the Long range, falls back to 0 rather than
        // throwing.
        val stripped = StringFormatter.stripNonDigits(state.value.price)
        val amount = try {
            stripped.toLong()
        } catch (_: NumberFormatException) {
            0L
        }

        // The request is built from the state at click time. Edits made while the request is
        // running do not change it. With no selected type, an empty type string is sent.
        val requestModel = GiftCardGenerationRequest(
            amount,
            description = state.value.description,
            destName = state.value.name,
            giftCardType = state.value.selectedGiftCardType?.giftCardType ?: "",
            destMobile = Normalizer.toInternationalNumber(state.value.phoneNumber)
        ).also { Logger.logObject(it) }

        // Each ConfirmClicked starts a new collector. Two quick clicks would therefore send two
        // requests.
        generateGiftCardUseCase(requestModel).onEach { model ->
            when (model.state) {
                ResourceState.SUCCESS -> {
                    // Navigation happens only when the result and its receipt are both non-null.
                    // The receipt gets the phone number as typed, not the normalized number sent
                    // in the request.
                    model.result?.toReceiptInfo(state.value.phoneNumber)?.let { receipt ->
                        navigateToReceipt(receipt)
                    }
                    _state.update { it.copy(isLoading = false) }
                }

                ResourceState.ERROR -> {
                    _state.update { it.copy(isLoading = false) }
                    showSnackbar(model.message)
                }

                ResourceState.LOADING -> {
                    _state.update { it.copy(isLoading = true) }
                }

                null -> {}
            }
        }.launchIn(viewModelScope)

    }

    /**
     * On SUCCESS, both the full list and the visible list are replaced. The visible list is then
     * recomputed by observeSearchQueries, because allGiftCards changed.
     */
    private fun getGiftCardHistory() {
        getGiftCardHistoryUseCase().onEach { model ->
            when (model.state) {
                ResourceState.SUCCESS -> {
                    val giftCards = model.result ?: emptyList()
                    _state.update { current ->
                        current.copy(
                            allGiftCards = giftCards,
                            visibleGiftCards = giftCards
                        )
                    }
                }

                ResourceState.ERROR -> {
                    _state.update { it.copy(isHistoryLoading = false) }
                    showSnackbar(model.message)
                }

                ResourceState.LOADING -> {
                    _state.update { it.copy(isHistoryLoading = true) }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The first type in the list becomes the default selection. An empty list leaves the selection
     * null.
     */
    private fun getGiftCardTypes() {
        getGiftCardTypesUseCase().onEach { model ->
            when (model.state) {
                ResourceState.SUCCESS -> {
                    val giftTypes = model.result ?: emptyList()
                    _state.update { current ->
                        current.copy(
                            isLoading = false,
                            giftCardTypes = giftTypes,
                            selectedGiftCardType = giftTypes.firstOrNull()
                        )
                    }
                }

                ResourceState.ERROR -> {
                    _state.update { it.copy(isLoading = false) }
                    showSnackbar(model.message)
                }

                ResourceState.LOADING -> {
                    _state.update { it.copy(isLoading = true) }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * ==========================================================================================
     *  PRIVATE MISC
     * ==========================================================================================
     */

    private fun handleConfirmButtonState() {
        // Each mapped flow comes from the StateFlow and so emits its current value at once, which
        // means the button state is set right after construction. distinctUntilChanged keeps this
        // update from retriggering itself through state. Example: price valid, phone valid and
        // name "" gives false, and typing "A" into the name flips it to true.
        combine(
            state.map { it.isPriceValid },
            state.map { it.isPhoneNumberValid },
            state.map { it.name },
        ) { isPriceValid, isPhoneNumberValid, name ->
            isPhoneNumberValid && isPriceValid && name.isNotEmpty()
        }.distinctUntilChanged().onEach { isConfirmButtonEnabled ->
            _state.update { current ->
                current.copy(isConfirmButtonEnabled = isConfirmButtonEnabled)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The three queries are grouped so that a change to any one of them restarts the pipeline. The
     * loading flag is set on every distinct change, before the debounce. After 300 ms with no
     * further change, the latest queries are combined with the full history.
     */
    private fun observeSearchQueries() {
        combine(
            state.map { it.sourceMobileQuery },
            state.map { it.destinationMobileQuery },
            state.map { it.genericQuery },
        ) { source, destination, generic ->
            Triple(source, destination, generic)
        }
            .distinctUntilChanged()
            .onEach { _state.update { current -> current.copy(isHistoryLoading = true) } }
            .debounce(300L)
            .combine(state.map { it.allGiftCards }.distinctUntilChanged()) { (source, destination, generic), allGiftCards ->
                allGiftCards.filter { giftCard ->
                    matches(giftCard.normalizedSourdeMobile, source) &&
                            matches(giftCard.normalizedDestMobile, destination) &&
                            matchesAny(giftCard, generic)
                }
            }
            .onEach { filtered ->
                _state.update { current ->
                    current.copy(visibleGiftCards = filtered, isHistoryLoading = false)
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * ==========================================================================================
     *  PRIVATE HELPERS
     * ==========================================================================================
     */

    private fun matches(value: String?, query: String): Boolean {
        // A blank query matches every card, including those whose field is null. A non-blank query
        // never matches a null field.
        if (query.isBlank()) return true
        return value?.contains(query, ignoreCase = true) == true
    }

    /**
     * The generic search matches if any listed field contains the query, ignoring case. Example:
     * "ab" matches a card whose serial is "XAB9" even when every other field differs.
     */
    private fun matchesAny(card: GeneratedGiftCard, query: String): Boolean {
        if (query.isBlank()) return true
        val candidates = listOf(
            card.destName,
            card.description,
            card.pinCode,
            card.normalizedSourdeMobile,
            card.normalizedDestMobile,
            card.description,
            card.serial
        )
        return candidates.any { value ->
            value?.contains(query, ignoreCase = true) == true
        }
    }


    private fun navigateToReceipt(receiptInfo: ReceiptInfo) {
        // The send runs in its own coroutine because the rendezvous channel suspends until the
        // screen collects the event.
        viewModelScope.launch {
            _eventFlow.send(UIEvent.NavigateToReceipt(receiptInfo))
        }
    }

    /**
     * The server message is shown as is, through UiText.DynamicString, with no local translation.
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
     * ==========================================================================================
     *  MISC
     * ==========================================================================================
     */

    fun onEvent(event: GiftCardGenerationEvent) {
        // Every branch except ConfirmClicked only copies one field into the state. Validation
        // flags come from the UI, and the derived flows (the confirm button and the search filter)
        // react to these writes.
        when (event) {
            is GiftCardGenerationEvent.DescriptionChanged -> {
                _state.update { current ->
                    current.copy(description = event.description)
                }
            }

            is GiftCardGenerationEvent.NameChanged -> {
                _state.update { current ->
                    current.copy(name = event.name)
                }
            }

            is GiftCardGenerationEvent.PhoneNumberChanged -> {
                _state.update { current ->
                    current.copy(phoneNumber = event.phone)
                }
            }

            is GiftCardGenerationEvent.PhoneNumberValidationChanged -> {
                _state.update { current ->
                    current.copy(isPhoneNumberValid = event.isValid)
                }
            }

            is GiftCardGenerationEvent.PriceChanged -> {
                _state.update { current ->
                    current.copy(price = event.price)
                }
            }

            is GiftCardGenerationEvent.PriceValidationChanged -> {
                _state.update { current ->
                    current.copy(isPriceValid = event.isValid)
                }
            }

            GiftCardGenerationEvent.ConfirmClicked -> {
                generateGiftCard()
            }

            is GiftCardGenerationEvent.DestinationMobileChanged -> {
                _state.update { current ->
                    current.copy(destinationMobileQuery = event.value)
                }
            }

            is GiftCardGenerationEvent.SourceMobileChanged -> {
                _state.update { current ->
                    current.copy(sourceMobileQuery = event.value)
                }
            }

            is GiftCardGenerationEvent.GenericSearchChanged -> {
                _state.update { current ->
                    current.copy(genericQuery = event.value)
                }
            }

            is GiftCardGenerationEvent.GiftCardTypeSelected -> {
                _state.update { current ->
                    current.copy(selectedGiftCardType = event.type)
                }
            }
        }

    }

    /**
     * The events here are one-off actions, delivered through eventFlow and kept out of the
     * persistent state.
     */
    sealed interface UIEvent {
        data class NavigateToReceipt(val receiptInfo: ReceiptInfo) : UIEvent
    }
}
