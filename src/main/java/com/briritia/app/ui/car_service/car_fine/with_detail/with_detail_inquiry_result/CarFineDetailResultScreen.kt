/*
 * Renders the result of a car fine inquiry and passes user actions and navigation out of the
 * screen. The outer screen composable reads state from CarFineDetailViewModel and draws it through
 * a stateless content composable. That content turns each user action into a CarFineDetailEvent
 * and hands it to the view model's onEvent. The view model sends one-off UiEvents back, and the
 * screen maps each one to one of three navigation callbacks. State comes down from the view model,
 * actions go up through onEvent, and navigation leaves through the callbacks, so the screen holds
 * no state of its own.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.domain.model.CarFineDetailDomainModel
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.CarFineDetailItem
import com.briritia.app.ui.car_service.components.PlateNumberView
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.TotalAmountFooter
import com.briritia.app.ui.theme.JiringTheme

/**
 * The view model defaults to a Hilt-provided instance, which callers can swap out. The three
 * callbacks are the only way this screen navigates.
 */
@Composable
fun CarFineDetailResultScreen(
    viewModel: CarFineDetailViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
    onNavigateToPayment: (
        carFinePaymentRequest: CarFinePaymentRequest,
        selectedBills: List<CarFineDetailDomainModel>,
        trafficFineInquiryImageAmount: Int,
        plateNumber: String
    ) -> Unit,
    onNavigateToPaymentForDownloadImage: (
        carFinePaymentRequest: CarFineImageRequest,
        downloadPicturePrice: Long,
        plateNumber: String
    ) -> Unit,
    onNavigateToShowImage: (CarFineImageResponse) -> Unit
) {
    // The Unit key starts collection once, when the screen enters composition. Recomposition never
    // restarts it, so events are not collected twice. Collection is cancelled when the screen
    // leaves composition.
    LaunchedEffect(Unit) {
        // Collection suspends for the life of the effect. The when handles the three UiEvent kinds
        // one at a time, in the order they arrive.
        viewModel.eventFlow.collect { event ->
            when (event) {
                is CarFineDetailViewModel.UiEvent.NavigateToPayment -> {
                    // Arguments are passed by position, so event.amount fills the
                    // trafficFineInquiryImageAmount parameter.
                    onNavigateToPayment(
                        event.carFinePaymentRequest,
                        event.selectedBills,
                        event.amount,
                        event.plateNumber
                    )
                }

                is CarFineDetailViewModel.UiEvent.NavigateToPaymentForDownloadImage -> {
                    onNavigateToPaymentForDownloadImage(
                        event.carFinePaymentRequest,
                        event.downloadPicturePrice,
                        event.plateNumber
                    )
                }

                is CarFineDetailViewModel.UiEvent.NavigateToShowImagesScreen -> {
                    onNavigateToShowImage(event.carFineImageResponse)
                }
            }
        }
    }

    // Lifecycle-aware collection pauses while the screen is below the started state. Each new
    // state value triggers recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Passing a method reference keeps the content composable free of the view model, so it can be
    // driven by any state and event handler.
    CarFineDetailContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun CarFineDetailContent(
    state: CarFineDetailState,
    onEvent: (CarFineDetailEvent) -> Unit
) {
    CustomScaffold {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The plate header appears only when plateNumber is non-null. When it is null, the row
            // of controls starts at the top.
            state.plateNumber?.let { PlateNumberView(it) }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The checkbox mirrors allNotPaidSelected and sends the new checked value. The
                // view model decides which items change and then recomputes this flag.
                Checkbox(
                    checked = state.allNotPaidSelected,
                    onCheckedChange = {
                        onEvent(CarFineDetailEvent.OnAllChecked(checked = it))
                    },
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = MaterialTheme.colorScheme.onBackground
                    )
                )
                CustomText(
                    text = stringResource(R.string.all),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
            // weight(1f) gives the list whatever height is left, which keeps the footer below the
            // list.
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // The key joins the index and uniqueID, so two items sharing an ID still get
                // distinct keys. For example, ID A at indexes 0 and 1 gives "0_A" and "1_A". Each
                // item callback forwards only the model's uniqueID, or both image URLs for the
                // show-image action.
                itemsIndexed(
                    items = state.carFineDetails,
                    key = { index, item ->
                        "${index}_${item.uniqueID}"
                    }
                ) { _, model ->
                    CarFineDetailItem(
                        item = model,
                        downloadPicturePrice = state.trafficFineInquiryImageAmount,
                        onDownloadClick = {
                            onEvent(
                                CarFineDetailEvent.OnDownloadClick(model.uniqueID)
                            )
                        },
                        onShowImageClicked = {
                            onEvent(
                                CarFineDetailEvent.OnShowImageClick(
                                    model.plateImageUrl,
                                    model.vehicleImageUrl
                                )
                            )
                        },
                        onDetailsExpandedChange = {
                            onEvent(
                                CarFineDetailEvent.OnDetailsExpandedChange(
                                    model.uniqueID,
                                    it
                                )
                            )

                        },
                        onItemCheckChanged = {
                            onEvent(CarFineDetailEvent.OnItemChecked(model.uniqueID, it))

                        }
                    )
                }
            }
            // The footer is added only when at least one fine is selected. totalAmount is turned
            // into a string here with no formatting.
            if (state.totalSelectedCount > 0)
                TotalAmountFooter(
                    modifier = Modifier.fillMaxWidth(),
                    itemCount = state.totalSelectedCount,
                    totalAmount = "${state.totalAmount}",
                    onButtonClick = {
                        onEvent(CarFineDetailEvent.OnPaymentClick)

                    }
                )
        }
        // The column stays composed while loading, and the spinner is added next to it rather than
        // replacing it.
        if (state.isLoading) {
            LoadingSpinner()
        }

    }
}

@LightAndDarkPreview
@Composable
private fun CarFineDetailPreview() {
    JiringTheme {
    }
}
