/*
 * Holds the state of the motorcycle fine detail screen and turns user events into state changes or
 * one-shot navigation events. On creation it reads the inquiry response from the saved state,
 * gives every fine item a unique id and loads the image download price from Hawk storage. The UI
 * sends MotorcycleFineDetailEvent values to onEvent. Check and expand events rewrite the item list
 * through MutableStateFlow.update. Click events build a request from the current state and send a
 * UiEvent through a channel. Navigation reads the state at the moment of the click, so selection
 * events must be handled before the payment click.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentDetailDto
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentType
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MotorcycleFineDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableStateFlow(MotorcycleFineDetailState())
    val state: StateFlow<MotorcycleFineDetailState> = _state.asStateFlow()

    /**
     * The default Channel is rendezvous, so send suspends until the UI collects it, and each event
     * reaches only one collector; that is why every send runs in viewModelScope.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    init {
        // When the key is absent the item list and plate fields keep their defaults, but the image
        // price is still loaded below.
        savedStateHandle.get<MotorcycleFineDetailResponse>("byDetailResponse")
            ?.let { updateMotorcycleFineDetail(it) }
        updateTrafficFineInquiryImageAmount()
    }

    /**
     * Only selected items are sent, each with its own bill and payment id; when nothing is
     * selected the detail list is empty.
     */
    private fun createDetailedPaymentRequest(motorcycleFineDetails: List<MotorcycleFineDetailDomainModel>): MotorTrafficFinePaymentRequest {
        return MotorTrafficFinePaymentRequest(
            type = MotorTrafficFinePaymentType.DETAIL,
            plateId = state.value.plateId,
            detailList = motorcycleFineDetails
                .filter { it.selected }
                .map { MotorTrafficFinePaymentDetailDto(it.billId, it.paymentId) }
        )
    }

    private fun createPaymentRequest(): MotorTrafficFinePaymentRequest {
        // When the state reports allSelected, a single TOTAL entry with the response-level bill
        // and payment ids replaces the per-item list.
        return if (state.value.allSelected) {
            createTotalPaymentRequest(state.value.billID, state.value.paymentID)
        } else {
            createDetailedPaymentRequest(state.value.motorcycleFineDetails)
        }
    }

    private fun createTotalPaymentRequest(
        totalBillId: String,
        totalPaymentId: String
    ): MotorTrafficFinePaymentRequest {
        return MotorTrafficFinePaymentRequest(
            type = MotorTrafficFinePaymentType.TOTAL,
            plateId = state.value.plateId,
            detailList = listOf(MotorTrafficFinePaymentDetailDto(totalBillId, totalPaymentId))
        )
    }

    private fun navigateToPayment() {
        // The request and amount are taken before launching, so they reflect the state at the
        // click; the selected bills are filtered inside the coroutine.
        val paymentRequest = createPaymentRequest()
        val amount = state.value.totalAmount
        val plateNumber = state.value.plateNumber
        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToPayment(
                    paymentRequest,
                    state.value.motorcycleFineDetails.filter { it.selected },
                    amount,
                    plateNumber
                )
            )
        }
    }

    private fun navigateToPaymentForDownloadImage(uniqueID: String) {
        val paymentRequest = MotorcycleFineImageRequest(_state.value.plateId, uniqueID)
        // A null price sends no event at all; the init step stores 0 when Hawk holds no value, so
        // a missing entry still navigates with price 0.
        val amount =
            _state.value.trafficFineInquiryImageAmount?.toLong() ?: return

        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToPaymentForDownloadImage(
                    paymentRequest,
                    amount,
                    _state.value.plateNumber
                )
            )
        }

    }

    private fun navigateToShowDownloadedImage(
        plateImageUrl: String,
        vehicleImageUrl: String
    ) {
        // Lower and upper digits come from the owner id number and region code saved from the
        // inquiry response, combined with the image URLs from the click event.
        val response = MotorcycleFineImageResponse(
            lowerPartDigit = state.value.plateNumberOwnerIDNumber,
            plateImageUrl = plateImageUrl,
            plateNumber = state.value.plateNumber,
            upperPartDigit = state.value.plateNumberRegionCode,
            vehicleImageUrl = vehicleImageUrl
        )
        viewModelScope.launch {
            _eventFlow.send(UiEvent.NavigateToShowImagesScreen(response))
        }
    }

    private fun updateMotorcycleFineDetail(result: MotorcycleFineDetailResponse) {
        _state.update { currentState ->
            var timestampCounter = System.currentTimeMillis()
            val used = mutableSetOf<String>()

            // Example with a start time of 1000 and ids "A", "" and "A": the result is "A", "1000"
            // and "1001", because the blank id and the repeated id each take the next counter
            // value.
            val byDetails = result.motorcycleFineDetailList.map { api ->
                val domain = api.toMotorcycleFineDetailDomainModel()
                // Blank or duplicate ids are replaced by unique timestamp-based ids
                val safeUniqueId = domain.uniqueID
                    .takeIf { it.isNotBlank() }
                    ?.takeIf { used.add(it) }
                    ?: (timestampCounter++).toString().also { used.add(it) }

                domain.copy(uniqueID = safeUniqueId)
            }

            // The item list and every plate and payment field are replaced together, so the state
            // never mixes two responses.
            currentState.copy(
                motorcycleFineDetails = byDetails,
                billID = result.billID,
                paymentID = result.paymentID,
                plateNumberOwnerIDNumber = result.ownerIDNumber,
                plateNumberRegionCode = result.regionCode,
                plateNumber = result.plateNumber,
                plateId = result.plateId,
            )
        }
    }

    private fun updateTrafficFineInquiryImageAmount() {
        // Hawk returns null when the key was never saved, and that becomes 0.
        val imageAmount = Hawk.get<Long?>("TrafficFineInquiryImageAmount", null) ?: 0L
        _state.update { currentState ->
            currentState.copy(
                trafficFineInquiryImageAmount = imageAmount
            )
        }
    }

    fun onEvent(event: MotorcycleFineDetailEvent) {
        when (event) {

            is MotorcycleFineDetailEvent.OnItemChecked -> {
                // Items are found by uniqueID, which is why ids are made unique at load; an
                // unknown id leaves the list as it was, though a new state copy is still emitted.
                _state.update { currentState ->
                    val updatedDetails = currentState.motorcycleFineDetails.toMutableList().let { list ->
                        val index = list.indexOfFirst { it.uniqueID == event.id }
                        if (index != -1) {
                            list[index] = list[index].copy(selected = event.checked)
                            list
                        } else {
                            list
                        }
                    }
                    currentState.copy(
                        motorcycleFineDetails = updatedDetails,
                    )
                }
            }

            is MotorcycleFineDetailEvent.OnAllChecked -> {
                _state.update { currentState ->
                    val updatedDetails = currentState.motorcycleFineDetails
                        .map { bill -> if (!bill.paid) bill.copy(selected = event.checked) else bill }
                    currentState.copy(
                        motorcycleFineDetails = updatedDetails,
                    )
                }
            }

            is MotorcycleFineDetailEvent.OnDetailsExpandedChange -> {
                // Same lookup as the check event, but only the expanded flag changes, so selection
                // is untouched.
                _state.update { currentState ->
                    val updatedDetails = currentState.motorcycleFineDetails.toMutableList().let { list ->
                        val index = list.indexOfFirst { it.uniqueID == event.uniqueID }
                        if (index != -1) {
                            list[index] = list[index].copy(
                                detailsExpanded = event.expanded
                            )
                            list
                        } else {
                            list
                        }
                    }
                    currentState.copy(motorcycleFineDetails = updatedDetails)
                }
            }

            // Builds a TOTAL or DETAIL request from the selection in the state at this moment.
            MotorcycleFineDetailEvent.OnPaymentClick -> {
                navigateToPayment()
            }

            is MotorcycleFineDetailEvent.OnDownloadClick -> {
                // The id goes into the image request together with the plate id from the state.
                navigateToPaymentForDownloadImage(event.uniqueID)
            }

            is MotorcycleFineDetailEvent.OnShowImageClick -> {
                navigateToShowDownloadedImage(
                    event.plateImageUrl,
                    event.vehicleImageUrl
                )
            }

        }
    }

    /**
     * One-shot navigation commands for the screen, each carrying everything the next screen needs,
     * so nothing has to be read back from this state.
     */
    sealed class UiEvent {
        /**
         * The amount is the state's total amount and is not recomputed from the selected bills.
         */
        data class NavigateToPayment(
            val motorTrafficFinePaymentRequest: MotorTrafficFinePaymentRequest,
            val selectedBills: List<MotorcycleFineDetailDomainModel>,
            val amount: Int,
            val plateNumber: String
        ) : UiEvent()

        data class NavigateToPaymentForDownloadImage(
            val motorTrafficFinePaymentRequest: MotorcycleFineImageRequest,
            val downloadPicturePrice: Long,
            val plateNumber: String
        ) : UiEvent()

        data class NavigateToShowImagesScreen(
            val motorcycleFineImageResponse: MotorcycleFineImageResponse
        ) : UiEvent()

    }
}
