/*
 * Hosts a Compose navigation graph inside this fragment's view. The graph starts at the inquiry
 * screen and also holds the camera destination. When the inquiry screen submits a PaymentRequest,
 * the fragment builds pre-receipt arguments and navigates to them. The title and the single
 * copyable detail row depend on the request's concrete type, and the price is an amount read from
 * Hawk storage. init reads binding, so it relies on onCreateView having assigned it first.
 */
package com.briritia.app.ui.sheba_inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.briritia.app.R
import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.camera.ScannerScreens
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.ui.sheba_inquiry.util.ShebaInquiryScreens
import com.briritia.app.util.setAppContent
import com.orhanobut.hawk.Hawk

class ShebaInquiryFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws, because lateinit has no default
     * value.
     */
    private lateinit var binding: ComposeViewBinding

    override fun init() {
        binding.composeView.setAppContent {
            // A single controller is remembered across recompositions and shared by the inquiry
            // and camera routes, so both navigate within the same back stack.
            val navController = rememberNavController()
            CustomScaffold {
                NavHost(
                    navController = navController,
                    startDestination = ShebaInquiryScreens.ShebaInquiryScreen
                ) {
                    composable<ShebaInquiryScreens.ShebaInquiryScreen> {
                        // The trailing lambda receives the submitted PaymentRequest and leaves the
                        // Compose graph for the fragment-level pre-receipt navigation.
                        ShebaInquiryScreen(navController = navController) {
                            navigateToPreReceiptFragment(it)
                        }
                    }
                    // Runs cameraScreen with ScannerScreens as receiver, which registers the
                    // scanner destination in this same graph.
                    with(ScannerScreens) {
                        cameraScreen(navController = navController)
                    }
                }
            }
        }
    }

    private fun navigateToPreReceiptFragment(paymentRequest: PaymentRequest) {
        // Null when nothing is stored under this key; it falls back to 0 further down.
        val amount = Hawk.get<Long?>("shebaInquiryAmount", null)
        // The title and details keep these empty defaults if originalRequest is none of the three
        // handled types, since this when has no else branch.
        var title = ""
        var details = arrayListOf<ReceiptDetail>()

        when (val originalRequest = paymentRequest.originalRequest) {
            is ShebaToAccountRequest -> {
                title = getString(R.string.sheba_to_account_inquiry)
                details = arrayListOf(
                    ReceiptDetail(
                        getString(R.string.sheba_number_label),
                        originalRequest.shebaNumber
                    ).apply {
                        // Marks the entered number as copyable in the receipt; the same applies to
                        // the other two branches.
                        copyable = true
                    }
                )
            }

            is AccountToShebaRequest -> {
                title = getString(R.string.account_to_sheba_inquiry)
                details = arrayListOf(
                    ReceiptDetail(
                        getString(R.string.account_number_label),
                        originalRequest.accountNumber
                    ).apply {
                        copyable = true
                    }
                )
            }

            is CardToShebaRequest -> {
                title = getString(R.string.card_to_sheba_inquiry)
                details = arrayListOf(
                    ReceiptDetail(
                        getString(R.string.card_number_label),
                        originalRequest.cardNumber
                    ).apply {
                        copyable = true
                    }
                )
            }
        }

        // The price comes from the stored amount or 0L. For example, a stored 50000 gives price
        // 50000, and a missing key gives 0.
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = title,
                icon = IconSource.DrawableResource(R.drawable.ic_bank),
                price = amount ?: 0L,
                request = paymentRequest,
                details = details
            ).build()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before init, which writes content into binding.composeView.
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.root
    }
}
