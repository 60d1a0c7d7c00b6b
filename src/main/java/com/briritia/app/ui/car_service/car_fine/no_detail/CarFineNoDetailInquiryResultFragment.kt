/*
 * Hosts the no-detail car fine result screen in a Compose view and turns its payment request into
 * navigation to the pre-receipt page. onCreateView inflates the binding; init then reads the
 * inquiry response from the fragment arguments and passes it, with a navigation callback, to the
 * Compose screen. init uses binding, so it must run after onCreateView has set it.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briritia.app.R
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.setJiringContent

class CarFineNoDetailInquiryResultFragment : BaseFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: ComposeViewBinding

    /**
     * Builds pre-receipt arguments from the car fine title and icon, the amount widened to Long,
     * the request wrapped as a car fine payment, and an empty extra list. The plate number, which
     * may be null, becomes the description.
     */
    private fun navigateToPreReceiptFragment(
        carFinePaymentRequest: CarFinePaymentRequest,
        amount: Int,
        plateNumber: String?
    ) {
        val title = getString(R.string.car_fine)
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title,
                IconSource.DrawableResource(R.drawable.ic_traffic_fine),
                amount.toLong(),
                PaymentRequest.CarFine(
                    request = carFinePaymentRequest
                ),
                arrayListOf()
            )
                .setDescription(description = plateNumber)
                .build()
        )
    }

    override fun init() {
        val carFineNoDetailInquiryResultResponse =
            this.arguments?.let {
                // If the fragment has no arguments, the response stays null and the screen
                // receives null.
                CarFineNoDetailInquiryResultFragmentArgs.fromBundle(it).carFineNoDetailResponse
            }
        binding.composeView.setJiringContent {
            JiringTheme {
                // The screen calls this method reference when the user continues to payment.
                CarFineNoDetailInquiryResultScreen(
                    carFineInquiryNoDetailResponse = carFineNoDetailInquiryResultResponse,
                    onNavigateToPayment = ::navigateToPreReceiptFragment
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)

        return binding.root
    }
}
