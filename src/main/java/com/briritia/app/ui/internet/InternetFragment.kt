/*
 * Hosts a Compose navigation graph inside a fragment for buying internet packages. onCreateView
 * inflates the binding, and init fills its compose view with a NavHost that starts on the internet
 * screen and can open a package bottom sheet as a dialog, passing the chosen operator as a route
 * argument. When a package is picked, the sheet calls back into navigateToPreReceiptFragment,
 * which builds the pre-receipt arguments and navigates away. init reads binding, so it must only
 * run after onCreateView has assigned it.
 */
package com.briritia.app.ui.internet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.InternetPackage
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.internet.internet_packages.InternetPackagesBottomSheet
import com.briritia.app.ui.internet.util.InternetScreens
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.input.Normalizer
import com.briritia.app.util.setAppContent
import kotlin.reflect.typeOf

class InternetFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding

    /**
     * Passed to the bottom sheet as a callback; the three detail rows show the local-format mobile
     * number, the package title and its duration.
     */
    private fun navigateToPreReceiptFragment(
        internetPackagePaymentRequest: PackagePaymentRequest,
        operator: OperatorDto,
        internetPackage: InternetPackage
    ) {
        // Falls back to the internet drawable when the operator has no icon URL and to a price of
        // 0 when amountWithTax is null; the description is left null when the operator's isMci()
        // returns true.
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = getString(R.string.internet),
                icon = operator.icon?.let { imageUrl ->
                    IconSource.Url(imageUrl)
                } ?: IconSource.DrawableResource(R.drawable.ic_internet),
                price = internetPackage.amountWithTax ?: 0,
                request = PaymentRequest.PackagePayment(internetPackagePaymentRequest),
                details = arrayListOf(
                    ReceiptDetail(
                        getString(R.string.mobile_number),
                        Normalizer.toLocalNumber(internetPackagePaymentRequest.destMobile),
                    ),
                    ReceiptDetail(
                        getString(R.string.package2),
                        internetPackage.title,
                    ),
                    ReceiptDetail(
                        getString(R.string.duration),
                        internetPackage.durationTitle,
                    ),
                )
            ).setDescription(if (operator.isMci()) null else getString(R.string.internet_package_description))
                .build()
        )
    }

    override fun init() {
        binding.composeView.setAppContent {
            // One controller, remembered across recompositions, is shared by both destinations so
            // the sheet can navigate within this graph.
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = InternetScreens.InternetScreen
            ) {
                composable<InternetScreens.InternetScreen> {
                    InternetScreen(navController = navController)
                }

                // OperatorDto is not a built-in navigation argument type, so the route cannot
                // carry it without this typeMap entry.
                dialog<InternetScreens.Packages>(
                    typeMap = mapOf(
                        typeOf<OperatorDto>() to CustomNavType.operatorDtoNavType,
                    )
                ) {
                    InternetPackagesBottomSheet(
                        navController = navController,
                        navigateToPreReceipt = ::navigateToPreReceiptFragment,
                        operator = it.toRoute<InternetScreens.Packages>().operator
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }
}
