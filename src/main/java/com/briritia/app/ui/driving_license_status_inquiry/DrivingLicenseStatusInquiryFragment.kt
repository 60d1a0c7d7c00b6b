/*
 * Hosts the Compose driving-license status inquiry screen inside a view-binding layout and turns
 * its payment request into navigation to the pre-receipt screen. onCreateView inflates the
 * binding, and init then puts the screen into it. The screen gets navigateToPreReceiptFragment as
 * its callback, which packs the entered national code and phone number into a request and display
 * rows.
 */
package com.briritia.app.ui.driving_license_status_inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.driving_license_status.request.DrivingLicenseStatusRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.setThemedContent

class DrivingLicenseStatusInquiryFragment : BaseFragment() {

    private lateinit var binding: ComposeViewBinding

    /**
     * Builds the status request, the receipt rows and the fee, then hands them to the pre-receipt
     * screen as one argument bundle.
     */
    private fun navigateToPreReceiptFragment(
        nationalCode: String, phoneNumber: String
    ) {
        val drivingLicenseStatusRequest = DrivingLicenseStatusRequest(
            mobileNumber = phoneNumber,
            nationalCode = nationalCode
        )

        // Shown as label and value pairs, national code first. Fragment.getString needs the
        // fragment attached to a context.
        val transactionPrerequisites = arrayListOf(
            ReceiptDetail(
                getString(R.string.key_national_code),
                nationalCode,
            ),ReceiptDetail(
                getString(R.string.key_phone_number),
                phoneNumber,
            )
        )

        val title = getString(R.string.driving_license_status_screen_title)
        // If no inquiry fee is stored in preferences, 0 is sent instead.
        this@DrivingLicenseStatusInquiryFragment.navigateToPreReceipt(
            bundle = PreReceiptArgumentsBuilder(
                title = title,
                icon = IconSource.DrawableResource(R.drawable.ic_driving_license),
                price = PreferencesProvider.getInstance().getNajiInquiryAmount() ?: 0L,
                request = PaymentRequest.DrivingLicenseStatus(drivingLicenseStatusRequest),
                details = transactionPrerequisites
            ).build()
        )
    }

    override fun init() {
        // binding is lateinit, so this throws UninitializedPropertyAccessException if it runs
        // before onCreateView.
        binding.composeView.setThemedContent {
            DrivingLicenseStatusInquiryScreen(
                navigateToPayment = ::navigateToPreReceiptFragment
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
