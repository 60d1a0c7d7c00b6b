/*
 * Hosts the active-plates Compose screen inside a fragment. When the screen reports a national
 * code and phone number, it opens the pre-receipt payment flow. init installs the content on the
 * compose view from the binding, so onCreateView must have run first. The payment request, the
 * stored inquiry amount and a two-row summary are packed into pre-receipt arguments.
 */
package com.briritia.app.ui.active_plates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.active_plates.request.ActivePlatesRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.setAppContent

class ActivePlatesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }


    private fun navigateToPreReceiptFragment(
        nationalCode: String,
        phoneNumber: String
    ) {

        // Both values go into the request exactly as the screen supplied them.
        val paymentRequest = ActivePlatesRequest(
            mobileNumber = phoneNumber,
            nationalCode = nationalCode
        )

        // Without a stored inquiry fee, 0 is sent as the price.
        val userId = PreferencesProvider.getInstance()
            .getNajiInquiryAmount() ?: 0L


        // The rows show the phone number first, then the national code, with labels taken from
        // string resources.
        val summary = ArrayList<ReceiptDetail>().apply {
            add(ReceiptDetail(getString(R.string.phone_number), phoneNumber))
            add(
                ReceiptDetail(
                    getString(R.string.national_code),
                    nationalCode
                )
            )
        }


        // The builder receives the payment-apps title, the plate icon, the amount held in userId,
        // the request wrapped as ActivePlates, and the summary.
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                getString(R.string.payment_apps),
                IconSource.DrawableResource(R.drawable.ic_plate),
                userId,
                PaymentRequest.ActivePlates(paymentRequest),
                summary
            ).build()
        )

    }

    override fun init() {
        // The screen's navigateToPayment callback is the only path into the pre-receipt navigation
        // above.
        binding.composeView.setAppContent {
            ActivePlatesScreen(navigateToPayment = { nationalCode, phoneNumber ->
                navigateToPreReceiptFragment(nationalCode, phoneNumber)
            })
        }
    }
}
