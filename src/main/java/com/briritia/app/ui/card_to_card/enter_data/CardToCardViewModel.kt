/*
 * Drives the card-to-card entry screen. It loads saved destination cards, the bank list, saved
 * origin cards and the amount limits, and keeps them in two state flows that the UI observes.
 * One-shot navigation and camera events go out through a channel. Every use-case flow passes
 * through handleUseCaseFlow, which turns loading, success and error into the shared isLoading
 * flag, snackbars and per-call callbacks. Card activation runs in this order: initiate, then the
 * external Shaparak page, then a key id arrives, then the key is fetched, then the step completes.
 * The transaction id is kept in the data store between these steps.
 */
package com.briritia.app.ui.card_to_card.enter_data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.datastore.IDataStoreProvider
import com.briritia.app.data.datastore.dto.CardActivationInfo
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryRequest
import com.briritia.app.data.remote.card_to_card.shaparak_key.ShaparakKeyRequest
import com.briritia.app.domain.use_case.card_to_card.CardHolderInquiryUseCase
import com.briritia.app.domain.use_case.card_to_card.CompleteCardEnrollmentUseCase
import com.briritia.app.domain.use_case.card_to_card.CompleteCardReactivationUseCase
import com.briritia.app.domain.use_case.card_to_card.FetchShaparakKeyUseCase
import com.briritia.app.domain.use_case.card_to_card.GetBankListUseCase
import com.briritia.app.domain.use_case.card_to_card.GetSavedCardsUseCase
import com.briritia.app.domain.use_case.card_to_card.GetSavedOriginCardsUseCase
import com.briritia.app.domain.use_case.card_to_card.InitiateCardEnrollmentUseCase
import com.briritia.app.domain.use_case.card_to_card.InitiateCardReactivationUseCase
import com.briritia.app.ui.card_to_card.card_list.CardType
import com.briritia.app.ui.card_to_card.component.CardActivationType
import com.briritia.app.ui.card_to_card.util.TransferScreenInfo
import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.SnackbarController
import com.briritia.app.util.StringFormatter
import com.briritia.app.util.ValidationHelper
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State is split across two flows. _state holds origin cards, the activation type, the key flag
 * and the initial-load flags. _cardToCardDetailsState holds destination, amount, suggestions and
 * validation flags. Observers started in init recompute derived fields such as showSuggestionCards
 * and isContinueButtonEnabled.
 */
