/*
 * Hosts a two-screen Compose flow inside a Fragment: phone number entry first, then a package
 * list. Picking a package turns the payment request, amount and package name into pre-receipt
 * arguments and leaves the Compose graph through fragment-level navigation. The view binding is
 * created in onCreateView, and init reads it, so init needs onCreateView to have run first.
 */
package com.briritia.app.ui.hamrahi_packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberScreen
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesScreen
import com.briritia.app.ui.hamrahi_packages.utli.HamrahiPackagesScreens
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.setThemedContent

class HamrahiPackagesFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding

    /**
     * Builds two receipt rows in display order, phone number from request.destMobile and then
     * package name. It wraps the request as a package payment and passes amount through unchanged
     * to the pre-receipt screen.
     */
    fun navigateToPreReceiptFragment(
        request: PackagePaymentRequest,
        amount: Long,
        packageName: String,
    ) {
        val details = mutableListOf<ReceiptDetail>()

        details.add(
            ReceiptDetail(
                getString(R.string.phone_number_StrRes),
                request.destMobile
            )
        )

        details.add(
            ReceiptDetail(
                getString(R.string.package_name_StrRes),
                packageName
            )
        )

        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                getString(R.string.package_payment_StrRes),
                IconSource.DrawableResource(R.drawable.ic_mci_logo),
                amount,
                PaymentRequest.PackagePayment(request),
                ArrayList(details),
            ).build()
        )
    }

    override fun init() {
        // rememberNavController keeps the same controller across recompositions, so the back stack
        // is not rebuilt each time.
        binding.composeView.setThemedContent {
            val navController = rememberNavController()

            CustomScaffold {
                // Only EnterPhoneNumberScreen receives navController here, so the list screen is
                // reached from that screen, not directly.
                NavHost(
                    navController = navController,
                    startDestination = HamrahiPackagesScreens.EnterPhoneNumber
                ) {

                    composable<HamrahiPackagesScreens.EnterPhoneNumber> {
                        EnterPhoneNumberScreen(navController = navController)
                    }

                    composable<HamrahiPackagesScreens.HamrahiPackagesList> {
                        // The list screen gets a callback instead of navController, because
                        // payment navigates outside this NavHost.
                        HamrahiPackagesScreen(
                            navigateToPayment = { request, amount, packageName ->
                                navigateToPreReceiptFragment(request, amount, packageName)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the Fragment attaches the returned root view itself.
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
