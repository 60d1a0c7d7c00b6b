/*
 * Hosts a Compose car-services screen and turns its callbacks into navigation. `init` reads an
 * optional service type from the fragment arguments and hands the screen the view model plus five
 * function references. Car-fine inquiry results are sent to one of two result destinations, chosen
 * by their runtime type. The other callbacks each build pre-receipt arguments from a title, an
 * icon, a price, a `PaymentRequest` variant and receipt detail rows, then open the pre-receipt
 * flow. `init` uses `binding`, so it only works after `onCreateView` has assigned it.
 */
package com.briritia.app.ui.car_service

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.setAppContent

class CarServicesFragment : BaseFragment() {

    /**
     * Assigned only in `onCreateView`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }

    override fun init() {
        // Yields null when the fragment has no arguments bundle, and the screen then receives a
        // null service type.
        val carServiceType = arguments?.let { CarServicesFragmentArgs.fromBundle(it).carServiceType }
        // The callbacks are passed by position, so their order here must match the parameter order
        // of `CarServicesScreen`; swapping two references with the same signature would still
        // compile but route to the wrong handler.
        binding.composeView.setAppContent {
            CarServicesScreen(
                viewModel,
                carServiceType,
                ::navigateFromNoDetailToPreReceiptFragment,
                ::navigateFromCarDocumentsToPreReceiptFragment,
                ::navigateFromOtpToPayment,
                ::navigateFromCarFineToInquiryResult,
                ::navigateFromFreewayTollToPayment
            )
        }
    }

    /**
     * Fragment-scoped and created lazily on first access, which happens when `init` builds the
     * screen content.
     */
    val viewModel: CarServicesViewModel by viewModels()

    private fun navigateFromCarFineToInquiryResult(result: Parcelable) {
        // Any `Parcelable` other than the two response types matches no branch, so no navigation
        // happens for it.
        when (result) {
            is CarFineDetailResponse -> navigateFromCarFineToCarFineDetailFragment(result)
            is CarFineInquiryNoDetailResponse -> navigateFromCarFineToCarNoDetailInquiryResultFragment(
                result
            )
        }
    }

    private fun navigateFromCarFineToCarFineDetailFragment(result: CarFineDetailResponse) {
        findNavController().navigate(
            CarServicesFragmentDirections.actionCarServicesFragmentToCarFineDetailFragment(result)
        )
    }

    private fun navigateFromCarFineToCarNoDetailInquiryResultFragment(result: CarFineInquiryNoDetailResponse) {
        findNavController().navigate(
            CarServicesFragmentDirections.actionCarServicesFragmentToCarFineNoDetailInquiryResultFragment(
                result
            )
        )
    }

    private fun navigateFromOtpToPayment(carFineDetailRequest: CarFineDetailRequest) {
        // These receipt rows echo the owner's mobile number and national code from the request
        // being paid for.
        val receiptDetails = arrayListOf(
            ReceiptDetail(getString(R.string.owner_mobile_number), carFineDetailRequest.ownerMobile),
            ReceiptDetail(
                getString(R.string.owner_national_code),
                carFineDetailRequest.ownerNationalCode
            ),
        )
        val title = getString(R.string.car_fine)
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = title,
                icon = IconSource.DrawableResource(R.drawable.stop_lamp),
                price = PreferencesProvider.getInstance().getInquiryAmount() ?: 0L,
                request = PaymentRequest.CarFineDetail(carFineDetailRequest),
                details = receiptDetails
            ).setDescription(getString(R.string.car_fine)).build()
        )
    }

    /**
     * Unlike the other pre-receipt handlers, this one sets no description on the builder.
     */
    private fun navigateFromCarDocumentsToPreReceiptFragment(carDocumentsRequest: CarDocumentsRequest) {
        val receiptDetails = arrayListOf(
            ReceiptDetail(getString(R.string.national_code), carDocumentsRequest.nationalCode),
            ReceiptDetail(
                getString(R.string.mobile_number), carDocumentsRequest.mobileNumber
            )
        )
        val title = getString(R.string.document_services)
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = title,
                icon = IconSource.DrawableResource(R.drawable.psd_drawable),
                price = PreferencesProvider.getInstance().getInquiryAmount() ?: 0L,
                request = PaymentRequest.CarDocuments(carDocumentsRequest),
                details = receiptDetails
            ).build()
        )
    }

    private fun navigateFromNoDetailToPreReceiptFragment(
        carFineInquiryNoDetailRequest: CarFineInquiryNoDetailRequest,
        carDomainModel: CarDomainModel,
        najiInquiryAmount: Long
    ) {
        // A single receipt row shows the plate title. The price is the amount supplied by the
        // caller rather than the stored inquiry amount.
        val receiptDetails =
            arrayListOf(ReceiptDetail(getString(R.string.plate_number), carDomainModel.plateTitle))
        val title = getString(R.string.car_fine)
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = title,
                icon = IconSource.DrawableResource(R.drawable.traffic_light),
                price = najiInquiryAmount,
                request = PaymentRequest.CarFineInquiryNoDetail(carFineInquiryNoDetailRequest),
                details = receiptDetails
            ).setDescription(
                // Falls back to the plate text when the car has no name
                carDomainModel.name
                    ?: carDomainModel.plateNumber?.generatePlateNumberText().orEmpty()).build()
        )
    }

    /**
     * Both receipt rows are built before the id check, so they are discarded when the car has no
     * id.
     */
    private fun navigateFromFreewayTollToPayment(carDomainModel: CarDomainModel, amount: Int) {
        val receiptDetails = arrayListOf(
            ReceiptDetail(getString(R.string.car_system), carDomainModel.name),
            ReceiptDetail(getString(R.string.plate_number), carDomainModel.plateTitle),
        )
        // Navigation only happens when the car has an id, which becomes `carDetailId`; with a null
        // id the callback does nothing.
        carDomainModel.id?.let {
            val title = getString(R.string.save_freeway_toll_history)
            // The same `amount` is widened to `Long` for both the displayed price and the toll
            // request, so they always agree. For example, 15000 gives a price of 15000L and a
            // request amount of 15000L.
            navigateToPreReceipt(
                PreReceiptArgumentsBuilder(
                    title = title,
                    icon = IconSource.DrawableResource(R.drawable.img_freeway),
                    price = amount.toLong(),
                    request = PaymentRequest.FreeWayToll(
                        PayFreewayTollRequest(
                            amount = amount.toLong(),
                            carDetailId = it, password = null
                        )
                    ),
                    details = receiptDetails,
                )
                    .setDescription(getString(R.string.save_freeway_toll_history)).build()
            )
        }
    }
}
