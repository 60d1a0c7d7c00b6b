/*
 * Backs a pre-payment screen. It copies the price, title, icon, description and detail rows from
 * navigation arguments into one state flow, loads payment methods, and keeps derived fields in
 * step by observing that same state: wallet sufficiency, the amount to charge and whether the pay
 * button is enabled. On pay, it either pays directly through PaymentHandler or fetches a token and
 * emits a URL navigation event. Use-case flows go through handleResult, which toggles isLoading
 * and shows error snackbars, and navigation leaves through a channel. The wallet balance stays
 * null until the screen calls getBalance, because init does not call it.
 */
package com.briritia.app.ui.pre_receipt.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.payment.reqeust.PaymentMethod
import com.briritia.app.data.remote.payment.reqeust.ServiceRequest
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.use_case.GetReceiptUseCase
import com.briritia.app.domain.use_case.payment.FetchPaymentTokenCase
import com.briritia.app.domain.use_case.payment.GetPaymentMethodsUseCase
import com.briritia.app.domain.use_case.user.GetBalanceUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.pre_receipt.PreReceiptEvent
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState
import com.briritia.app.ui.pre_receipt.model.BillBatchPaymentResult
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.model.PaymentResult
import com.briritia.app.util.Logger
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PreReceiptViewModel @Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val fetchPaymentTokenCase: FetchPaymentTokenCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val paymentHandler: PaymentHandler,
) : ViewModel() {

    // The single state that the screen renders; the two observers below both read it and write
    // back into it.
    private val _state = MutableStateFlow(PreReceiptScreenState())
    val state: StateFlow<PreReceiptScreenState> = _state

    // A default Channel has no buffer, so send suspends until the screen collects it; that is why
    // navigate launches a coroutine for each send.
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    // Taken from the "request" argument; when it is null, a pay click only logs and does nothing
    // else.
    private var request: PaymentRequest? = savedStateHandle["request"]

    // Arguments are written before the observers start, so their first emission already sees the
    // service price.
    init {
        updateStateFromArguments(savedStateHandle)
        initializeScreen()
    }

    // Each call starts its own collection in viewModelScope, and these run until the view model is
    // cleared.
    private fun initializeScreen() { getPaymentMethods(); observeWalletState(); observePaymentButtonState() }

    // Missing fields fall back to an empty list, an empty description and a minimum IPG amount of
    // 0, which lets the IPG button check pass for any non-negative price.
    private fun getPaymentMethods() = getPaymentMethodsUseCase()
        .handleResult {
            _state.update { state ->
                state.copy(
                    paymentMethods = it.paymentMethodList ?: emptyList(),
                    paymentMethodsDescription = it.description ?: "",
                    minimumIpgAmount = it.ipgMinimumAmount ?: 0,
                )
            }
        }

    // The amount sent is the paymentAmount that observeWalletState derived, not the raw service
    // price, so a wallet top-up charges only the shortfall; the original request travels as Gson
    // JSON.
    private fun getPaymentToken() {
        val request = request ?: return
        val body = ServiceRequest(
            actionType = request.transactionType,
            requestData = Gson().toJson(request.originalRequest),
        )
        fetchPaymentTokenCase(state.value.paymentAmount.toString(), state.value.selectedPaymentMethod, body)
            .handleResult { post ->
                val url = post.postUrl
                val token = post.token
                // The URL and the token are both needed for the redirect; if either one is
                // missing, the user sees a generic error.
                if (url != null && token != null) {
                    navigate(UiEvent.NavigateToUrl(url, token))
                } else {
                    showSnackbar(UiText.StringResource(R.string.error_occurred))
                }
            }
    }

    private fun getReceipt(
        transactionType: String,
        transactionId: String
    ) {
        getReceiptUseCase(transactionType, transactionId, "0")
            .handleResult {
                navigate(
                    UiEvent.NavigateToReceipt(it.toReceiptInfo())
                )
            }
    }

    // Returns the collecting Job. Each call starts a new collection, only the first account
    // balance is used, and a missing minimum charge becomes 0.
    fun getBalance(): Job =
        getBalanceUseCase()
            .handleResult {
                _state.update { state ->
                    state.copy(
                        walletBalance = it.accountBalances?.firstOrNull()?.balance,
                        minimumWalletChargeAmount = it.minimumChargeAmount?.toLong() ?: 0
                    )
                }
            }

    fun onEvent(event: PreReceiptEvent) {
        when (event) {
            PreReceiptEvent.OnPayClicked -> {
                handlePayClick()
            }

            is PreReceiptEvent.OnSelectedPaymentMethodChanged -> {
                _state.update { it.copy(selectedPaymentMethod = event.paymentMethod) }
            }
        }
    }

    // The wallet is paid directly only when it is selected and covers the price. Every other case,
    // including the wallet with a shortfall, goes through the token and URL path.
    private fun handlePayClick() {
        with(request) {
            Logger.e("Payment Clicked: ${this?.transactionType}")
            // return@with leaves only the with block, which here ends the method.
            if (this == null) return@with
            if (state.value.selectedPaymentMethod == PaymentMethod.JIRING_WALLET && state.value.isWalletBalanceEnough) {
                payRequest()
            } else {
                getPaymentToken()
            }
        }
    }

    // Wraps a MainModel flow into a launched Job. ERROR and SUCCESS both clear isLoading, a
    // SUCCESS with a null result is silently ignored, and any other state does nothing.
    private inline fun <reified T : Any> Flow<MainModel<T>>.handleResult(
        crossinline onSuccess: suspend (T) -> Unit
    ) = onEach {
        when (it.state) {
            ResourceState.ERROR -> {
                _state.update { state -> state.copy(isLoading = false) }
                showSnackbar(UiText.DynamicString(it.message))
            }

            ResourceState.LOADING -> _state.update { state -> state.copy(isLoading = true) }
            ResourceState.SUCCESS -> {
                _state.update { state -> state.copy(isLoading = false) }
                it.result?.let { result -> onSuccess(result) }
            }

            else -> Unit
        }
    }.launchIn(viewModelScope)

    private fun navigate(event: UiEvent) = viewModelScope.launch {
        _eventFlow.send(event)
    }

    // distinctUntilChanged stops the state update below from triggering itself again, since
    // changing paymentButtonEnabled leaves the (price, method) pair the same. For example, IPG
    // with a price of 5000 and a minimum of 10000 disables the button, while any other method
    // enables it.
    private fun observePaymentButtonState() =
        state.map { Pair(it.servicePrice, it.selectedPaymentMethod) }.distinctUntilChanged().onEach {
            _state.update { currentState ->
                currentState.copy(
                    paymentButtonEnabled = it.second != PaymentMethod.IPG || it.first >= currentState.minimumIpgAmount
                )
            }
        }.launchIn(viewModelScope)

    // A null balance counts as 0, so the wallet is treated as insufficient until a balance
    // arrives. The key includes every input that feeds the result, so a change to any of them
    // recomputes it.
    private fun observeWalletState() =
        state.map { Pair(Triple(it.servicePrice, it.walletBalance ?: 0L, it.minimumWalletChargeAmount), it.selectedPaymentMethod) }
            .distinctUntilChanged()
            .onEach { (amounts, method) ->
                val(servicePrice, walletBalance, minimumWalletChargeAmount) = amounts
                val isWalletAmountEnough = walletBalance >= servicePrice
                var paymentAmount = servicePrice
                // Paying by wallet without enough balance: charge the shortfall, but no less than the minimum charge
                if (!isWalletAmountEnough && method == PaymentMethod.JIRING_WALLET) {
                    // For example, a price of 120000 with a balance of 50000 gives a shortfall of
                    // 70000; if the minimum charge is 100000, the amount becomes 100000. When the
                    // balance is enough, the amount stays at the full price.
                    paymentAmount = servicePrice - walletBalance
                    if (paymentAmount < minimumWalletChargeAmount) {
                        paymentAmount = minimumWalletChargeAmount
                    }
                }
                _state.update {
                    it.copy(isWalletBalanceEnough = isWalletAmountEnough, paymentAmount = paymentAmount)
                }
            }.launchIn(viewModelScope)

    private fun payRequest() {
        val request = request ?: return
        // pay may return null, in which case nothing is launched and the click has no visible
        // effect.
        request.pay(paymentHandler)?.onEach { result ->
            when (result) {
                is PaymentResult.Error -> {
                    _state.update { it.copy(isLoading = false) }
                    showSnackbar(result.uiText)
                }

                PaymentResult.Loading -> {
                    _state.update { it.copy(isLoading = true) }
                }

                is PaymentResult.ShowReceipt -> {
                    // A null receipt or result in these branches is dropped without any user
                    // feedback.
                    result.receipt?.let { receipt ->
                        navigate(UiEvent.NavigateToReceipt(receipt))
                    }
                }

                is PaymentResult.ShowInquiryResult -> {
                    result.result?.let { result ->
                        navigate(
                            UiEvent.NavigateToInquiryResult(result)
                        )
                    }
                }

                is PaymentResult.ShowBillBatchPaymentResult -> {
                    result.result?.let { result ->
                        navigate(
                            UiEvent.NavigateToBillBatchPaymentResult(result)
                        )
                    }
                }

                is PaymentResult.GetReceipt -> {
                    // Fetches the receipt by transaction ID; the request's transaction type is
                    // passed by its enum name.
                    result.transactionId?.let { transactionId ->
                        getReceipt(
                            transactionType = request.transactionType.name,
                            transactionId = transactionId
                        )
                    }
                }
            }
        }?.launchIn(viewModelScope)
    }

    private fun showSnackbar(uiText: UiText) = viewModelScope.launch {
        SnackbarController.sendEvent(SnackbarEvent(uiText))
    }

    // Missing arguments default to a price of 0, an empty title and no detail rows; icon and
    // description stay nullable.
    private fun updateStateFromArguments(savedStateHandle: SavedStateHandle) {
        val servicePrice = savedStateHandle.get<Long>("price") ?: 0L
        val list = savedStateHandle.get<List<ReceiptDetail>>("details") ?: emptyList()
        val title = savedStateHandle.get<String>("title") ?: ""
        _state.update { state ->
            state.copy(
                receiptTitle = title,
                servicePrice = servicePrice,
                icon = savedStateHandle.get<IconSource>("iconId"),
                description = savedStateHandle.get<String>("description"),
                receiptDetails = list
            )
        }
    }

    // One-shot navigation commands delivered through eventFlow. NavigateToUrl carries the payment
    // URL and its token.
    sealed class UiEvent {
        data class NavigateToInquiryResult(val result: Parcelable) : UiEvent()
        data class NavigateToBillBatchPaymentResult(val result: BillBatchPaymentResult) : UiEvent()
        data class NavigateToReceipt(val receiptInfo: ReceiptInfo) : UiEvent()
        data class NavigateToUrl(
            val url: String,
            val token: String
        ) : UiEvent()
    }
}
