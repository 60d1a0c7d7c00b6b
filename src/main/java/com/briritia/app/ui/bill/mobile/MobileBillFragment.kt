/*
 * Hosts the mobile bill Compose screen in a fragment and turns the screen's bill inquiry callback
 * into navigation to the bill detail destination, carrying the request along.
 */
package com.briritia.app.ui.bill.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.data.remote.bill.request.BillInquiryRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.util.setAppContent

class MobileBillFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; init() reads it, so init() must run only after onCreateView or the
     * lateinit access throws.
     */
    private lateinit var binding: ComposeViewBinding

    private fun navigateToBillDetail(billInquiryRequest: BillInquiryRequest) {
        // The request travels as a navigation argument through the generated directions class,
        // using the inherited navOptions.
        NavHostFragment.findNavController(this).navigate(MobileBillFragmentDirections.actionMobileBillFragmentToBillDetailFragment().setBillInquiryRequest(billInquiryRequest), navOptions)
    }


    override fun init() {

        binding.composeView.setAppContent {
            MobileBillScreen(
                navigateToBillDetail = ::navigateToBillDetail
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the binding for init() and returns its root as the fragment's view.
        return ComposeViewBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }
}
