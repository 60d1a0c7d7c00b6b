/*
 * Drives a card-to-card transfer screen. It reads the transfer details from the navigation route,
 * asks the server about the destination card holder, lets the user request an OTP, then submits an
 * encrypted transfer and fetches a receipt before sending a navigation event. Every network call
 * goes through handleUseCaseFlow, which collects a use-case flow of MainModel and routes its
 * LOADING, SUCCESS and ERROR states into the shared CardToCardTransferState and into callbacks.
 * The card holder inquiry has to succeed first, because it stores the response and builds the OTP
 * request that the OTP and transfer actions depend on. A two-minute OTP countdown lives in
 * remainingTime, and its start time is stored in DataStore per origin card index so that a new
 * view model can resume it.
 */
package com.briritia.app.ui.card_to_card.transfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briritia.app.R
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.datastore.getShaparakKeyFlow
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryRequest
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryResponse
import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpRequest
import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpResponse
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferRequest
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferResponse
import com.briritia.app.data.remote.receipt.ReceiptResponse
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.use_case.GetReceiptUseCase
import com.briritia.app.domain.use_case.card_to_card.CardHolderInquiryUseCase
import com.briritia.app.domain.use_case.card_to_card.CardToCardTransferUseCase
import com.briritia.app.domain.use_case.card_to_card.RequestOtpUseCase
import com.briritia.app.ui.card_to_card.util.CardToCardScreens
import com.briritia.app.ui.card_to_card.util.TransferScreenInfo
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.component.snackbar.SnackbarType
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.RSAWrapper
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.reflect.typeOf

