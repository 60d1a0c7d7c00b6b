/*
 * Hosts the Compose plate history screen in a fragment and turns the request it emits into a
 * pre-receipt payment step. onCreateView inflates the binding, init later sets the Compose content
 * on it, and the screen's navigateToPayment callback hands a PlateHistoryRequest to a private
 * method that assembles receipt details, price and a payment request before navigating.
 */
package com.briritia.app.ui.plate_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.setAppContent
import com.orhanobut.hawk.Hawk

class PlateHistoryFragment : BaseFragment() {

    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false so the framework attaches the returned root; init reads
        // this binding, so it relies on this having run first.
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        binding.composeView.setAppContent {
            PlateHistoryScreen(
                navigateToPayment = {
                    navigateToPreReceiptFragment(it)
                }
            )
        }
    }

    /**
     * Navigates to the pre-receipt screen with the given plate history request.
     *
     * This function constructs a PreReceiptArgumentsBuilder with the provided request and navigates to the pre-receipt screen.
     *
     * @param request The request to pass to the pre-receipt screen.
     */
    private fun navigateToPreReceiptFragment(request: PlateHistoryRequest) {
        // Price is the value cached in Hawk under this key; if nothing is stored there, the
        // pre-receipt shows a price of 0.
        val amount = Hawk.get<Long>("PlateHistoryInquiryAmount",null) ?: 0L
        val arrayList = ArrayList<ReceiptDetail>()
        // Details keep insertion order: national code first, then the plate number as rendered by
        // its toString.
        arrayList.add(
            ReceiptDetail(
                getString(R.string.national_code),
                request.nationalCode,
            )
        )
        arrayList.add(
            ReceiptDetail(
                getString(R.string.plate_number),
                request.plateNumber.toString(),
            )
        )
        val title = getString(R.string.get_user_plate_history)
        // The original request is wrapped in InquiryPlateHistory so the pre-receipt step carries
        // this inquiry as its payment request.
        val arguments = PreReceiptArgumentsBuilder(
            title = title,
            icon = IconSource.DrawableResource(R.drawable.ic_plate_history),
            price = amount,
            request = PaymentRequest.InquiryPlateHistory(request = request),
            details = arrayList
        ).build()
        navigateToPreReceipt(arguments)
    }
}
