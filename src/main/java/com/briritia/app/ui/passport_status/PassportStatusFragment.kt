/*
 * Hosts the passport status Compose screen. When the screen hands back a PassportStatusRequest, it
 * builds pre-receipt arguments from that request and navigates to the pre-receipt screen.
 * onCreateView inflates the binding that init later reads, so init depends on onCreateView having
 * run first.
 */
package com.briritia.app.ui.passport_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.setAppContent

class PassportStatusFragment : BaseFragment() {

    /**
     * Puts the Compose content into the binding's view. The screen's callback passes its request
     * straight on to the navigation method.
     */
    override fun init() = binding.run {
        composeView.setAppContent {
            PassportStatusScreen { navigateToPreReceiptFragment(it) }
        }
    }

    private fun navigateToPreReceiptFragment(request: PassportStatusRequest) {
        // A missing stored inquiry fee is passed on as zero instead of null.
        val userCredit = PreferencesProvider.getInstance().getNajiInquiryAmount() ?: 0L
        // Two label and value rows, in the order added: the owner's national code, then the mobile
        // number, both taken from the request.
        val receiptDetails = arrayListOf<ReceiptDetail>().apply {
            add(ReceiptDetail(getString(R.string.fragment_preReceipt_ownerNationalCode), request.ownerNationalCode))
            add(ReceiptDetail(getString(R.string.lbl_phoneNumber), request.ownerMobileNumber))
        }
        // The same request feeds the detail rows and is also wrapped as a passport-status payment
        // request. It is passed together with the title, the icon and the stored fee.
        val argsBuilder = PreReceiptArgumentsBuilder(
            getString(R.string.lbl_checkPassport),
            IconSource.DrawableResource(R.drawable.ic_citizenship_24_outlined),
            userCredit,
            PaymentRequest.PassportStatus(request),
            receiptDetails
        )
        navigateToPreReceipt(argsBuilder.build())
    }

    /**
     * Declared lateinit, so any read before onCreateView assigns it throws an exception.
     */
    private lateinit var binding: ComposeViewBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.root
    }
}
