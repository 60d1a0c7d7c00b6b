/*
 * Hosts a Compose screen inside a view-binding layout and turns its three navigation callbacks
 * into fragment navigation. onCreateView inflates and stores the binding, and init then sets the
 * Compose content on it, so init must run only after onCreateView or the lateinit binding throws.
 * Two callbacks build pre-receipt arguments, one for paying the selected fines and one for paying
 * to download an image, as labelled amount rows plus a payment request, with the plate number as
 * description. The third callback navigates straight to the image destination with the fetched
 * image response.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.domain.model.CarFineDetailDomainModel
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.setAppContent

class CarFineDetailResultFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding

    override fun init() {
        with(binding) {
            composeView.setAppContent {
                // The screen receives these as function references and decides when to call them;
                // their parameter lists must stay in step with the screen's callback types.
                CarFineDetailResultScreen(
                    onNavigateToPayment = ::navigateToPreReceiptFragment,
                    onNavigateToPaymentForDownloadImage = ::navigateToPreReceiptFragmentForDownloadImage,
                    onNavigateToShowImage = ::navigateToShowImage
                )
            }
        }
    }

    /**
     * Navigates to the PreReceiptFragment, passing along relevant payment details and related information.
     *
     * @param trafficFinePaymentRequest The car fine payment request data.
     * @param selectedBills The list of selected car fine detail domain models.
     * @param amount The total payment amount.
     * @param plateNumber The plate number associated with the payment.
     */
    private fun navigateToPreReceiptFragment(
        trafficFinePaymentRequest: CarFinePaymentRequest,
        selectedBills: List<CarFineDetailDomainModel>,
        amount: Int,
        plateNumber: String
    ) {
        // Map models to ReceiptDetail objects
        val filesListForPayment = selectedBills.map { model ->
            listOfNotNull(
                ReceiptDetail(
                    getString(R.string.label_fine_type),
                    model.types.joinToString("\n")
                ),
                ReceiptDetail(
                    getString(R.string.bill_amount),
                    getString(
                        R.string.irr_amount,
                        CurrencyFormatter.formatCurrency(model.amount.toString(), false)
                    )
                )
            )
        }.flatten().toList()

        // filesListForPayment holds two rows per selected bill: the fine types joined one per
        // line, then the formatted amount. Two bills therefore give type, amount, type, amount.
        // The price is the caller's amount, not a sum over these bills, and is widened to Long.
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = getString(R.string.payment),
                icon = IconSource.DrawableResource(R.drawable.green_check),
                price = amount.toLong(),
                request = PaymentRequest.CarFine(trafficFinePaymentRequest),
                details = ArrayList(filesListForPayment)
            ).setDescription(plateNumber)
                .build()
        )
    }

    /**
     * Navigates to the PreReceiptFragment, passing along relevant payment details, including car image request information.
     *
     * @param carFineImageRequest The car fine image request data.
     * @param downloadPicturePrice The amount for the image download payment.
     * @param plateNumber The plate number associated with the payment.
     */
    private fun navigateToPreReceiptFragmentForDownloadImage(
        carFineImageRequest: CarFineImageRequest,
        downloadPicturePrice: Long,
        plateNumber: String
    ) {
        // One row only: the image price, formatted the same way as a fine amount.
        val billAttributes = arrayListOf(
            ReceiptDetail(
                getString(R.string.bill_amount),
                getString(
                    R.string.irr_amount,
                    CurrencyFormatter.formatCurrency(downloadPicturePrice.toString(), false)
                )
            )
        )

        // The request is wrapped as DownloadCarFineImage, which sets it apart from the fine
        // payment above that uses CarFine, and the car icon takes the place of the check icon.
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = getString(R.string.payment),
                icon = IconSource.DrawableResource(R.drawable.ic_car),
                price = downloadPicturePrice,
                request = PaymentRequest.DownloadCarFineImage(carFineImageRequest),
                details = billAttributes
            ).setDescription(plateNumber)
                .build()
        )
    }

    private fun navigateToShowImage(result: CarFineImageResponse) {
        // Safe Args directions pass the image response as the argument of the global action to the
        // image destination.
        val action =
            CarFineDetailResultFragmentDirections.actionGlobalToCarFineImageFragment(result)
        NavHostFragment.findNavController(this).navigate(
            action,
            getNavOptions(R.id.car_fine_detail_result_fragment_fragment, false)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.rootComposeView
    }
}
