/*
 * Hosts a Compose inquiry screen inside a view-binding layout and turns the screen's national
 * code, phone number and license number into a pre-receipt navigation. onCreateView inflates the
 * binding, and init then sets the Compose content on it. If init ran first, reading the lateinit
 * binding would throw. The three values feed both the payment request body and the labelled detail
 * rows.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.driving_license_negative_point.request.DrivingLicenseNegativePointRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.setAppContent

class DrivingLicenseNegativePointFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView.
     */
    private lateinit var binding: ComposeViewBinding


    private fun navigateToPreReceiptFragment(
        nationalCode: String,
        phoneNumber: String,
        drivingLicenseNumber: String
    ) {
        // The parameters are passed by name, so nationalCode becomes nationalID and phoneNumber
        // becomes mobileNumber.
        val body = DrivingLicenseNegativePointRequest(
            licenseNumber = drivingLicenseNumber,
            mobileNumber = phoneNumber,
            nationalID = nationalCode,
        )
        // With no stored inquiry fee, 0L is sent as the price.
        val orderId = PreferencesProvider.getInstance().getNajiInquiryAmount() ?: 0L

        // The rows are added in this order: national code, phone number, then license number, each
        // labelled with a string resource.
        val receiptDetailList = mutableListOf<ReceiptDetail>()
        receiptDetailList += ReceiptDetail(
            getString(R.string.national_code),
            nationalCode,
        )
        receiptDetailList += ReceiptDetail(
            getString(R.string.phone_number),
            phoneNumber,
        )
        receiptDetailList += ReceiptDetail(
            getString(R.string.driving_license_number),
            drivingLicenseNumber,
        )

        // The builder takes a new ArrayList copy of the rows, and the stored amount is passed as
        // the price.
        val data = PreReceiptArgumentsBuilder(
            title = getString(R.string.driving_license_negative_point_inquiry),
            icon = IconSource.DrawableResource(R.drawable.ic_negative_points),
            price = orderId,
            request = PaymentRequest.DrivingLicenseNegativePoint(body),
            details = ArrayList(receiptDetailList)
        ).build()

        navigateToPreReceipt(data)
    }

    override fun init() {
        binding.composeView.setAppContent {
            // The screen's three-string callback is forwarded by name, so the positional order
            // cannot mix up the fields.
            DrivingLicenseNegativePointScreen(
                navigateToPayment = { nationalCode, phoneNumber, drivingLicenseNumber ->
                    navigateToPreReceiptFragment(
                        nationalCode = nationalCode,
                        phoneNumber = phoneNumber,
                        drivingLicenseNumber = drivingLicenseNumber,
                    )
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root view itself.
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
