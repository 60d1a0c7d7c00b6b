/*
 * Turns a flow of remote MainModel responses into a flow of PaymentResult values. The four public
 * extensions differ only in which PaymentResult success case wraps the caller's mapped value. All
 * four delegate to toPaymentResult, which collects the source and emits one result for each
 * incoming resource. Both the error case and the success-without-result case use
 * createErrorUiText, which prefers the server message and otherwise falls back to a string
 * resource.
 */
package com.briritia.app.ui.pre_receipt.util

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.pre_receipt.model.BillBatchPaymentResult
import com.briritia.app.ui.pre_receipt.model.PaymentResult
import com.briritia.app.util.UiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<MainModel<T>>.toGetReceiptResult(onSuccess: (result: T) -> String): Flow<PaymentResult> {
    return this.toPaymentResult { PaymentResult.GetReceipt(onSuccess(it)) }
}

fun <T> Flow<MainModel<T>>.toNewReceiptResult(onSuccess: (result: T) -> ReceiptInfo): Flow<PaymentResult> {
    return this.toPaymentResult { PaymentResult.ShowReceipt(onSuccess(it)) }
}

fun <T> Flow<MainModel<T>>.toInquiryResult(onSuccess: (result: T) -> Parcelable): Flow<PaymentResult> {
    return this.toPaymentResult { PaymentResult.ShowInquiryResult(onSuccess(it)) }
}

fun <T> Flow<MainModel<T>>.toBatchBillResult(onSuccess: (result: T) -> BillBatchPaymentResult): Flow<PaymentResult> {
    return this.toPaymentResult { PaymentResult.ShowBillBatchPaymentResult(onSuccess(it)) }
}

/* Maps each resource state to a payment result; a successful resource without a result becomes an error. */
private fun <T> Flow<MainModel<T>>.toPaymentResult(onSuccess: (result: T) -> PaymentResult): Flow<PaymentResult> {
    // The flow builder is cold, so the source is collected only when the returned flow is
    // collected.
    return flow {
        this@toPaymentResult.collect { resource ->

            val paymentResult = when (resource.state) {
                ResourceState.SUCCESS -> {
                    // A SUCCESS with a null result never calls onSuccess and is emitted as an
                    // Error instead. For example, SUCCESS with result null and message null yields
                    // the unknown_error resource.
                    resource.result?.let(onSuccess)
                        ?: PaymentResult.Error(createErrorUiText(resource.message))
                }

                ResourceState.ERROR -> {
                    PaymentResult.Error(createErrorUiText(resource.message))
                }

                ResourceState.LOADING -> {
                    PaymentResult.Loading
                }
            }

            emit(paymentResult)
        }
    }
}

private fun createErrorUiText(message: String?): UiText {
    return if (message != null) {
        UiText.DynamicString(message)
    } else {
        UiText.StringResource(R.string.unknown_error)
    }
}
