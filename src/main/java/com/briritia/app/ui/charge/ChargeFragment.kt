/*
 * Hosts a Compose navigation graph inside a view-based fragment and turns a chosen charge package
 * into pre-receipt arguments. onCreateView inflates the binding, and init fills its ComposeView
 * with a NavHost. The charge screen is the start destination, and the packages bottom sheet opens
 * as a dialog route that carries an OperatorDto. When the sheet reports a choice,
 * navigateToPreReceiptFragment builds the receipt rows, icon, description and VAT-adjusted price
 * for navigateToPreReceipt.
 */
package com.briritia.app.ui.charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.ChargePackage
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.charge.charge_packages.ChargePackagesBottomSheet
import com.briritia.app.ui.charge.util.ChargeScreens
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.input.Normalizer
import com.briritia.app.util.setThemedContent
import kotlin.reflect.typeOf

class ChargeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read by init, so init must run after onCreateView or the
     * lateinit access throws.
     */
    private lateinit var binding: ComposeViewBinding

    override fun init() {
        binding.composeView.setThemedContent {
            val navController = rememberNavController()
            NavHost(navController, ChargeScreens.ChargeScreen) {
                composable<ChargeScreens.ChargeScreen> {
                    ChargeScreen(navController = navController)
                }
                // The typeMap lets navigation encode the route's OperatorDto field; without it
                // toRoute below could not rebuild the operator.
                dialog<ChargeScreens.Packages>(
                    typeMap = mapOf(typeOf<OperatorDto>() to CustomNavType.operatorDtoNavType),
                    dialogProperties = DialogProperties()
                ) {
                    val args = it.toRoute<ChargeScreens.Packages>()
                    // The sheet gets navigateToPreReceiptFragment as a function reference and
                    // calls it with the request, operator and chosen package.
                    ChargePackagesBottomSheet(
                        navController = navController, navigateToPreReceipt = ::navigateToPreReceiptFragment, operator = args.operator
                    )
                }
            }
        }
    }

    private fun navigateToPreReceiptFragment(
        request: PackagePaymentRequest,
        operator: OperatorDto,
        chargePackage: ChargePackage,
    ) {
        val destMobileCaption = getString(R.string.dest_mobile_caption)
        val amountCaption = getString(R.string.amount_caption)
        val longDescription = chargePackage.longDescription
        // Rows come in a fixed order: destination mobile, then amount, then the long description
        // only when present. A package without a long description therefore yields two rows.
        val receipt = buildList {
            add(
                ReceiptDetail(
                    destMobileCaption,
                    Normalizer.toLocalNumber(request.destMobile)
                )
            )
            add(
                ReceiptDetail(
                    amountCaption,
                    chargePackage.title
                ),
            )
            if (longDescription != null)
                add(
                    ReceiptDetail(
                        getString(R.string.package_charge_payment_pre_receipt_title),
                        longDescription
                    )
                )
        }
        val iconSource = operator.icon?.let { IconSource.Url(it) }
            ?: IconSource.DrawableResource(R.drawable.sim_card)
        // Only non-MCI operators get the VAT caption, matching the 10% surcharge below; for MCI,
        // null is passed to setDescription.
        val description =
            if (!operator.isMci())
                getString(R.string.charge_charge_amount_with_vat)
            else
                null
        // Falls back to an empty title when the package has none, while the amount row above uses
        // the raw title.
        val amount = chargePackage.title ?: ""
        // Non-MCI operators are charged with 10% VAT on top of the package price
        val totalAmount =
            if (operator.isMci()) request.amount?.toLong() ?: 0L
            else ((request.amount ?: 0) * 1.1).toLong()
        val paymentRequest = PaymentRequest.PackagePayment(request)
        // For a non-MCI amount of 20000, the price is 22000 after toLong truncates the Double. MCI
        // passes 20000 unchanged, and a null amount yields 0 in both cases.
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = amount,
                icon = iconSource,
                price = totalAmount,
                request = paymentRequest,
                details = ArrayList(receipt)
            ).setDescription(description)
                .build()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false so the view is not attached to the container here; the fragment framework
        // adds the returned root itself.
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
