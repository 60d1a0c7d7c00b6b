/*
 * Renders the motorcycle fine inquiry result and turns user actions into events for a view model.
 * MotorcycleFineDetailContent draws only what MotorcycleFineDetailState holds: the plate, a
 * select-all checkbox, one row per fine, and a total-and-pay footer. It reports each tap as a
 * MotorcycleFineDetailEvent through onEvent. MotorcycleFineDetailResultScreen connects this to a
 * Hilt view model by collecting its state and forwarding events to viewModel::onEvent. It also
 * collects the view model's one-off eventFlow and turns each UI event into a navigation callback,
 * so navigation happens only through those callbacks.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.R
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.motorcycle_fine.main_page.component.MotorcyclePlate
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.MotorcycleFineDetailItem
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.TotalAmountFooter
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun MotorcycleFineDetailContent(
    state: MotorcycleFineDetailState,
    onEvent: (MotorcycleFineDetailEvent) -> Unit
) {
    // The column and the optional loading spinner are both passed as the content of the same
    // CustomScaffold.
    CustomScaffold{
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MotorcyclePlate(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                regionCode = state.plateNumberRegionCode,
                ownerIdNumber = state.plateNumberOwnerIDNumber,
                backgroundColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onBackground
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checked value comes only from state.allNotPaidSelected, so tapping the box
                // changes nothing here. The view model must handle OnAllChecked and publish new
                // state before the box and the item checkboxes update.
                Checkbox(
                    checked = state.allNotPaidSelected,
                    onCheckedChange = { onEvent(MotorcycleFineDetailEvent.OnAllChecked(it)) },
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = MaterialTheme.colorScheme.onBackground,
                    )
                )
                CustomText(
                    text = stringResource(R.string.text_select_all),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
            // weight(1f) makes the list take whatever height is left after the plate and the
            // select-all row. This keeps room for the footer below the list instead of letting the
            // list push it off screen.
            LazyColumn (
                modifier = Modifier.weight(1f)
            ) {
                itemsIndexed(
                    items = state.motorcycleFineDetails,
                    key = { index, item -> "${index}_${item.uniqueID}"}
                ) { _, item ->
                    MotorcycleFineDetailItem(
                        item = item,
                        downloadPicturePrice = state.trafficFineInquiryImageAmount,
                        onDownloadClick = { onEvent(MotorcycleFineDetailEvent.OnDownloadClick(item.uniqueID)) },
                        onShowImageClicked = {
                            onEvent(
                                MotorcycleFineDetailEvent.OnShowImageClick(
                                    item.plateImageUrl,
                                    item.vehicleImageUrl
                                )
                            )
                        },
                        onDetailsExpandedChange = { onEvent(MotorcycleFineDetailEvent.OnDetailsExpandedChange(item.uniqueID, it)) },
                        onItemCheckChanged = { onEvent(MotorcycleFineDetailEvent.OnItemChecked(item.uniqueID, it)) },
                    )
                }
            }
            // The footer appears only when at least one fine is selected and disappears when the
            // count drops to zero. totalAmount is shown through plain toString() with no
            // formatting.
            if (state.totalSelectedCount > 0){
                TotalAmountFooter(
                    modifier = Modifier.fillMaxWidth(),
                    itemCount = state.totalSelectedCount,
                    totalAmount = state.totalAmount.toString(),
                    onButtonClick = { onEvent(MotorcycleFineDetailEvent.OnPaymentClick) }
                )
            }
        }
        // The spinner is added next to the column rather than in place of it, so the list stays
        // composed while loading.
        if (state.isLoading) {
            LoadingSpinner()
        }
    }
}

@LightAndDarkPreview
@Composable
private fun MotorcycleFineDetailPreview(){
    // The preview uses a default-constructed state with no user actions wired, so every event is
    // ignored.
    JiringTheme {
        MotorcycleFineDetailContent(
            state = MotorcycleFineDetailState(),
            onEvent = {}
        )
    }
}

@Composable
fun MotorcycleFineDetailResultScreen(
    viewModel: MotorcycleFineDetailViewModel = hiltViewModel(),
    onNavigateToPayment: (
        motorTrafficFinePaymentRequest: MotorTrafficFinePaymentRequest,
        selectedBills: List<MotorcycleFineDetailDomainModel>,
        totalAmount: Int,
        plateNumber: String
    ) -> Unit,
    onNavigateToPaymentForDownloadImage: (
        motorTrafficFinePaymentRequest: MotorcycleFineImageRequest,
        downloadPicturePrice: Long,
        plateNumber: String
    ) -> Unit,
    onNavigateToShowImage: (motorcycleFineImageResponse: MotorcycleFineImageResponse) -> Unit

){
    // The LaunchedEffect is keyed on Unit, so it starts collecting when the screen enters
    // composition. It is cancelled when the screen leaves and restarts on re-entry.
    LaunchedEffect(Unit) {
        // Each UiEvent subtype maps to one navigation callback, and its fields are passed in the
        // order the callback declares them.
        viewModel.eventFlow.collect { event ->
            when(event){
                is MotorcycleFineDetailViewModel.UiEvent.NavigateToPayment -> onNavigateToPayment(
                    event.motorTrafficFinePaymentRequest, event.selectedBills, event.amount, event.plateNumber
                )
                is MotorcycleFineDetailViewModel.UiEvent.NavigateToPaymentForDownloadImage -> onNavigateToPaymentForDownloadImage(
                    event.motorTrafficFinePaymentRequest,
                    event.downloadPicturePrice,
                    event.plateNumber
                )
                is MotorcycleFineDetailViewModel.UiEvent.NavigateToShowImagesScreen -> onNavigateToShowImage(event.motorcycleFineImageResponse)
            }
        }
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the content below.
    val state by viewModel.state.collectAsStateWithLifecycle()
    MotorcycleFineDetailContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}
