/*
 * Hosts a Compose bill screen inside a fragment and turns its payment request into a pre-receipt
 * navigation. The screen gets a callback; when it fires with a bill request and amount, the
 * fragment builds bill and payment id receipt rows and adds any stored service fee from Hawk to
 * the total. It then passes these values, with a fee description, to the pre-receipt builder.
 */
package com.briritia.app.ui.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.setThemedContent
import com.orhanobut.hawk.Hawk

class BillWithIdFragment : BaseFragment() {

  private lateinit var binding: ComposeViewBinding


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // init reads this lateinit binding, so it needs onCreateView to have run first or the access
    // throws.
    binding = ComposeViewBinding.inflate(inflater, container)
    return binding.rootComposeView
  }

  override fun init() {
    binding.composeView.setThemedContent {
      // The screen receives this method as its payment callback and supplies the request and base
      // amount.
      BillWithIdScreen(navigateToPayment = this::navigateToPreReceiptFragment)
    }
  }

  private fun navigateToPreReceiptFragment(payBillRequest: PayBillRequest, amount: Long) {
    val receiptDetails = mutableListOf<ReceiptDetail>()
    receiptDetails.add(ReceiptDetail(getString(R.string.receipt_detail_bill_id), payBillRequest.billId))
    receiptDetails.add(ReceiptDetail(getString(R.string.receipt_detail_payment_id), payBillRequest.paymentId))
    // An unset fee reads as null, so no fee is added or described.
    val serviceFee: Long? = Hawk.get("billPaymentAmount")
    // Example: amount 10000 with a stored fee of 500 gives a total of 10500.
    val totalAmount = if (serviceFee != null) amount + serviceFee else amount
    // A stored fee is described, even a zero fee.
    val totalDescription = if (serviceFee != null) {
      val fee = CurrencyFormatter.format(serviceFee.toString(), false)
      getString(R.string.total_pay_bill_fee, fee)
    } else ""
    this.navigateToPreReceipt(
      PreReceiptArgumentsBuilder(
        getString(R.string.title_bill_provider),
        IconSource.DrawableResource(R.drawable.ic_bill_payment),
        totalAmount,
        PaymentRequest.PayBill(payBillRequest),
        ArrayList(receiptDetails)
      )
        .setDescription(totalDescription)
        .build()
    )
  }
}
