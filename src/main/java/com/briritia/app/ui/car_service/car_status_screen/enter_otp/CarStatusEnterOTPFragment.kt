/*
 * Bottom sheet that hosts the OTP entry Compose screen and, once that screen returns an inquiry
 * response, closes itself and opens the receipt. onCreateView creates the ComposeView binding, and
 * init later fills it with themed content.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseBottomSheet
import com.briritia.app.ui.receipt.navigateToReceiptInfoActivity
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.setJiringContent

class CarStatusEnterOTPFragment : BaseBottomSheet() {
    private lateinit var binding: ComposeViewBinding

    /**
     * Reads the lateinit binding, so it must run after onCreateView has assigned it; an earlier
     * call throws.
     */
    override fun init() {
        binding.composeView.setJiringContent {
            JiringTheme {
                CarStatusEnterOTPScreen { navigateToReceipt(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun navigateToReceipt(carStatusInquiryResponse: CarStatusInquiryResponse) {
        // Pops this sheet off the nav stack first; the receipt is then launched through the host
        // activity, and the response is converted to receipt info on the way.
        findNavController().navigateUp()
        mActivity.navigateToReceiptInfoActivity(carStatusInquiryResponse.toReceiptInfo())
    }
}
