/*
 * Hosts the pre-receipt Compose screen inside a fragment and turns that screen's callbacks into
 * navigation. onCreateView stores a binding that holds a ComposeView, and init fills it with
 * PreReceiptScreen wrapped in CustomScaffold, passing four method references as callbacks. Inquiry
 * results are routed by runtime type to Navigation destinations. A new receipt pops the back stack
 * and opens the receipt activity, payment opens an external viewer for the built URL, and batch
 * payment results go to their own result screen. The binding is the only shared state, so init
 * must run only after onCreateView has assigned it.
 */
package com.briritia.app.ui.pre_receipt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.R
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.model.BillBatchPaymentResult
import com.briritia.app.ui.receipt.navigateToReceiptInfoActivity
import com.briritia.app.util.setAppContent

class PreReceiptFragment: BaseFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException
     * because the property is lateinit.
     */
    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment's view is rootComposeView, while init sets the Compose content on
        // composeView, so both must exist in the inflated layout.
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }

    override fun init() {
        binding.composeView.setAppContent {
            CustomScaffold {
                // Each callback is a bound reference to a private method below, so every call from
                // the screen acts on this fragment instance.
                PreReceiptScreen(
                    navigateToNewReceipt = ::navigateToNewReceipt,
                    navigateToInquiryResult = ::navigateToInquiryResult,
                    navigateToIPG = ::openIpgInBrowser,
                    navigateToResultRoute = ::navigateToBillBatchPaymentResult
                )
            }
        }
    }

    private fun navigateToNewReceipt(receiptInfo: ReceiptInfo) {
        // The parent manager's back stack is popped before the receipt activity is started on the
        // host activity.
        parentFragmentManager.popBackStack()
        mActivity.navigateToReceiptInfoActivity(receiptInfo)
    }

    /**
     * Only the six response types below and the car-status inquiry code (a Bundle) are handled.
     * Any other Parcelable falls through the when and nothing happens, so a new inquiry result
     * type must be added here to navigate anywhere.
     */
    private fun navigateToInquiryResult(data: Parcelable) {
        when (data) {
            is MotorcycleInquiryNoDetailResponse -> navigateToMotorcycleNoDetailInquiryResultFragment(data)
            is MotorcycleFineDetailResponse -> navigateToMotorcycleFineDetailFragment(data)
            is CarFineInquiryNoDetailResponse -> navigateToCarNoDetailInquiryResultFragment(data)
            is CarFineDetailResponse -> navigateToCarFineDetailFragment(data)
            is MotorcycleFineImageResponse -> navigateToMotorcycleFineImageFragment(data)
            is CarFineImageResponse -> navigateToCarFineImageFragment(data)
            is Bundle -> NavHostFragment.findNavController(this)
                .navigate(R.id.carStatusEnterOTPFragment, data, getNavOptions(R.id.preReceiptFragment, false))
        }
    }


    private fun navigateToMotorcycleNoDetailInquiryResultFragment(data: MotorcycleInquiryNoDetailResponse) {
        val navController = NavHostFragment.findNavController(this)
        val action = PreReceiptFragmentDirections.actionPreReceiptFragmentToMotorcycleNoDetailInquiryResult(data)
        // Every inquiry and image route uses the same navigation options, built from this
        // fragment's destination id and false.
        navController.navigate(action, navOptions = getNavOptions(R.id.preReceiptFragment, false))
    }

    private fun navigateToMotorcycleFineDetailFragment(data: MotorcycleFineDetailResponse) {
        val navController = NavHostFragment.findNavController(this)
        val action = PreReceiptFragmentDirections.actionPreReceiptFragmentToMotorcycleFineDetailFragment(data)
        navController.navigate(action, navOptions = getNavOptions(R.id.preReceiptFragment, false))
    }

    private fun navigateToCarNoDetailInquiryResultFragment(data: CarFineInquiryNoDetailResponse) {
        val navController = NavHostFragment.findNavController(this)
        val action = PreReceiptFragmentDirections.actionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment(data)
        navController.navigate(action, navOptions = getNavOptions(R.id.preReceiptFragment, false))
    }

    private fun navigateToCarFineDetailFragment(data: CarFineDetailResponse) {
        val navController = NavHostFragment.findNavController(this)
        val action = PreReceiptFragmentDirections.actionPreReceiptFragmentToCarFineDetailFragment(data)
        navController.navigate(action, navOptions = getNavOptions(R.id.preReceiptFragment, false))
    }

    private fun navigateToMotorcycleFineImageFragment(data: MotorcycleFineImageResponse) {
        val navController = NavHostFragment.findNavController(this)
        // The two image routes use global actions instead of actions defined from this fragment.
        val action = PreReceiptFragmentDirections.actionGlobalToMotorcycleFineImageFragment(data)
        navController.navigate(action, navOptions = getNavOptions(R.id.preReceiptFragment, false))
    }

    private  fun navigateToCarFineImageFragment(data: CarFineImageResponse) {
        val navController = NavHostFragment.findNavController(this)
        val action = PreReceiptFragmentDirections.actionGlobalToCarFineImageFragment(data)
        navController.navigate(action, navOptions = getNavOptions(R.id.preReceiptFragment, false))
    }

    private fun openIpgInBrowser(urlAddress: String, token: String) {
        // The token is appended as a query parameter and keeps any existing ones. For example,
        // urlAddress "a/pay?x=1" with token "t1" becomes "a/pay?x=1&token=t1". The Uri builder
        // encodes the token value.
        val uri = Uri.parse(urlAddress)
        val newUri = uri.buildUpon().appendQueryParameter("token", token).build()
        // ACTION_VIEW with no explicit component hands the URI to whichever installed app handles
        // it, so payment happens outside this fragment.
        startActivity(Intent(Intent.ACTION_VIEW, newUri))
    }

    private fun navigateToBillBatchPaymentResult(data: BillBatchPaymentResult) {
        val navController = NavHostFragment.findNavController(this)
        // Only the totalTransactions and failedRequest fields are passed as separate arguments;
        // nothing else from the result reaches the next screen.
        val action =
            PreReceiptFragmentDirections.actionPreReceiptFragmentToBillBatchPaymentResultFragment(
                data.totalTransactions,
                data.failedRequest
            )
        // Unlike the inquiry routes, this call uses getNavOptions with no arguments.
        navController.navigate(action, navOptions = getNavOptions())
    }
}
