/*
 * Runs the motorcycle fine inquiry flow as a Compose navigation graph hosted inside a fragment,
 * and leaves that graph through the fragment's own navigation. onCreateView inflates the binding,
 * and init later fills its ComposeView, so the binding must exist before init reads it. The graph
 * has a main screen and two dialog destinations for requesting and entering an OTP. Screens get
 * the Compose navController for moves inside the graph, and function references back into this
 * fragment for leaving it. Those callbacks either build pre-receipt arguments for a payment or
 * route a parcelable inquiry response to the matching result fragment.
 */
package com.briritia.app.ui.motorcycle_fine.main_page

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.motorcycle_fine.util.MotorcycleFineScreens
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.MotorcycleEnterOTPScreen
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPScreen
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.setAppContent
import kotlin.reflect.typeOf

class MotorcycleFineFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding
    override fun init() {
        binding.composeView.setAppContent {
            // Inner controller for Compose destinations only, kept across recompositions; leaving
            // to other fragments goes through findNavController instead.
            val navController = rememberNavController()
            CustomScaffold {
                // Starts on the main screen; both OTP destinations are dialogs, so they open over
                // the screen beneath them.
                NavHost(
                    navController = navController,
                    startDestination = MotorcycleFineScreens.MotorcycleFineMainScreen,
                    builder = {
                        composable<MotorcycleFineScreens.MotorcycleFineMainScreen> {
                            // The main screen can pay directly without owner details or report a
                            // finished inquiry, so it receives both exit callbacks.
                            MotorcycleFineMainScreen(
                                navController = navController,
                                navigateToPayment = ::navigateFromNoDetailToPreReceiptFragment,
                                navigateToInquiryResult = ::navigateToInquiryResult
                            )
                        }
                        dialog<MotorcycleFineScreens.RequestOtpScreen> {
                            MotorcycleRequestOTPScreen(
                                navController = navController
                            )
                        }
                        dialog<MotorcycleFineScreens.EnterOtpScreen>(
                            typeMap = mapOf(typeOf<MotorcycleOTPRequest>() to CustomNavType.motorcycleOtpRequestNavType)
                        ) {
                            // The typeMap on this destination supplies the NavType that encodes
                            // the route's MotorcycleOTPRequest argument; without it the type-safe
                            // route could not carry that object.
                            MotorcycleEnterOTPScreen(
                                navController = navController,
                                navigateToPayment = ::navigateFromOtpToPreReceiptFragment
                            )
                        }
                    }
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.root
    }

    private fun navigateFromNoDetailToPreReceiptFragment(
        request: MotorcycleInquiryNoDetailRequest,
        motorcycleData: Motorcycle,
        amount: Long
    ) {
        // Pays for an inquiry without details: the title is a fixed string and the single receipt
        // row shows the owner's name.
        val message = getString(R.string.motorcycle_enter_owner)
        val receiptDetails = arrayListOf(
            ReceiptDetail(
                getString(R.string.owner),
                motorcycleData.name
            )
        )

        // The price is the amount given by the main screen, and the description joins owner ID and
        // region code, e.g. 123 and 45 give "123 / 45".
        val args = PreReceiptArgumentsBuilder(
            title = message,
            icon = IconSource.DrawableResource(R.drawable.Motorcycle_international),
            price = amount,
            request = PaymentRequest.MotorcycleInquiryNoDetail(request),
            details = receiptDetails
        ).setDescription("${motorcycleData.ownerIDNumber} / ${motorcycleData.regionCode}")
            .build()

        navigateToPreReceipt(args)
    }

    /**
     * Called after OTP entry; receipt rows list the phone number first, then the national code.
     */
    private fun navigateFromOtpToPreReceiptFragment(request: MotorcycleFineDetailRequest) {
        val receiptDetails = arrayListOf(
            ReceiptDetail(
                getString(R.string.phone_number),
                request.ownerMobile
            ),
            ReceiptDetail(
                getString(R.string.national_code),
                request.ownerNationalCode
            )
        )

        val preferences = PreferencesProvider.getInstance()
        // The price comes from stored preferences rather than the caller, falling back to 0 when
        // nothing is stored.
        val amount = preferences.getMotorcycleFineInquiryPrice() ?: 0L

        val args = PreReceiptArgumentsBuilder(
            title = getString(R.string.motorcycle_payment_with_ownerinfo),
            icon = IconSource.DrawableResource(R.drawable.Motorcycle_international),
            price = amount,
            request = PaymentRequest.MotorcycleFineDetail(request),
            details = receiptDetails
        ).setDescription(getString(R.string.motorcycle_enter_owner))
            .build()

        navigateToPreReceipt(args)
    }

    private fun navigateToInquiryResult(result: Parcelable) {
        // Chooses the result fragment by the response's runtime type; any other Parcelable matches
        // no branch and nothing happens.
        when (result) {
            is MotorcycleFineDetailResponse -> {
                navigateToMotorcycleFineDetailFragment(result)
            }

            is MotorcycleInquiryNoDetailResponse -> {
                navigateToMotorcycleNoDetailInquiryResultFragment(result)
            }

        }
    }

    private fun navigateToMotorcycleFineDetailFragment(result: MotorcycleFineDetailResponse) {
        val action =
            MotorcycleFineFragmentDirections.actionMotorcycleFineFragmentToMotorcycleFineDetailFragment(
                result
            )
        // Navigates with the outer fragment NavController, so the result fragment replaces this
        // fragment rather than joining the Compose graph.
        findNavController().navigate(action)
    }

    private fun navigateToMotorcycleNoDetailInquiryResultFragment(result: MotorcycleInquiryNoDetailResponse) {
        val action =
            MotorcycleFineFragmentDirections.actionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment(
                result
            )
        // The response object is passed whole as the navigation argument of the no-detail result
        // fragment.
        findNavController().navigate(action)
    }
}
