/*
 * Hosts a Compose screen that shows a motorcycle fine inquiry result without per-fine detail and
 * hands its payment request to the pre-receipt flow. onCreateView inflates the compose container,
 * and init later reads the navigation argument and renders NoDetailInquiryResultScreen inside
 * JiringTheme. When the screen asks to pay, the fragment turns the request, amount and plate into
 * pre-receipt arguments and navigates.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.R
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.setJiringContent

class MotorcycleNoDetailInquiryResultFragment : BaseFragment() {

    /**
     * Set in onCreateView; init reads it, so init must run after the view is created or the
     * lateinit access throws.
     */
    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun navigateToPreReceiptFragment(
        trafficFinePaymentRequest: MotorTrafficFinePaymentRequest,
        amount: Int,
        plateNumber: String?
    ) {
        // The amount is widened to Long for the builder, the extra list is passed empty, and a
        // null plate number goes to setDescription unchanged.
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                getString(R.string.motorTrafficFinePayment),
                IconSource.DrawableResource(R.drawable.ic_traffic_fines),
                amount.toLong(),
                PaymentRequest.MotorTrafficFine(trafficFinePaymentRequest),
                arrayListOf()
            ).setDescription(plateNumber).build()
        )
    }

    override fun init() {
        // Null when the fragment was opened without arguments; the screen receives the nullable
        // response as is.
        val response = arguments?.let { MotorcycleNoDetailInquiryResultFragmentArgs.fromBundle(it).noDetailResponse }
        binding.composeView.setJiringContent {
            JiringTheme {
                NoDetailInquiryResultScreen(
                    motorcycleInquiryNoDetailResponse = response,
                    onNavigateToPayment = {
                            req,
                            amount,
                            plate ->
                        navigateToPreReceiptFragment(req, amount, plate)
                    }
                )
            }
        }
    }
}
