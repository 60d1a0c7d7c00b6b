/*
 * Loads the list of past inquiries for a transaction type into a state flow. When a history entry
 * is clicked, it fetches that inquiry's stored result and turns it into a one-time navigation
 * event. Both loads are flows collected in viewModelScope, and each is held in its own Job that is
 * cancelled before a new load starts, so only the latest request of each kind keeps updating
 * state. On success, the four traffic-fine types are converted to a Parcelable response and sent
 * as NavigateToInquiryResult; the other supported types are converted to a response whose
 * ReceiptInfo is sent as NavigateToReceipt. Errors from either load show a snackbar and clear
 * loading.
 */
package com.briritia.app.ui.inquiry_result_history

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briritia.app.data.factory.ResponseFactory
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse.Companion.getReceiptInfo
import com.briritia.app.data.remote.car_documents.CarDocumentsResponse
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.data.remote.driving_license_negative_point.response.DrivingLicenseNegativePointResponse
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse.Companion.getReceiptInfo
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse
import com.briritia.app.data.remote.passport_status.response.PassportStatusResponse
import com.briritia.app.data.remote.plate_history.response.PlateHistoryResponse
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.InquirySayyadChequeResponse
import com.briritia.app.data.remote.sheba_inquiry.response.AccountToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.CardToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.ShebaToAccountResponse
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.use_case.GetInquiryResultUseCase
import com.briritia.app.domain.use_case.InquiryResultHistoryUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.Logger
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InquiryResultHistoryViewModel @Inject constructor(
    private val inquiryResultHistoryUseCase: InquiryResultHistoryUseCase,
    private val getInquiryResultUseCase: GetInquiryResultUseCase
) :
    ViewModel() {

    /**
     * Holds the history data and the loading flag for the screen. It is changed only through
     * update, which applies each change with compare-and-set against the current value.
     */
    private val _state = MutableStateFlow(InquiryResultHistoryState())
    val state: StateFlow<InquiryResultHistoryState> = _state.asStateFlow()

    /**
     * A Channel built with no arguments is a rendezvous channel, so send suspends until the screen
     * receives. receiveAsFlow hands each event to a single collector once, which keeps navigation
     * from replaying when the screen re-collects.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * These are kept so a repeated call can cancel the previous collection before starting a new
     * one.
     */
    private var getInquiryResultHistoryJob: Job? = null
    private var getInquiryResultJob: Job? = null

    override fun onCleared() {
        getInquiryResultHistoryJob?.cancel()
        getInquiryResultJob?.cancel()
        super.onCleared()
    }

    /**
     * The clicked entry's trackingId is passed on as the transaction id for the result lookup.
     */
    fun onEvent(event: InquiryResultHistoryEvent) {
        when (event) {
            is InquiryResultHistoryEvent.HistoryItemClicked -> {
                getInquiryResult(
                    type = event.type,
                    transactionId = event.historyResponse.trackingId
                )
            }
        }
    }

    private fun getInquiryResult(type: Transaction.Type, transactionId: String) {
        // Cancelling first means a quick second click stops the earlier flow, so an older result
        // cannot navigate after a newer one.
        getInquiryResultJob?.cancel()
        getInquiryResultJob = getInquiryResultUseCase.invoke(type, transactionId)
            .onEach { model ->
            model.state?.let {
                _state.update { currentState ->
                    when (it) {
                        ResourceState.SUCCESS -> {
                            Logger.logObject(Gson().toJson(model.result))

                            // Navigation is queued here, inside the update lambda, and the loading
                            // flag is cleared once the lambda's copy is applied.
                            handleInquiryResultByTypes(type, model)

                            currentState.copy(loading = false)
                        }
                        ResourceState.ERROR -> {
                            showSnackbar(message = model.message)

                            currentState.copy(loading = false)
                        }
                        // Unlike the history load, this keeps the existing history data and only
                        // turns on loading.
                        ResourceState.LOADING -> currentState.copy(loading = true)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Chooses between the inquiry-result screen and a receipt. A type supported by neither path
     * throws IllegalArgumentException, which is logged here without navigating, while the caller
     * still clears loading. Only IllegalArgumentException is caught here.
     */
    private fun handleInquiryResultByTypes(type: Transaction.Type, result: MainModel<Any>) {
        try {
            if (needToShowInquiryResult(type)) {
                showInquiryResult(result, getInquiryResultClassType(type))
            } else {
                showReceipt(type, result)
            }
        } catch (ex: IllegalArgumentException) {
            Logger.logObject(ex.message)
        }
    }

    /**
     * Each emission replaces the whole state rather than copying it. LOADING yields a state with
     * only loading set, SUCCESS a state holding the result, and ERROR a default state. For
     * example, the sequence LOADING then ERROR leaves no history data on screen.
     */
    fun getInquiryResultHistory(type: Transaction.Type) {
        getInquiryResultHistoryJob?.cancel()
        getInquiryResultHistoryJob = inquiryResultHistoryUseCase(type)
            .onEach { model ->
            model.state?.let {
                _state.update { currentState ->
                    when (it) {
                        ResourceState.SUCCESS -> {
                            InquiryResultHistoryState(
                                data = model.result
                            )
                        }
                        ResourceState.ERROR -> {
                            showSnackbar(message = model.message)

                            InquiryResultHistoryState()
                        }
                        ResourceState.LOADING -> InquiryResultHistoryState(loading = true)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Maps the four traffic-fine types to the class their stored result is converted to. It is
     * only reached after needToShowInquiryResult returned true, so the throwing branch serves any
     * future mismatch between the two.
     */
    private fun getInquiryResultClassType(type: Transaction.Type): Class<out Parcelable> {
        return when (type) {
            Transaction.Type.MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY -> {
                MotorcycleFineDetailResponse::class.java
            }
            Transaction.Type.MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY -> {
                MotorcycleInquiryNoDetailResponse::class.java
            }
            Transaction.Type.CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY -> {
                CarFineDetailResponse::class.java
            }
            Transaction.Type.CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY -> {
                CarFineInquiryNoDetailResponse::class.java
            }

            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * This must list exactly the types handled in getInquiryResultClassType. A type added here but
     * not there ends in the IllegalArgumentException caught by handleInquiryResultByTypes.
     */
    private fun needToShowInquiryResult(type: Transaction.Type): Boolean {
        return when (type) {
            Transaction.Type.MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY,
            Transaction.Type.MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY,
            Transaction.Type.CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY,
            Transaction.Type.CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY -> true
            else -> false
        }
    }

    private fun showInquiryResult(
        result: MainModel<Any>,
        type: Class<out Parcelable>
    ) {
        // The converted value is cast to Parcelable so it can travel in NavigateToInquiryResult; a
        // result that is not Parcelable fails this cast with ClassCastException.
        val convertedResponse = ResponseFactory.convertResult(result, convertType = type) as Parcelable
        navigateToInquiryResult(convertedResponse)
    }

    /**
     * Each branch converts the raw result to that type's response model and takes its ReceiptInfo.
     * Some types use a getReceiptInfo extension and others a receiptInfo property, so the branches
     * cannot be merged into one call.
     */
    private fun showReceipt(type: Transaction.Type, result: MainModel<Any>) {
        val receiptInfo = when (type) {
            Transaction.Type.DRIVING_LICENSE_NEGATIVE_POINT -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = DrivingLicenseNegativePointResponse::class.java
                    ) as DrivingLicenseNegativePointResponse
                convertedResult.getReceiptInfo()
            }
            Transaction.Type.DRIVING_LICENSE_STATUS_INQUIRY -> {
                // A TypeToken is used because a plain Class cannot describe
                // List<DrivingLicenseStatusResponse>. The token keeps the element type for
                // conversion, and the following cast to the list type is unchecked.
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = object :
                            TypeToken<List<DrivingLicenseStatusResponse>>() {}.type
                    ) as List<DrivingLicenseStatusResponse>
                // This resolves to the imported DrivingLicenseStatusResponse companion extension,
                // chosen by the list's element type.
                convertedResult.getReceiptInfo()
            }
            Transaction.Type.PASSPORT_STATUS_INQUIRY -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = PassportStatusResponse::class.java
                    ) as PassportStatusResponse
                convertedResult.getReceiptInfo()
            }
            Transaction.Type.PLATE_NUMBERS_INQUIRY -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = object : TypeToken<List<ActivePlatesResponse>>() {}.type
                    ) as List<ActivePlatesResponse>
                // The same name resolves here to the ActivePlatesResponse companion extension,
                // because the receiver is a list of ActivePlatesResponse.
                convertedResult.getReceiptInfo()
            }
            Transaction.Type.CAR_IDENTIFICATION_DOCUMENTS_INQUIRY -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = CarDocumentsResponse::class.java
                    ) as CarDocumentsResponse
                convertedResult.getReceiptInfo()
            }
            Transaction.Type.PLATE_HISTORY_INQUIRY -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = PlateHistoryResponse::class.java
                    ) as PlateHistoryResponse
                convertedResult.receiptInfo
            }
            Transaction.Type.SHEBA_TO_ACCOUNT_INQUIRY_FEE -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = ShebaToAccountResponse::class.java
                    )
                        as ShebaToAccountResponse
                convertedResult.receiptInfo

            }
            Transaction.Type.ACCOUNT_TO_SHEBA_INQUIRY_FEE -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = AccountToShebaResponse::class.java
                    ) as AccountToShebaResponse
                convertedResult.receiptInfo

            }
            Transaction.Type.CARD_TO_SHEBA_INQUIRY_FEE -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = CardToShebaResponse::class.java
                    ) as CardToShebaResponse

                convertedResult.receiptInfo
            }
            Transaction.Type.INQUIRY_SAYAD_CHEQUE_FEE -> {
                val convertedResult =
                    ResponseFactory.convertResult(
                        result = result,
                        convertType = InquirySayyadChequeResponse::class.java
                    ) as InquirySayyadChequeResponse
                convertedResult.receiptInfo
            }

            else -> throw IllegalArgumentException("Unsupported type: $type")
        }

        // This is reached only when one of the branches above produced a ReceiptInfo, since every
        // other type throws first.
        navigateToReceipt(receiptInfo)
    }

    /**
     * Sends on a new coroutine, so the update lambda that calls this returns without waiting for
     * the snackbar.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(message = UiText.DynamicString(message))
            )
        }
    }

    private fun navigateToInquiryResult(result: Parcelable) {
        // send suspends until the screen receives the event, because the channel is rendezvous.
        // Running it in its own coroutine keeps the update lambda from blocking.
        viewModelScope.launch(Dispatchers.Main) {
            _eventFlow.send(UiEvent.NavigateToInquiryResult(result))
        }
    }

    private fun navigateToReceipt(receiptInfo: ReceiptInfo) {
        // The default dispatcher of viewModelScope is Dispatchers.Main.immediate, so this send
        // also runs on the main thread, like navigateToInquiryResult.
        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToReceipt(
                    receiptInfo = receiptInfo
                )
            )
        }
    }

    /**
     * Being sealed lets the screen's when over these events be exhaustive without an else branch.
     */
    sealed class UiEvent {
        data class NavigateToInquiryResult(val result: Parcelable) : UiEvent()
        data class NavigateToReceipt(val receiptInfo: ReceiptInfo) : UiEvent()
    }
}
