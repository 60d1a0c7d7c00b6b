/*
 * Hosts a Compose result screen inside a view-binding container and turns the screen's three
 * callbacks into navigation. The two payment callbacks each build a list of receipt rows and pass
 * it to PreReceiptArgumentsBuilder, together with the same service title, the motorcycle icon and
 * the plate number as the description. They differ only in the payment request type and in where
 * the price comes from. The third callback opens the image screen. Because binding is lateinit and
 * init reads it, init must run only after onCreateView has assigned it.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.setAppContent

class MotorcycleFineDetailResultFragment :
    BaseFragment() {

    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The false argument leaves attaching the root to the container to the fragment system,
        // which adds the view that onCreateView returns.
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        // Only function references are handed over here, so the screen decides when each
        // navigation runs and with which arguments.
        binding.composeView.setAppContent {
            MotorcycleFineDetailResultScreen(
                onNavigateToPayment = ::navigateToPreReceiptFragment,
                onNavigateToPaymentForDownloadImage = ::navigateToPreReceiptForDownloadImage,
                onNavigateToShowImage = ::navigateToShowImage
            )
        }
    }

    private fun navigateToPreReceiptForDownloadImage(
        motorcycleFineImageRequest: MotorcycleFineImageRequest,
        downloadPicturePrice: Long,
        plateNumber: String
    ) {
        // Only one receipt row is built, and it shows the image price. For example,
        // downloadPicturePrice 5000 goes into the row value as CurrencyFormatter's output for the
        // string "5000".
        val details = listOf(
            ReceiptDetail(
                getString(R.string.title_service),
                getString(
                    R.string.title_vehicle_plate,
                    CurrencyFormatter.format(downloadPicturePrice.toString(), false)
                )
            )
        )

        // Copies the rows into a mutable ArrayList, which is what details receives.
        val detailsArray = arrayListOf<ReceiptDetail>().apply {
            addAll(details)
        }

        val serviceTitle = getString(R.string.motorcycle_fine_with_detail)

        navigateToPreReceipt(PreReceiptArgumentsBuilder(
            title = serviceTitle,
            icon = IconSource.DrawableResource(R.drawable.ic_motorcycle),
            price = downloadPicturePrice,
            request = PaymentRequest.MotorcycleFineImage(
                request = motorcycleFineImageRequest
            ),
            details = detailsArray
        ).setDescription(plateNumber).build())
    }

    /**
     * The builder's price is totalAmount widened to Long, not a sum recomputed from selectedBills,
     * so the caller must keep the two consistent.
     */
    private fun navigateToPreReceiptFragment(
        trafficFinePaymentRequest: MotorTrafficFinePaymentRequest,
        selectedBills: List<MotorcycleFineDetailDomainModel>,
        totalAmount: Int,
        plateNumber: String
    ) {
        // requireContext throws if the fragment is not attached, and it is resolved once here
        // instead of for every bill.
        val ctx = requireContext()
        // Each bill adds two rows in order, its fine types and then its formatted amount. Two
        // bills therefore give four rows, and an empty selection gives no rows. Joining the types
        // with newlines puts several fine types into a single row value.
        val details = selectedBills.flatMap { bill ->
            with(bill) {
                listOf(
                    ReceiptDetail(
                        ctx.getString(R.string.label_fine_type),
                        types.joinToString("\n")
                    ),
                    ReceiptDetail(
                        ctx.getString(R.string.title_service),
                        ctx.getString(
                            R.string.title_vehicle_plate,
                            CurrencyFormatter.format(amount.toString(), false)
                        )
                    )

                )
            }
        }

        val detailsArray = arrayListOf<ReceiptDetail>().apply {
            addAll(details)
        }

        val serviceTitle = getString(R.string.motorcycle_fine_with_detail)

        navigateToPreReceipt(PreReceiptArgumentsBuilder(
            title = serviceTitle,
            icon = IconSource.DrawableResource(R.drawable.ic_motorcycle),
            price = totalAmount.toLong(),
            request = PaymentRequest.MotorTrafficFine(
                request = trafficFinePaymentRequest
            ),
            details = detailsArray
        ).setDescription(plateNumber).build())
    }

    /**
     * The image response is passed as the navigation argument, and the nav options come from
     * getNavOptions with the result fragment's destination id.
     */
    private fun navigateToShowImage(image: MotorcycleFineImageResponse) {
        findNavController().navigate(
            MotorcycleFineDetailResultFragmentDirections.actionGlobalToMotorcycleFineImageFragment(
                image
            ), getNavOptions(R.id.motorcycleFineResultFragment, false)
        )
    }
}