@HiltViewModel
class CardToCardViewModel @Inject constructor(
    private val getBankListUseCase: GetBankListUseCase,
    private val getSavedOriginCardsUseCase: GetSavedOriginCardsUseCase,
    private val getSavedCardsUseCase: GetSavedCardsUseCase,
    private val cardHolderInquiryUseCase: CardHolderInquiryUseCase,
    private val initiateCardEnrollmentUseCase: InitiateCardEnrollmentUseCase,
    private val initiateCardReactivationUseCase: InitiateCardReactivationUseCase,
    private val fetchShaparakKeyUseCase: FetchShaparakKeyUseCase,
    private val completeCardEnrollmentUseCase: CompleteCardEnrollmentUseCase,
    private val completeCardReactivationUseCase: CompleteCardReactivationUseCase,
    private val dataStoreProvider: IDataStoreProvider,
    private val preferencesHelper: PreferencesHelper
) : ViewModel() {
    /**
     * The three per-request loaded flags in here feed handleInitialLoading. isLoading is shared by
     * every request that goes through handleUseCaseFlow.
     */
    private val _state = MutableStateFlow(CardToCardState())
    val state: StateFlow<CardToCardState> = _state.asStateFlow()
    /**
     * This flow is internal rather than private, so other code in the module can write it
     * directly. Fields here are also rewritten by the observers started in init.
     */
    internal val _cardToCardDetailsState = MutableStateFlow(CardToCardDetailsState())
    val cardToCardDetailsState: StateFlow<CardToCardDetailsState> = _cardToCardDetailsState.asStateFlow()
    /**
     * This is a default-capacity Channel, so send suspends until a collector receives the event.
     * That is why every sender launches a coroutine. With receiveAsFlow, each event reaches one
     * collector only, once.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()
    /**
     * Kept so that a newer inquiry, or a number that becomes invalid, cancels the earlier request.
     * Otherwise a slower earlier reply could overwrite selectedDestCard for a number no longer
     * entered.
     */
    private var inquiryCardHolderWithFakeAmountJob: Job? = null
    /**
     * Holds prefill data that arrived before the initial loads finished. handleInitialLoading
     * applies it once and clears it.
     */
    private var pendingPrefillArgs: CardToCardPrefillArgs? = null

    /**
     * Each login event reloads all initial data, on top of the direct load below. The loaded flags
     * are not reset, so a reload does not repeat the initial delay or the prefill step.
     */
    init {
        viewModelScope.launch {
            LoginEventManager.loginEventFlow.collect {
                getInitialData()
            }
        }
        manageSuggestionVisibility()
        getInitialData()
        handleInitialLoading()
        observeContinueButtonEnabled()
    }

    /**
     * Origin matching needs savedOriginCards to be loaded already, which is why early prefill
     * waits in pendingPrefillArgs. Dashes are removed before comparing, so "1234-5678" matches a
     * pan "12345678". If no card matches, the current selection is left as it is.
     */
    private fun applyPrefillData(prefillArgs: CardToCardPrefillArgs) {
        // Pre-fill origin card
        prefillArgs.originCard?.let { originCardNumber ->
            val cleanOriginCard = originCardNumber.replace("-", "").trim()
            val matchingOriginCard = _state.value.savedOriginCards
                .firstOrNull { it.pan == cleanOriginCard }

            matchingOriginCard?.let {
                _state.update { currentState -> currentState.copy(selectedOriginCard = it) }
            }
        }

        // Pre-fill destination card
        prefillArgs.destinationCard?.let { destCardNumber ->
            val cleanDestCard = destCardNumber.filter { it.isDigit() }
            // If filtering leaves nothing, the previous number stays in state. The inquiry below
            // still receives the blank string, fails validation, and clears the selection and the
            // error.
            if (cleanDestCard.isNotBlank()) {
                _cardToCardDetailsState.update {
                    it.copy(destinationCardNumber = cleanDestCard)
                }
            }
            // This runs after the origin update above, so when the origin matched, the inquiry
            // uses the prefilled card's index as sourcePAN.
            inquiryCardHolderWithFakeAmount(cleanDestCard)
        }

        // Pre-fill amount
        prefillArgs.amount?.let { amount ->
            if (amount > 0) {
                _cardToCardDetailsState.update {
                    it.copy(price = amount.toString())
                }
            }
        }
    }

    /**
     * Key availability means a Shaparak key is stored in the data store, apart from the session
     * token. It is re-read whenever origin cards are reloaded.
     */
    private fun checkForShaparakKey() {
        dataStoreProvider.getShaparakKey { key ->
            _state.update {
                it.copy(hasShaparakKey = key != null)
            }
        }
    }

    /**
     * On success the origin cards are reloaded with returnedFromShaparak set, so the first card in
     * the new list is selected.
     */
    private fun completeCardEnrollment(
        transactionId: String,
        keyId: String
    ) {
        val flow = completeCardEnrollmentUseCase.invoke(
            transactionId = transactionId,
            keyId = keyId
        )
        handleUseCaseFlow(
            flow = flow,
            onSuccess = {
                getSavedOriginCards(returnedFromShaparak = true)
            })
    }

    private fun completeCardReactivation(
        transactionId: String
    ) {
        // The card id comes from the stored activation info first, then from the selected origin
        // card. If both are missing, no completion request is sent. Reactivation does not clear
        // the selection before the Shaparak step, so the fallback can still apply.
        dataStoreProvider.readCardActivationInfo { info ->
            val cardId = info?.cardId ?: state.value.selectedOriginCard?.id?.toString() ?: return@readCardActivationInfo
            val flow = completeCardReactivationUseCase.invoke(cardId, transactionId)
            handleUseCaseFlow(
                flow = flow,
                onSuccess = {
                    getSavedOriginCards(returnedFromShaparak = true)
                })
        }
    }

    /**
     * onApiComplete runs on error as well as on success. So bankListLoaded becomes true even when
     * the request fails, and the initial-load gate does not wait forever.
     */
    private fun getBankList() {
        val flow = getBankListUseCase.invoke()
        handleUseCaseFlow(
            flow = flow,
            showLoading = false,
            onApiComplete = { _state.update { it.copy(bankListLoaded = true) } },
            onSuccess = { bankList ->
                _cardToCardDetailsState.update { it.copy(bankList = bankList) }
                _state.update {
                    // Only banks with isSource exactly true are kept; a null value counts as not a
                    // source.
                    it.copy(supportedOriginBanks = bankList.filter { bank -> bank.isSource == true })
                }
            })
    }

    /**
     * The four loads run as separate coroutines, so their results can arrive in any order. Only
     * the min and max limits are read synchronously.
     */
    internal fun getInitialData() {
        getSavedCards()
        getBankList()
        getSavedOriginCards()
        getMinAndMaxCardToCardAmount()
    }

    /**
     * Both limits are read from Hawk storage and stay null if they were never stored.
     * inquiryCardHolderWithFakeAmount reads the minimum from Hawk again rather than from this
     * state.
     */
    private fun getMinAndMaxCardToCardAmount() {
        _cardToCardDetailsState.update {
            it.copy(
                minCardToCardAmount = Hawk.get("minimumCardToCardTransferAmount", null),
                maxCardToCardAmount = Hawk.get("maximumCardToCardTransferAmount", null)
            )
        }
    }

    private fun getSavedCards() {
        val flow = getSavedCardsUseCase.invoke()
        handleUseCaseFlow(
            flow = flow,
            showLoading = false,
            onApiComplete = { _state.update { it.copy(savedCardsLoaded = true) } },
            onSuccess = { cards ->
                _cardToCardDetailsState.update {
                    // Saved destination cards are converted to BankCardInfo so that suggestions
                    // and selection use the same type as selectedDestCard.
                    it.copy(savedCards = cards.map { card -> card.toBankCardInfo() })
                }
            })
    }

    /**
     * Selection rule, for example with cards [A, B(default)]. A normal load picks B. After
     * Shaparak it picks A. After an edit it keeps whatever was selected before, even if that card
     * is no longer in the list. An empty list gives null except in the edit case.
     */
    private fun getSavedOriginCards(returnedFromShaparak: Boolean = false, returnedFromEdition: Boolean = false) {
        // The key flag is re-read on every origin reload, including reloads after an activation
        // completes.
        checkForShaparakKey()
        val flow = getSavedOriginCardsUseCase.invoke()
        handleUseCaseFlow(
            flow = flow,
            showLoading = false,
            onApiComplete = { _state.update { it.copy(savedOriginCardsLoaded = true) } },
            onSuccess = { cards ->
                _state.update { currentState ->
                    val selectedCard = when {
                        returnedFromShaparak -> {
                            cards.firstOrNull() // Select first card after Shaparak flow
                        }
                        returnedFromEdition -> currentState.selectedOriginCard // Keep current selection
                        else -> {
                            // Default logic - find default card or first card
                            cards.firstOrNull { it.isDefault == true } ?: cards.firstOrNull()
                        }
                    }
                    currentState.copy(
                        savedOriginCards = cards,
                        selectedOriginCard = selectedCard
                    )
                }
            }
        )
    }

    /**
     * The three flags only ever become true in the code here, so distinctUntilChanged lets the
     * true branch run once. The pending prefill is read after the delay, so prefill that arrives
     * during those 300 ms is still applied.
     */
    private fun handleInitialLoading() {
        viewModelScope.launch {
            combine(
                state.map { it.bankListLoaded },
                state.map { it.savedCardsLoaded },
                state.map { it.savedOriginCardsLoaded }
            ) { bankListLoaded, savedCardsLoaded, originCardsLoaded ->
                // True once all initial requests have completed
                bankListLoaded && savedCardsLoaded && originCardsLoaded
            }.distinctUntilChanged()
                .collect { isAllLoaded ->
                    if (isAllLoaded) {
                        delay(300)
                        _state.update { it.copy(isInitialDataLoaded = true) }
                        pendingPrefillArgs?.let { prefillArgs ->
                            pendingPrefillArgs = null
                            applyPrefillData(prefillArgs)
                        }
                    }
                }
        }
    }

    /**
     * The returned Job lets callers cancel collection. isLoading is cleared on any success or
     * error, including calls started with showLoading false. A SUCCESS with a null result skips
     * onSuccess but still runs onApiComplete. The error text is chosen in this order: the message
     * if it is not null or empty, then errorDefaultMessage, then a fixed generic text.
     */
    private fun <T> handleUseCaseFlow(
        flow: Flow<MainModel<T>>,
        errorDefaultMessage: String? = null,
        showLoading: Boolean = true,
        showErrorMessage: Boolean = true,
        onError: (String) -> Unit = {},
        onLoading: () -> Unit = {},
        onApiComplete: () -> Unit = {},
        onSuccess: (T) -> Unit,
    ): Job {
        return viewModelScope.launch {
            flow.collect { state ->
                when (state.state) {
                    ResourceState.SUCCESS -> {
                        this@CardToCardViewModel._state.update { it.copy(isLoading = false) }
                        state.result?.let { result -> onSuccess(result) }
                        onApiComplete()
                    }

                    ResourceState.ERROR -> {
                        this@CardToCardViewModel._state.update { it.copy(isLoading = false) }
                        onError(state.message)
                        if (showErrorMessage) {
                            showSnackbar(
                                state.message.takeIf { !it.isNullOrEmpty() } ?:
                                errorDefaultMessage ?: "خطایی رخ داده است"
                            )
                        }
                        onApiComplete()
                    }

                    ResourceState.LOADING -> {
                        // onLoading runs whether or not showLoading is set, so the inquiry can
                        // track its own inline loading flag without touching isLoading.
                        onLoading()
                        if (showLoading) {
                            this@CardToCardViewModel._state.update { it.copy(isLoading = true) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The branch uses the activation type held in _state, not the type carried by the click event.
     */
    private fun initiateCardActivation() {
        when (_state.value.cardActivationType) {
            CardActivationType.REGISTRATION -> initiateCardEnrollment()
            CardActivationType.REACTIVATION -> initiateCardReactivation()
        }
    }

    /**
     * The transaction id is stored before navigating, so that setKeyId can find it later. If the
     * reply has no transactionId, nothing is stored and the later key-id step does nothing. If it
     * has no address, no navigation happens.
     */
    private fun initiateCardEnrollment() {
        val flow = initiateCardEnrollmentUseCase.invoke()
        handleUseCaseFlow(
            flow = flow,
            onSuccess = {
                it.transactionId?.let { transactionId ->
                    updateCardActivationInfo(transactionId)
                }
                it.registrationAddress?.let { registerAddress ->
                    navigateToShaparak(registerAddress)
                }
            }
        )
    }

    /**
     * Same sequence as enrollment, except that the address comes from reactivationAddress.
     */
    private fun initiateCardReactivation() {
        val flow = initiateCardReactivationUseCase.invoke()
        handleUseCaseFlow(
            flow = flow,
            onSuccess = {
                it.transactionId?.let { transactionId ->
                    updateCardActivationInfo(transactionId)
                }
                it.reactivationAddress?.let { reactivationAddress ->
                    navigateToShaparak(reactivationAddress)
                }
            }
        )
    }

    /**
     * Looks up the holder of a destination card by sending an inquiry with a made-up amount. A
     * valid reply becomes selectedDestCard, and failures are shown inline. An invalid number
     * clears the error and the selection and cancels any running inquiry. A missing origin card
     * ends the call quietly.
     */
    private fun inquiryCardHolderWithFakeAmount(
        cardNumber: String
    ) {
        if (!isCardNumberValid(cardNumber)) {
            _cardToCardDetailsState.update { it.copy(cardHolderInquiryError = null, selectedDestCard = null) }
            inquiryCardHolderWithFakeAmountJob?.cancel()
            return
        }
        // The request uses the number held in state, not the argument. Every caller writes that
        // number to state before calling.
        val destinationCardNumber = cardToCardDetailsState.value.destinationCardNumber
        val minAmount: Long? = Hawk.get("minimumCardToCardTransferAmount", null)
        // Without a selected origin card there is no source card index, so no inquiry is sent.
        val sourcePan = _state.value.selectedOriginCard?.cardIndex ?: return
        // The amount is twice the stored minimum, or 10000 when no minimum is stored. For example,
        // a minimum of 5000 gives amount "10000".
        val amount = (minAmount?.times(2)) ?: 10000L

        val request = CardHolderInquiryRequest(
            amount = amount.toString(),
            destinationPAN = destinationCardNumber,
            sourcePAN = sourcePan
        )

        inquiryCardHolderWithFakeAmountJob?.cancel()
        val flow = cardHolderInquiryUseCase.invoke(request)

        // Inquiry failures appear as the inline cardHolderInquiryError, not as a snackbar.
        inquiryCardHolderWithFakeAmountJob = handleUseCaseFlow(
            flow = flow,
            showLoading = false,
            showErrorMessage = false,
            onError = { errorMessage ->
                _cardToCardDetailsState.update {
                    it.copy(
                        cardHolderInquiryLoading = false,
                        cardHolderInquiryError = errorMessage,
                        selectedDestCard = null
                    )
                }
            },
            onLoading = {
                _cardToCardDetailsState.update {
                    it.copy(
                        cardHolderInquiryLoading = true
                    )
                }
            },
            onSuccess = { result ->
                _cardToCardDetailsState.update {
                    it.copy(
                        cardHolderInquiryLoading = false,
                        cardHolderInquiryError = null,
                        selectedDestCard = result.toBankCardInfo(destinationCardNumber)
                    )
                }
            }
        )
    }

    /**
     * The same check decides both whether the inquiry runs and whether suggestions hide.
     */
    internal fun isCardNumberValid(cardNumber: String): Boolean {
        return ValidationHelper.isValidCardNumber(cardNumber)
    }

    /**
     * Keyed on suggestions and number only. Writing showSuggestionCards back does not re-trigger the
     * flow, and a copy is emitted only when visibility actually flips.
     */
    private fun manageSuggestionVisibility() {
        // Example: saved cards exist and "6037" has been typed. The number is still invalid, so
        // suggestions show. Once the full number validates, they hide. DismissSuggestions changes
        // neither key, so a dismissal lasts until the suggestions or the number change.
        viewModelScope.launch {
            cardToCardDetailsState
                .distinctUntilChangedBy { it.suggestedCards to it.destinationCardNumber }
                .map { details ->
                    // Emit a new state only when the suggestion visibility has to change
                    val shouldShow = details.suggestedCards.isNotEmpty() &&
                        !isCardNumberValid(details.destinationCardNumber)
                    if (details.showSuggestionCards != shouldShow) details.copy(showSuggestionCards = shouldShow) else null
                }
                .filterNotNull()
                .collect { newState ->
                    _cardToCardDetailsState.update { newState }
                }
        }
    }

    /**
     * Sent from a coroutine because a send on this channel suspends until the UI collects the
     * event.
     */
    private fun navigateToShaparak(url: String) {
        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToShaparak(
                    url
                )
            )
        }
    }

    /**
     * Nothing is sent unless both an origin card and a destination card are selected.
     */
    private fun navigateToTransferScreen() {
        val cardToCardDetailsState = cardToCardDetailsState.value
        val originCard = _state.value.selectedOriginCard
        val destCard = cardToCardDetailsState.selectedDestCard
        
        if (originCard != null && destCard != null) {
            // The amount is taken from digits only, so "1,250,000" becomes 1250000. An empty
            // string, or digits too long for a Long, make toLong throw, which becomes 0.
            val priceClean = StringFormatter.stripNonDigits(cardToCardDetailsState.price)
            val transferInfo =
                TransferScreenInfo(
                    originCard,
                    destCard,
                    try { priceClean.toLong() } catch (e: NumberFormatException) { 0L },
                    cardToCardDetailsState.description
                )
            viewModelScope.launch {
                _eventFlow.send(
                    UiEvent.NavigateToTransferScreen(
                        transferInfo
                    )
                )
            }
        }
    }

    /**
     * The result is written back into the details flow, which feeds this same combine.
     * distinctUntilChanged stops the loop, because rewriting an unchanged boolean emits nothing
     * new.
     */
    private fun observeContinueButtonEnabled() {
        viewModelScope.launch {
            combine(
                cardToCardDetailsState,
                state
            ) { details, currentState ->
                currentState.selectedOriginCard != null &&
                    details.selectedDestCard != null &&
                    details.isDestinationCardValid &&
                    details.isAmountValid &&
                    details.price.isNotEmpty()
            }
                .distinctUntilChanged()
                .collect { isEnabled ->
                    _cardToCardDetailsState.update { it.copy(isContinueButtonEnabled = isEnabled) }
                }
        }
    }

    /**
     * Order: read the stored activation info, require its transaction id, store the key id apart
     * from the session token, then fetch the key. Without a stored transaction id nothing happens.
     */
    private fun setKeyId(keyId: String?) {
        // The key id may arrive as the literal text "null"
        keyId?.takeIf { it != "null" }?.let { validKeyId ->
            dataStoreProvider.readCardActivationInfo { info ->
                info?.transactionId?.let { transactionId ->
                    dataStoreProvider.setShaparakKeyId(validKeyId) { shaparakKeyId ->
                        getShaparakKey(transactionId, shaparakKeyId)
                    }
                }
            }
        }
    }

    /**
     * The camera is opened by the UI; this only emits the one-shot event.
     */
    private fun showCamera() {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.ShowCamera)
        }
    }

    /**
     * Launched in viewModelScope so that non-suspending callers such as handleUseCaseFlow can show
     * messages.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.showMessage(message)
        }
    }

    /**
     * Captures the activation type and the selected origin id at the moment of initiation. For
     * registration the selection was just cleared, so cardId is stored as null. For reactivation
     * it holds the card that completeCardReactivation needs later.
     */
    private fun updateCardActivationInfo(transactionId: String) {
        dataStoreProvider.setCardActivationInfo(
            CardActivationInfo(
                transactionId = transactionId,
                type = _state.value.cardActivationType,
                cardId = _state.value.selectedOriginCard?.id?.toString()
            )
        )
    }

    /**
     * Prefix match on the typed text: "603" keeps every saved pan starting with "603". An empty
     * string keeps every card with a pan, and cards with a null pan are always dropped.
     */
    private fun updateSuggestions(cardNumber: String) {
        _cardToCardDetailsState.update { currentState ->
            val suggestions = currentState.savedCards.filter { card ->
                // Keep saved cards whose number starts with the typed digits
                card.pan?.startsWith(cardNumber) ?: false
            }
            currentState.copy(suggestedCards = suggestions)
        }
    }

    /**
     * Called after setKeyId has stored the key id. On success, the stored activation type decides
     * which completion runs. If no activation info is stored, nothing follows. Errors fall back to
     * a Shaparak-specific default message.
     */
    fun getShaparakKey(transactionId: String, keyId: String) {
        val request = ShaparakKeyRequest(transactionId, keyId)
        val flow = fetchShaparakKeyUseCase.invoke(request)
        handleUseCaseFlow(
            flow = flow,
            errorDefaultMessage = "پاسخی از شاپرک دریافت نشد!",
            onSuccess = {
                dataStoreProvider.readCardActivationInfo { info ->
                    when (info?.type) {
                        CardActivationType.REGISTRATION -> completeCardEnrollment(transactionId, keyId)
                        CardActivationType.REACTIVATION -> completeCardReactivation(transactionId)
                        null -> {}
                    }
                }
            }
        )
    }

    /**
     * The single entry point for UI events. Each branch updates state and then, where needed,
     * starts a request or sends a one-shot event.
     */
    fun onEvent(event: CardToCardEvent) {
        when (event) {
            is CardToCardEvent.DestCardNumberChanged -> {
                // The selected card is kept only when its pan equals the new text exactly. Adding
                // or removing one digit clears it until a new inquiry returns.
                _cardToCardDetailsState.update {
                    it.copy(
                        destinationCardNumber = event.cardNumber,
                        selectedDestCard = it.selectedDestCard.takeIf { selected -> selected?.pan == event.cardNumber }
                    )
                }
                // Suggestions are filtered before the inquiry starts, so the list reflects the new
                // text right away.
                updateSuggestions(event.cardNumber)
                inquiryCardHolderWithFakeAmount(event.cardNumber)
            }

            is CardToCardEvent.SelectedOriginCardChanged -> {
                _state.update {
                    it.copy(
                        selectedOriginCard = event.bankCard,
                    )
                }
            }

            is CardToCardEvent.PriceChanged -> {
                _cardToCardDetailsState.update {
                    it.copy(
                        price = event.price
                    )
                }
            }

            is CardToCardEvent.DescriptionChanged -> {
                _cardToCardDetailsState.update {
                    it.copy(
                        description = event.description
                    )
                }
            }

            is CardToCardEvent.SelectedDestCardChanged -> {
                // Picking a saved card sets number and selection together and skips the inquiry. A
                // null card leaves an empty number and no selection.
                val cardNumber = event.bankCard?.pan ?: ""
                _cardToCardDetailsState.update {
                    it.copy(
                        destinationCardNumber = cardNumber,
                        selectedDestCard = event.bankCard
                    )
                }
            }

            is CardToCardEvent.ClipboardDataPasted -> {
                // Pasted text is stored unfiltered, unlike prefill, which keeps digits only. The
                // inquiry then validates it as it is.
                _cardToCardDetailsState.update {
                    it.copy(
                        destinationCardNumber = event.data
                    )
                }
                inquiryCardHolderWithFakeAmount(event.data)
            }

            CardToCardEvent.SubmitClicked -> navigateToTransferScreen()
            // This is undone automatically only when the suggestions or the number change (see
            // manageSuggestionVisibility).
            CardToCardEvent.DismissSuggestions -> {
                _cardToCardDetailsState.update {
                    it.copy(
                        showSuggestionCards = false
                    )
                }
            }

            is CardToCardEvent.GoToShaparakClicked -> {
                // Clearing the selection for registration makes updateCardActivationInfo store a
                // null cardId. After the Shaparak return, the first reloaded card is selected.
                if (event.cardActivationType == CardActivationType.REGISTRATION) {
                    _state.update {
                        it.copy(selectedOriginCard = null)
                    }
                }
                initiateCardActivation()
            }

            is CardToCardEvent.KeyIdFetched -> {
                setKeyId(event.keyId)
            }

            is CardToCardEvent.PreFillDataFetched -> {
                // A null prefill is ignored. If a second prefill arrives before loading finishes,
                // it replaces the pending one.
                event.prefillArgs?.let { prefillArgs ->
                    if (_state.value.isInitialDataLoaded) {
                        applyPrefillData(prefillArgs)
                    } else {
                        pendingPrefillArgs = prefillArgs
                    }
                }
            }

            // Only sets the flag; no event here clears it.
            CardToCardEvent.PriceFocused -> {
                _cardToCardDetailsState.update { it.copy(priceFocused = true) }
            }

            CardToCardEvent.ScanCardClicked -> showCamera()
            is CardToCardEvent.MoreClicked -> {
                _state.update {
                    it.copy(selectedOriginCard = event.bankCard)
                }
            }

            is CardToCardEvent.CardEdited -> {
                // An edit keeps the current origin selection instead of reapplying the
                // default-card rule.
                getSavedOriginCards(returnedFromEdition = true)
            }

            is CardToCardEvent.CardDeleted -> when (event.cardType) {
                // Deleting an origin card reloads the list with the default selection rule, since
                // the deleted card may have been the selected one.
                CardType.Origin -> getSavedOriginCards()
                CardType.Destination -> getSavedCards()
            }
            is CardToCardEvent.DestCardValidationChanged -> {
                // This flag, and the amount flag below, come from the UI's own validation. Both
                // gate isContinueButtonEnabled.
                _cardToCardDetailsState.update { it.copy(isDestinationCardValid = event.isValid) }
            }
            is CardToCardEvent.PriceValidationChanged -> {
                _cardToCardDetailsState.update { it.copy(isAmountValid = event.isValid) }
            }
        }
    }

    /**
     * One-shot events sent through _eventFlow. Each one is handled by a single collector.
     */
    sealed interface UiEvent {
        data class NavigateToShaparak(val url: String) : UiEvent
        data class NavigateToTransferScreen(val transferScreenInfo: TransferScreenInfo) : UiEvent
        data object ShowCamera : UiEvent
    }
}
