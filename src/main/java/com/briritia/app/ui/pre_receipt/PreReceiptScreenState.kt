/*
 * Holds the immutable UI state of a pre-receipt payment screen: the receipt's title, price, icon
 * and detail rows, the offered payment methods and the selected one, wallet balance figures,
 * minimum amounts and whether the pay button is enabled. Every field has a default, so a screen
 * can start from an empty instance and change it with copy. The companion provides a filled sample
 * instance.
 */
package com.briritia.app.ui.pre_receipt

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.payment.reqeust.PaymentMethod
import com.briritia.app.ui.pre_receipt.model.IconSource

/**
 * walletBalance is nullable, so a missing balance stays distinct from zero; isWalletBalanceEnough
 * is stored rather than derived from walletBalance and paymentAmount, so the code that builds this
 * state must keep them consistent.
 */
data class PreReceiptScreenState(
    val isLoading: Boolean = false,
    val receiptTitle: String = "",
    val servicePrice: Long = 0,
    val icon: IconSource? = null,
    val description: String? = null,
    val receiptDetails: List<ReceiptDetail> = emptyList(),
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val selectedPaymentMethod: PaymentMethod = PaymentMethod.JIRING_WALLET,
    val walletBalance: Long? = null,
    val isWalletBalanceEnough: Boolean = false,
    val paymentAmount: Long = 0,
    val paymentMethodsDescription: String = "",
    val minimumWalletChargeAmount : Long = 0,
    val minimumIpgAmount : Long = 0,
    val paymentButtonEnabled: Boolean = true,
) {

    companion object {
        /**
         * The sample includes rows whose key, label and value are all empty, offers every
         * PaymentMethod entry in declaration order, and keeps the default JIRING_WALLET selection.
         */
        val sampleData = PreReceiptScreenState(
            receiptTitle = "قبض برق",
            servicePrice = 1_000_000,
            icon = IconSource.DrawableResource(R.drawable.bolt),
            receiptDetails = listOf(
                ReceiptDetail("amount", "مبلغ", "1,000,000").apply {
                    // apply runs setCopyable and returns the same ReceiptDetail, so the flag is
                    // set on the object that goes into the list.
                    setCopyable(true)
                },
                ReceiptDetail("", "", ""),
                ReceiptDetail("ref", "شناسه پرداخت", "ABC123").apply {
                    setCopyable(false)
                },
                ReceiptDetail("link", "لینک", "https://pay.example").apply {
                    setCopyable(true)
                },
                ReceiptDetail("due_date", "تاریخ سررسید", "1404/05/01").apply {
                    setCopyable(false)
                },
                ReceiptDetail("", "", ""),
                ReceiptDetail("bill_id", "شناسه قبض", "XYZ789").apply {
                    setCopyable(true)
                },
                ReceiptDetail("service_provider", "ارائه دهنده خدمات", "شرکت برق منطقه\u200cای").apply {
                    setCopyable(false)
                },
                ReceiptDetail("transaction_fee", "کارمزد تراکنش", "5,000").apply {
                    setCopyable(true)
                },
                ReceiptDetail("", "", ""),
                ReceiptDetail("customer_name", "نام مشترک", "علی محمدی").apply {
                    setCopyable(false)
                }
            ),
            paymentMethods = PaymentMethod.entries,
            paymentMethodsDescription = "مبالغ زیر ۲۰۰۰ تومان با درگاه بانکی قابل پرداخت نیست",
        )
    }

}
