/*
 * Holds the wallet screen's state and turns each WalletEvent into state changes, one-shot UI
 * events or use case calls. Amount edits and the step buttons rewrite the amount string directly.
 * Charging, gift code redemption and balance loading each collect a Flow of resource states in
 * viewModelScope, and each keeps its own Job so that starting it again cancels the earlier
 * collection. All three share one isLoading flag. Their results become navigation or camera events
 * on a channel, or snackbar messages. A redeemed gift code triggers a balance reload, and that
 * reload can replace the step used by the increase and decrease buttons.
 */
package com.briritia.app.ui.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.R
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.payment.reqeust.PaymentMethod
import com.briritia.app.domain.use_case.gift_card.SubmitGiftCardCodeUseCase
import com.briritia.app.domain.use_case.payment.FetchPaymentTokenCase
import com.briritia.app.domain.use_case.user.GetBalanceUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.component.snackbar.SnackbarType
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val fetchPaymentTokenCase: FetchPaymentTokenCase,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val submitGiftCardCodeUseCase: SubmitGiftCardCodeUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(WalletState())
    val state: StateFlow<WalletState> = _state.asStateFlow()

    /**
     * A rendezvous channel, so send suspends until the screen collects the event. Each event goes
     * to one collector and is not replayed.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    /**
     * Each job holds the latest collection for one kind of request, so only one of each kind runs
     * at a time.
     */
    private var cashInJob: Job? = null
    private var getBalanceJob: Job? = null
    private var submitGiftCodeJob: Job? = null


    /**
     * Starting step for the increase and decrease buttons. getBalance overwrites it when the
     * server sends chargeWalletStep.
     */
    private var stepAmount: Long = 50_000

    fun onEvent(event: WalletEvent) {
        when (event) {
            is WalletEvent.AmountChanged -> updateAmount(event.amount)
            is WalletEvent.GiftCodeChanged -> _state.update { it.copy(giftCode = event.giftCode) }
            is WalletEvent.AmountValidationChanged -> _state.update {
                it.copy(isAmountValid = event.isValid)
            }
            is WalletEvent.GiftCodeValidationChanged -> _state.update {
                it.copy(
                    isGiftCodeValid = event.isValid
                )
            }

            is WalletEvent.IncreaseAmount -> increaseAmount()
            is WalletEvent.DecreaseAmount -> decreaseAmount()
            WalletEvent.ChargeWallet -> getCashInTokenAndUrl()
            WalletEvent.SubmitGiftCode -> submitGiftCode()
            WalletEvent.ScannerClicked -> showCamera()
        }
    }

    private fun updateAmount(newAmount: String) {
        _state.update { it.copy(amount = newAmount) }
    }

    private fun increaseAmount() {
        // An empty or non-numeric amount counts as 0. For example, "120000" becomes "170000", and
        // the result is capped at 500,000,000.
        val current = _state.value.amount.toLongOrNull() ?: 0L
        val max = 500_000_000L
        updateAmount(minOf(max, current + stepAmount).toString())
    }

    private fun decreaseAmount() {
        val current = _state.value.amount.toLongOrNull() ?: 0L
        val newAmount = maxOf(0L, current - stepAmount)
        // A result of zero or less becomes an empty field rather than "0". For example, "30000"
        // minus 50000 clamps to 0, so the field is set to "".
        updateAmount(if (newAmount > 0) newAmount.toString() else "")
    }

    private fun showCamera() {
        // Launched because send suspends until the event is collected.
        viewModelScope.launch {
            _eventFlow.send(UiEvent.ShowCamera)
        }
    }

    private fun getCashInTokenAndUrl() {
        cashInJob?.cancel()
        // Passes the raw amount string from state; this method does no validation.
        cashInJob = fetchPaymentTokenCase(
            state.value.amount,
            PaymentMethod.JIRING_WALLET,
            null
        )
            .onEach { response ->
                when (response.state) {
                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(isLoading = false) }
                        val postUrl = response.result?.postUrl
                        val token = response.result?.token
                        // Navigation needs both values, and if either is missing a generic error
                        // snackbar is shown instead.
                        if (postUrl != null && token != null) {
                            navigateToUrl(postUrl, token)
                        } else {
                            showSnackbar(UiText.StringResource(R.string.somthing_went_wrong))
                        }
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        // An error with no message clears loading without showing anything.
                        response.message?.let {
                            showSnackbar(UiText.DynamicString(it))
                        }
                    }

                    // A response with no state is ignored and leaves isLoading unchanged.
                    null -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun navigateToUrl(postUrl: String, token: String) {
        _eventFlow.send(
            UiEvent.NavigateToUrl(
                url = postUrl,
                token = token
            )
        )
    }


    private fun submitGiftCode() {
        submitGiftCodeJob?.cancel()
        val giftCode = state.value.giftCode
        submitGiftCodeJob = submitGiftCardCodeUseCase(giftCode)
            .onEach { response ->
                when (response.state) {
                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(isLoading = false) }
                        showSuccessSnackbar(UiText.DynamicString(response.message))
                        // Reloads the balance after a successful redemption so the new total
                        // appears.
                        getBalance()
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(UiText.DynamicString(response.message))
                    }

                    null -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Public so the screen can request a reload directly. It shares isLoading with the other
     * requests, so whichever finishes first clears the flag.
     */
    fun getBalance() {
        getBalanceJob?.cancel()

        getBalanceJob = getBalanceUseCase().onEach { response ->
            when (response.state) {
                ResourceState.LOADING -> {
                    _state.update { it.copy(isLoading = true) }
                }

                ResourceState.SUCCESS -> {
                    val model = response.result
                    // Only the first account's balance is shown. A missing or empty list gives "".
                    val balance = model?.accountBalances?.takeIf {
                        it.isNotEmpty()
                    }?.get(0)?.balance?.toString() ?: ""

                    // Missing limits are stored as null.
                    val minAmount = model?.minimumChargeAmount?.toLong()
                    val maxAmount = model?.maximumChargeAmount?.toLong()

                    // Null entries are dropped. A missing list falls back to the defaults, but an
                    // empty list stays empty.
                    val suggestions =
                        model?.suggestionAmounts?.mapNotNull { it?.toString() }
                            ?: getDefaultSuggestedAmounts()

                    _state.update {
                        it.copy(
                            isLoading = false,
                            balance = balance,
                            minimumChargeAmount = minAmount,
                            maximumChargeAmount = maxAmount,
                            suggestionAmounts = suggestions
                        )
                    }
                    // Changed only when the server sends a step; otherwise the current step is
                    // kept.
                    model?.chargeWalletStep?.let {
                        stepAmount = it.toLong()
                    }
                }

                ResourceState.ERROR -> {
                    _state.update { it.copy(isLoading = false) }
                    showSnackbar(UiText.DynamicString(response.message))
                }

                null -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Used only when the response has no suggestion list at all.
     */
    private fun getDefaultSuggestedAmounts(): List<String> {
        return listOf("50000", "100000", "200000")
    }

    /**
     * Launched so the caller does not suspend while the event is delivered.
     */
    private fun showSnackbar(message: UiText) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(message)
            )
        }
    }

    /**
     * Same as showSnackbar but styled as a success.
     */
    private fun showSuccessSnackbar(message: UiText) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(
                    message,
                    snackbarType = SnackbarType.SUCCESS
                )
            )
        }
    }

    /**
     * One-shot events for the screen, delivered through eventFlow instead of being stored in
     * state.
     */
    sealed class UiEvent {
        data class NavigateToUrl(
            val url: String,
            val token: String
        ) : UiEvent()

        data object ShowCamera : UiEvent()
    }
}
