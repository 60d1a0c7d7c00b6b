/*
 * Hosts the Compose car status screen inside a fragment and turns its finished inquiry request
 * into a payment pre-receipt. The view is inflated in onCreateView, init later fills the compose
 * view, and the screen calls back with a CarStatusInquiryRequestOtp when it is ready to pay. That
 * request is then shown as four labelled receipt rows, together with a stored price, before
 * navigation.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.setComposeContent
import com.orhanobut.hawk.Hawk

class CarStatusInquiryFragment : BaseFragment() {

    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stored for init, because binding is lateinit and reading it before this assignment would
        // throw.
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.root
    }

    override fun init() {
        with(binding.composeView) {
            setComposeContent {
                CarStatusScreen(
                    navigateToPayment = ::navigateToPreReceiptFragment
                )
            }
        }
    }

    private fun navigateToPreReceiptFragment(request: CarStatusInquiryRequestOtp) {
        // A missing or null stored amount falls back to 0L, so navigation still goes ahead with a
        // zero price.
        val amount = Hawk.get<Long?>("NajiCarStatusInquiryAmount", null) ?: 0L
        // The rows keep this order: owner and buyer national codes, then booklet number and
        // barcode, each taken from the request as is.
        val list = ArrayList<ReceiptDetail>().apply {
            add(ReceiptDetail(getString(R.string.ownerNationalCode), request.ownerNationalCode))
            add(ReceiptDetail(getString(R.string.buyerNationalCode), request.buyerNationalCode))
            add(ReceiptDetail(getString(R.string.car_status_inquiry_on_booklet_number), request.bookletNumber))
            add(ReceiptDetail(getString(R.string.carInquiryOnBarcode), request.barcode))
        }
        val source = getString(R.string.motor_vehicle_passport)
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                source,
                IconSource.DrawableResource(R.drawable.car),
                amount,
                PaymentRequest.CarStatus(request),
                list)
                .build(),
        )
    }
}