@HiltViewModel
class CardToCardTransferViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataStoreProvider: DataStoreProvider,
    private val cardHolderInquiryUseCase: CardHolderInquiryUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val cardToCardTransferUseCase: CardToCardTransferUseCase
) : ViewModel() {

    /**
     * This is an unbuffered channel, so send suspends until the screen collects. receiveAsFlow
     * hands each event to a single collector, so a consumed navigation event is not delivered
     * again.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    private val _state = MutableStateFlow(CardToCardTransferState())
    val state = _state.asStateFlow()

    /**
     * Milliseconds left on the OTP countdown. A value of 0 means no countdown is running or the
     * last one has finished.
     */
    private val _remainingTime = MutableStateFlow(0L)
    val remainingTime = _remainingTime.asStateFlow()

    /**
     * startTimer cancels this job before launching a new one, so only one loop writes
     * remainingTime at a time.
     */
    private var timerJob: Job? = null

    /**
     * Both fields stay null until the card holder inquiry succeeds. requestOtp and
     * cardToCardTransfer return without doing anything while they are null.
     */
    private var cardHolderInquiryResponse: CardHolderInquiryResponse? = null
    private var cardToCardOtpRequest: CardToCardOtpRequest? = null

    /**
     * initializeStateFromRoute must run before the three calls that follow it, because each of
     * them reads transferScreenInfo from state and returns early when it is null.
     */
    init {
        getShaparakKeyFromDataStore()
        initializeStateFromRoute(savedStateHandle)
        getOtpRegexForOriginBank()
        initializeOtpTimer()
        inquiryCardHolder()
    }

    /**
     * Event handler for UI interactions.
     */
    fun onEvent(event: CardToCardTransferEvent) {
        // Text and checkbox events only copy the new value into state. Validation happens later,
        // in createTransferRequest.
        when (event) {

            is CardToCardTransferEvent.CVV2Changed -> {
                _state.update {
                    it.copy(
                        cvv2 = event.cvv2
                    )
                }
            }
            is CardToCardTransferEvent.OtpChanged -> {
                _state.update {
                    it.copy(
                        otp = event.otp
                    )
                }
            }
            is CardToCardTransferEvent.SaveDestinationCardChanged -> {
                _state.update {
                    it.copy(
                        saveDestinationCard = event.saveDestinationCard
                    )
                }
            }

            CardToCardTransferEvent.RequestOtpButtonClicked -> {
                requestOtp()
            }
            CardToCardTransferEvent.TransferButtonClicked -> {
                cardToCardTransfer()
            }
        }
    }

    /**
     * Sends OTP (One-Time Password) request to the server.
     */
    private fun requestOtp() {
        // Ignored silently until onCardHolderInquired has built the request.
        val cardToCardOtpRequest = cardToCardOtpRequest ?: return

        val flow = requestOtpUseCase(cardToCardOtpRequest)

        // showLoading is false, so the screen-wide isLoading is left alone. The OTP action uses
        // its own isOtpLoading flag, which is set on LOADING and cleared on success or error.
        handleUseCaseFlow(
            flow = flow,
            showLoading = false,
            onSuccess = ::onOtpRequested,
            onLoading = ::setRequestOtpLoading,
            onError = ::onRequestOtpError
        )
    }

    /** Handles the successful response from the OTP request. */
    private fun onOtpRequested(
        cardToCardOtpResponse: CardToCardOtpResponse
    ) {
        _state.update {
            it.copy(
                isOtpLoading = false
            )
        }

        showSnackbar(
            message = UiText.StringResource(R.string.check_sms_for_otp),
            snackbarType = SnackbarType.SUCCESS
        )

        // The countdown starts only on success, so a failed request leaves remainingTime and the
        // stored timestamp unchanged.
        resetAndStartTimer()
    }

    /** Handles the case where the OTP request fails. */
    private fun onRequestOtpError() {
        _state.update {
            it.copy(
                isOtpLoading = false
            )
        }
    }

    /** Updates the state to indicate that the OTP request is loading. */
    private fun setRequestOtpLoading() {
        _state.update {
            it.copy(
                isOtpLoading = true
            )
        }
    }

    /**
     * Resets the OTP timer in DataStore and starts the countdown locally.
     */
    private fun resetAndStartTimer() {
        // Two minutes, or 120000 ms, the same window that initializeOtpTimer checks against.
        val otpDialogBoxTime = TimeUnit.MINUTES.toMillis(2)
        val transferScreenInfo = _state.value.transferScreenInfo ?: return
        val originCard = transferScreenInfo.originCard ?: return
        val cardIndex = originCard.cardIndex ?: return

        // Save the current timestamp to DataStore
        viewModelScope.launch {
            // The timestamp is keyed by origin card index, so each card has its own window.
            // startTimer runs only after this write returns.
            dataStoreProvider.updateCardOtpTime(
                cardIndex,
                System.currentTimeMillis()
            )
            // Start the UI countdown
            startTimer(otpDialogBoxTime)
        }
    }

    /** Performs the card-to-card transfer operation. */
    private fun cardToCardTransfer() {
        // No transfer can be made before the inquiry succeeds, because its approval code and
        // holder name go into the request.
        val cardHolderInquiryResponse = cardHolderInquiryResponse ?: return

        val cardToCardTransferRequest = createTransferRequest(cardHolderInquiryResponse)
        // A null result covers missing route data, a missing card number or index, and a blank
        // CVV2, OTP or amount.
        if (cardToCardTransferRequest == null) {
            showSnackbar(UiText.StringResource(R.string.invalid_inputs))
            return
        }

        val flow = cardToCardTransferUseCase(cardToCardTransferRequest)

        handleUseCaseFlow(
            flow = flow,
            showLoading = false,
            onSuccess = ::onTransferSuccess,
            onLoading = ::setTransferLoading,
            onError = ::resetTransferLoading
        )
    }

    /**
     * Creates the request object for the card-to-card transfer.
     * Returns null if any required input is missing or blank.
     */
    private fun createTransferRequest(cardHolderInquiryResponse: CardHolderInquiryResponse): CardToCardTransferRequest? {
        val state = _state.value
        val transferScreenInfo = state.transferScreenInfo ?: return null
        // The price is turned into text first, so the blank check below tests that text.
        val price = transferScreenInfo.price.toString()
        val destinationCardNumber = transferScreenInfo.destinationCard.pan ?: return null
        val originCardIndex = transferScreenInfo.originCard.cardIndex ?: return null
        if (state.cvv2.isBlank() || state.otp.isBlank() || price.isBlank() || destinationCardNumber.isBlank()) {
            return null
        }

        // The fields are joined with a '|' after each one, including the last. For cvv2 123, otp
        // 456789, price 50000 and card number P, the text is 123|456789|50000|P|. The CVV2 and OTP
        // travel only inside this token.
        val combinedString = "${state.cvv2}|${state.otp}|$price|$destinationCardNumber|"
        // The key is the one that getShaparakKeyFromDataStore loaded into state. The !! turns a
        // null result into an exception instead of a request.
        val encryptedToken = RSAWrapper.encryptWithPublicKey(combinedString, state.shaparakKey)!!

        // The first four positional arguments are the inquiry's approval code, the amount text,
        // the encrypted token and the destination card number. The source card is sent as its
        // index, and a missing expiry date becomes an empty string.
        return CardToCardTransferRequest(
            cardHolderInquiryResponse.approvalCode,
            price,
            encryptedToken,
            destinationCardNumber,
            sourcePAN = originCardIndex,
            expiryDate = transferScreenInfo.originCard.expiryDate ?: "",
            cardHolderName = cardHolderInquiryResponse.cardHolderName,
            saveTargetCard = state.saveDestinationCard,
            description = transferScreenInfo.description
        )
    }

    /** Handles the successful response from the transfer operation. */
    private fun onTransferSuccess(
        cardToCardTransferResponse: CardToCardTransferResponse
    ) {
        _state.update {
            it.copy(
                isTransferLoading = false
            )
        }

        // Without a tracking number, no receipt is fetched and no navigation event is sent.
        cardToCardTransferResponse.trackingNumber?.let {
            getReceipt(it)
        }
    }

    /** Updates the state to indicate that the transfer operation is loading. */
    private fun setTransferLoading() {
        _state.update {
            it.copy(
                isTransferLoading = true
            )
        }
    }

    /** Updates the state to reset loading after a transfer operation. */
    private fun resetTransferLoading() {
        _state.update {
            it.copy(
                isTransferLoading = false
            )
        }
    }

    /**
     * Fetches the OTP regex for the origin bank.
     */
    private fun getOtpRegexForOriginBank() {
        // Uses the origin card's bank name as the DataStore key. Only the first value the regex
        // flow emits is stored.
        viewModelScope.launch {
            val transferScreenInfo = _state.value.transferScreenInfo ?: return@launch
            val originCard = transferScreenInfo.originCard ?: return@launch
            val originBankKey = originCard.bankName ?: return@launch

            val otpRegex = dataStoreProvider
                .getBankRegex(originBankKey)
                .first()

            _state.update {
                it.copy(
                    originBankOtpRegex = otpRegex
                )
            }
        }
    }

    /**
     * Fetches the receipt for a given transaction id.
     */
    private fun getReceipt(
        transactionId: String
    ) {
        // The type argument is the text form of the C2C transaction type, and the transfer's
        // tracking number is passed as the transaction id.
        val flow = getReceiptUseCase(
            type = Transaction.Type.C2C.toString(),
            transactionId = transactionId,
            paymentId = "0"
        )

        // Uses the default showLoading, so isLoading is true while the receipt loads.
        handleUseCaseFlow(
            flow = flow,
            onSuccess = ::onReceiptLoaded
        )
    }

    /** Handles the successful response from the receipt request. */
    private fun onReceiptLoaded(
        receiptResponse: ReceiptResponse
    ) {
        // Converts the response and passes it to navigateToReceipt, which sends it as a one-off
        // event.
        navigateToReceipt(receiptInfo = receiptResponse.toReceiptInfo())
    }

    /**
     * Reads the key once with first(), so later DataStore changes do not reach state.
     * createTransferRequest reads it from state at transfer time.
     */
    private fun getShaparakKeyFromDataStore() {
        viewModelScope.launch {
            val key = dataStoreProvider
                .getShaparakKeyFlow()
                .first()
            _state.update {
                it.copy(
                    shaparakKey = key
                )
            }
        }
    }

    /**
     * Collects the flow in viewModelScope. Each call launches its own collector, which runs until
     * the flow completes or the view model is cleared.
     */
    private fun <T> handleUseCaseFlow(
        flow: Flow<MainModel<T>>,
        errorDefaultMessage: String? = null,
        showLoading: Boolean = true,
        showErrorMessage: Boolean = true,
        onError: (() -> Unit) = {},
        onLoading: (() -> Unit) = {},
        onSuccess: (T) -> Unit,
    ) {
        flow.onEach { mainModel ->
            when (mainModel.state) {
                ResourceState.SUCCESS -> {
                    // isLoading is cleared on both success and error, even when showLoading is
                    // false and the flag was never set.
                    _state.update { it.copy(isLoading = false) }
                    // onSuccess is skipped when the result is null.
                    mainModel.result?.let(onSuccess)
                }

                ResourceState.ERROR -> {
                    _state.update { it.copy(isLoading = false) }
                    // onError runs before the snackbar, so callers reset their own flags whether
                    // or not a message is shown.
                    onError()

                    if (showErrorMessage) {
                        // An empty server message counts as missing, so the code falls back to
                        // errorDefaultMessage and then to the built-in text. For a message of ""
                        // and no default, the built-in text is shown.
                        val message = mainModel.message?.ifEmpty { null }
                            ?: errorDefaultMessage
                            ?: "خطایی رخ داده است"

                        showSnackbar(UiText.DynamicString(message))
                    }
                }

                ResourceState.LOADING -> {
                    // onLoading runs on every LOADING emission, whatever the value of showLoading.
                    onLoading()

                    if (showLoading) {
                        _state.update { it.copy(isLoading = true) }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun onCardHolderInquired(
        transferScreenInfo: TransferScreenInfo,
        result: CardHolderInquiryResponse
    ) {
        val price = transferScreenInfo.price.toString()
        val destinationCard = transferScreenInfo.destinationCard.pan ?: ""
        val transactionNumber = result.approvalCode
        val rrn = result.rrn
        val stan = result.stan
        val sourceCard = transferScreenInfo.originCard.cardIndex ?: ""

        // The OTP request reuses the inquiry's approval code, rrn and stan along with the amount
        // and both cards. A missing card number or index becomes an empty string here instead of
        // aborting.
        cardToCardOtpRequest = CardToCardOtpRequest(
            amount = price,
            destinationPAN = destinationCard,
            approvalCode = transactionNumber,
            rrn = rrn,
            stan = stan,
            sourcePAN = sourceCard
        )

        // Both fields are set together on success, and the shown code never clears them.
        this.cardHolderInquiryResponse = result
    }

    /**
     * Restarts the OTP countdown if less than two minutes have passed since the last OTP request.
     */
    private fun initializeOtpTimer() {
        val transferScreenInfo = _state.value.transferScreenInfo ?: return
        val originCard = transferScreenInfo.originCard ?: return
        val cardIndex = originCard.cardIndex ?: return

        viewModelScope.launch {
            // lastTime is null when the card has no stored OTP time. It is then treated as 0, and
            // no countdown starts.
            val lastTime = dataStoreProvider.getCardsOtpTimer(cardIndex).first()
            val twoMinEvent = TimeUnit.MINUTES.toMillis(2)
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - (lastTime ?: 0L)

            // Example: an OTP requested 30 s ago gives an elapsedTime of 30000 and a remainingTime
            // of 90000. One requested 3 minutes ago fails this check, and nothing starts.
            if ((lastTime ?: 0L) > 0 && elapsedTime < twoMinEvent) {
                val remainingTime = twoMinEvent - elapsedTime
                startTimer(remainingTime)
            }
        }
    }

    private fun initializeStateFromRoute(savedStateHandle: SavedStateHandle) {
        // TYPE_MAP supplies the custom NavType that toRoute needs to decode the TransferScreenInfo
        // argument.
        val route: CardToCardScreens.CardToCardTransferScreen =
            savedStateHandle.toRoute(TYPE_MAP)
        _state.update {
            it.copy(
                transferScreenInfo = route.transferScreenInfo
            )
        }
    }

    /**
     * Sends a request to inquire about the card holder's details.
     */
    private fun inquiryCardHolder() {
        val transferScreenInfo = _state.value.transferScreenInfo ?: return

        // A missing card number or index is sent as an empty string instead of skipping the
        // request.
        val cardHolderInquiryRequest = CardHolderInquiryRequest(
            amount = transferScreenInfo.price.toString(),
            destinationPAN = transferScreenInfo.destinationCard.pan ?: "",
            sourcePAN = transferScreenInfo.originCard.cardIndex ?: ""
        )

        val flow = cardHolderInquiryUseCase(cardHolderInquiryRequest)

        // Uses the default showLoading, so isLoading covers the inquiry. The lambda passes along
        // the transferScreenInfo that was read before the call.
        handleUseCaseFlow(
            flow = flow,
            onSuccess = { onCardHolderInquired(transferScreenInfo, it) }
        )
    }

    /**
     * One-time event to navigate to the receipt screen with the necessary information.
     */
    private fun navigateToReceipt(receiptInfo: ReceiptInfo) {
        viewModelScope.launch {
            // Sent from a coroutine because send suspends until the screen collects the event.
            _eventFlow.send(UiEvent.NavigateToReceipt(receiptInfo))
        }
    }

    /**
     * Takes milliseconds. For 90000 it emits 90000, 89000 and so on down to 1000, one per second,
     * then sets 0.
     */
    private fun startTimer(initialRemainingTime: Long) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            var timeLeft = initialRemainingTime
            // The loop steps by whole seconds. A start of 90500 emits 500 as its last nonzero
            // value before the loop exits and 0 is set.
            while (timeLeft > 0) {
                _remainingTime.update { timeLeft }
                delay(1000L)
                timeLeft -= 1000L
            }
            _remainingTime.update { 0L }
        }
    }

    private fun showSnackbar(
        message: UiText,
        snackbarType: SnackbarType = SnackbarType.ERROR
    ) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(
                    message = message,
                    snackbarType = snackbarType
                )
            )
        }
    }

    override fun onCleared() {
        // Stops the countdown when the view model is cleared.
        timerJob?.cancel()
        super.onCleared()
    }

    /**
     * Currently the only one-off event the screen receives from this view model.
     */
    sealed class UiEvent {
        data class NavigateToReceipt(val receiptInfo: ReceiptInfo) : UiEvent()
    }

    companion object {
        private val TYPE_MAP = mapOf(
            typeOf<TransferScreenInfo>() to CustomNavType.transferScreenInfoNavType
        )
    }
}
