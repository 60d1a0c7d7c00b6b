/*
 * Loads a car-fine inquiry result from saved state into a StateFlow, lets the screen change the
 * selection and expansion of each fine by its unique id, and turns clicks into one-shot navigation
 * events sent through a Channel. Init fills the fine list and the stored image-download price
 * before any screen event is handled. A payment request is built from the state at click time.
 * When allSelected is true it is a TOTAL request that uses the overall bill and payment ids, and
 * otherwise it is a DETAIL request that lists only the selected fines. The image events carry the
 * plate id and the formatted plate text.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentDetailDto
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentType
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.domain.model.CarFineDetailDomainModel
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

/**
 * The only constructor input is the SavedStateHandle, and its "carFineByDetailResponse" entry is
 * read once, in init.
 */
@HiltViewModel
class CarFineDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These are one-shot navigation commands collected from eventFlow, and each one carries the
     * data that is handed to its destination.
     */
    sealed class UiEvent {
        data class NavigateToPayment(
            val carFinePaymentRequest: CarFinePaymentRequest,
            val selectedBills: List<CarFineDetailDomainModel>,
            val amount: Int,
            val plateNumber: String,
        ) : UiEvent()

        /**
         * Despite its name, carFinePaymentRequest holds an image request built from the plate id
         * and one fine's uniqueId.
         */
        data class NavigateToPaymentForDownloadImage(
            val carFinePaymentRequest: CarFineImageRequest,
            val downloadPicturePrice: Long,
            val plateNumber: String
        ) : UiEvent()

        data class NavigateToShowImagesScreen(
            val carFineImageResponse: CarFineImageResponse
        ) : UiEvent()
    }

    /**
     * This is the single source of screen data. Every change goes through update with copy, so
     * collectors always see a new state object.
     */
    private val _state = MutableStateFlow(CarFineDetailState())
    val state: StateFlow<CarFineDetailState> = _state.asStateFlow()

    /**
     * The default Channel has no buffer. Each send suspends until a collector receives it, and
     * each event goes to one collector only once, not replayed like state.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    init {
        // If the entry is missing, the fine list and ids keep the CarFineDetailState defaults.
        savedStateHandle.get<CarFineDetailResponse?>("carFineByDetailResponse")?.let {
            updateCarFineDetail(it)
        }
        updateTrafficFineInquiryImageAmount()
    }


    /**
     * The filter checks only selected and not paid status. For example, if the second and third of
     * three fines are selected, detailList gets two DTOs with their billId and paymentId.
     */
    private fun createDetailedPaymentRequest(carFineDetails: List<CarFineDetailDomainModel>): CarFinePaymentRequest {
        return CarFinePaymentRequest(
            plateId = state.value.plateId,
            type = CarFinePaymentType.DETAIL,
            detailList = carFineDetails.filter { it.selected }.map {
                CarFinePaymentDetailDto(
                    billId = it.billId,
                    paymentId = it.paymentId
                )
            }
        )

    }

    /**
     * This reads the state at the moment of the click, so it reflects every selection event
     * handled before it.
     */
    private fun createPaymentRequest(): CarFinePaymentRequest {
        val carFineDetails = state.value.carFineDetails
        val isAllCarsFineSelected = state.value.allSelected

        return if (isAllCarsFineSelected) {
            //Total bill payment.
            createTotalPaymentRequest(
                state.value.billID,
                state.value.paymentID
            )
        } else {
            //Payment for the selected items only.
            createDetailedPaymentRequest(carFineDetails = carFineDetails)
        }
    }

    /**
     * The whole bill is sent as one DTO that holds the overall bill and payment ids instead of the
     * per-fine ids.
     */
    private fun createTotalPaymentRequest(
        totalBillId: String,
        totalPaymentId: String
    ): CarFinePaymentRequest {
        return CarFinePaymentRequest(
            plateId = state.value.plateId,
            type = CarFinePaymentType.TOTAL,
            detailList = listOf(
                CarFinePaymentDetailDto(
                    billId = totalBillId,
                    paymentId = totalPaymentId
                )
            )
        )
    }

    /**
     * The request, the amount and the plate are captured before the launch. selectedBills is
     * filtered inside the coroutine from the state as it is then. A null plate becomes an empty
     * string.
     */
    private fun navigateToPayment() {
        val carFinePaymentRequest: CarFinePaymentRequest = createPaymentRequest()
        val totalAmount = state.value.totalAmount
        val plateNumber = state.value.plateNumber
        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToPayment(
                    carFinePaymentRequest = carFinePaymentRequest,
                    selectedBills = state.value.carFineDetails.filter { it.selected },
                    amount = totalAmount,
                    plateNumber = plateNumber?.generatePlateNumberText() ?: ""
                )
            )
        }
    }

    private fun navigateToPaymentForDownloadImage(uniqueID: String) {
        val request = CarFineImageRequest(
            plateId = _state.value.plateId,
            uniqueId = uniqueID
        )
        // No event is sent when the price is null. Because init stores 0 when the Hawk entry is
        // absent, a missing entry gives a price of 0 rather than an early return.
        val amount =
            _state.value.trafficFineInquiryImageAmount?.toLong() ?: return

        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToPaymentForDownloadImage(
                    carFinePaymentRequest = request,
                    downloadPicturePrice = amount,
                    plateNumber = _state.value.plateNumber?.generatePlateNumberText() ?: ""
                )
            )
        }
    }


    /**
     * The image URLs come from the click event. Each plate part is turned into a string, or into
     * an empty string when the plate is null.
     */
    private fun navigateToShowDownloadedImage(plateImageUrl: String, vehicleImageUrl: String) {
        val response = CarFineImageResponse(
            plateImageUrl = plateImageUrl,
            plateNumber = state.value.plateNumber?.generatePlateNumberText() ?: "",
            firstDigitPart = state.value.plateNumber?.firstDigitPart?.toString() ?: "",
            alphabeticPart = state.value.plateNumber?.alphabeticPart?.toString() ?: "",
            secondDigitPart = state.value.plateNumber?.secondDigitPart?.toString() ?: "",
            iranCodePart = state.value.plateNumber?.iranCodePart?.toString() ?: "",
            vehicleImageUrl = vehicleImageUrl
        )
        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToShowImagesScreen(carFineImageResponse = response)
            )
        }
    }

    private fun updateCarFineDetail(result: CarFineDetailResponse) {
        _state.update { state ->
            val usedIds = mutableSetOf<String>()
            // Generated ids start at the current time and go up by one for each replacement, so
            // two replacements in the same map never collide with each other.
            var timestamp = System.currentTimeMillis()
            state.copy(carFineDetails = result.carFineDetailList?.map { dto ->
                val model = dto.toCarFineDetailDomainModel()
                // For example, at time 1000 the ids ["A", "", "A"] become ["A", "1000", "1001"].
                // Unique ids matter because onEvent finds items with indexOfFirst, so with
                // duplicates only the first match would react.
                var id = model.uniqueID
                // Blank or duplicate ids are replaced by unique timestamp-based ones.
                if (id.isBlank() || !usedIds.add(id)) {
                    // The generated id is added to usedIds as well, so a later real id equal to it
                    // counts as a duplicate and is replaced too.
                    id = (timestamp++).toString()
                    usedIds.add(id)
                }
                model.copy(uniqueID = id)
            } ?: emptyList(),
                billID = result.billID ?: "",
                paymentID = result.paymentID ?: "",
                plateNumber = result.generatePlateNumber(),
                plateId = result.plateId ?: 0L
            )
        }
    }

    private fun updateTrafficFineInquiryImageAmount() {
        // The price is read from Hawk storage under a fixed key, and both an absent entry and a
        // null entry give 0.
        val amount = Hawk.get<Long?>("TrafficFineInquiryImageAmount", null) ?: 0L
        _state.update { state ->

            state.copy(
                trafficFineInquiryImageAmount = amount
            )
        }
    }


    fun onEvent(event: CarFineDetailEvent) {
        when (event) {
            is CarFineDetailEvent.OnItemChecked -> {
                // An unknown id leaves the list unchanged, but the state is still copied with the
                // same items.
                _state.update { state ->
                    val list = state.carFineDetails.toMutableList()
                    val index = list.indexOfFirst { it.uniqueID == event.id }

                    if (index != -1) {
                        list[index] = list[index].copy(selected = event.checked)
                    }

                    state.copy(carFineDetails = list)
                }
            }

            is CarFineDetailEvent.OnDetailsExpandedChange -> {
                // Expansion is kept for each item in the list, so it survives recomposition along
                // with the rest of the state.
                _state.update { state ->
                    val list = state.carFineDetails.toMutableList()

                    val index = list.indexOfFirst { it.uniqueID == event.uniqueID }
                    if (index != -1) {
                        list[index] = list[index].copy(detailsExpanded = event.expanded)
                    }
                    state.copy(carFineDetails = list)
                }
            }

            is CarFineDetailEvent.OnAllChecked -> {
                // Only unpaid fines with a positive amount follow the checkbox. Paid or
                // zero-amount fines keep their current selected value, so unchecking all does not
                // clear them.
                _state.update { state ->
                    val list = state.carFineDetails.map { item ->
                        if(!item.paid && item.amount > 0)
                            item.copy(selected = event.checked)
                        else item
                    }
                    state.copy(carFineDetails = list)
                }
            }

            // OnPaymentClick is matched by equality instead of with is, because it carries no
            // data.
            CarFineDetailEvent.OnPaymentClick -> navigateToPayment()

            is CarFineDetailEvent.OnDownloadClick -> navigateToPaymentForDownloadImage(event.uniqueID)

            is CarFineDetailEvent.OnShowImageClick -> {
                navigateToShowDownloadedImage(event.plateImageUrl,event.vehicleImageUrl)
            }
        }
    }
}
