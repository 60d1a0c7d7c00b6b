/*
 * Turns edit-card screen events into one of three use-case flows: rename, set as default, or
 * delete. The resource states each flow emits update a single state flow, send snackbars through
 * SnackbarController, and post one-shot UiEvents on a channel. Each action keeps its own Job, so
 * repeating an action cancels only that action's earlier collection. The three actions do not
 * cancel each other.
 */
package com.briritia.app.ui.card_to_card.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.R
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.card_to_card.set_default_card.DefaultCardRequest
import com.briritia.app.data.remote.card_to_card.update_card_name.UpdateCardNameRequest
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.domain.use_case.card_to_card.DeleteOriginCardUseCase
import com.briritia.app.domain.use_case.card_to_card.SetAsDefaultCardUseCase
import com.briritia.app.domain.use_case.card_to_card.UpdateCardNameUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.component.snackbar.SnackbarType
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditCardViewModel @Inject constructor(
    private val updateCardNameUseCase: UpdateCardNameUseCase,
    private val setAsDefaultCardUseCase: SetAsDefaultCardUseCase,
    private val deleteOriginCardUseCase: DeleteOriginCardUseCase
) : ViewModel() {

    /**
     * One-shot outcomes that the screen handles after a success. DefaultCardSucceed carries the
     * card mapped from the response, so the screen can use the updated card.
     */
    sealed class UiEvent {
        object UpdateCardNameSucceed : UiEvent()
        object DeleteCardSucceed : UiEvent()
        data class DefaultCardSucceed(val bankCardInfo: BankCardInfo) : UiEvent()
    }

    private val _state = MutableStateFlow(EditCardState())
    val state = _state.asStateFlow()

    /**
     * A Channel created with no arguments has rendezvous capacity, so send suspends until a
     * collector takes the event. receiveAsFlow hands each event to just one collector and does not
     * replay it to collectors that arrive later.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Each Job is kept only so that a repeated request can cancel the collection still running
     * from the same action.
     */
    private var updateCardNameJob: Job? = null
    private var setDefaultCardJob: Job? = null
    private var deleteCardJob: Job? = null

    /**
     * Each event is routed to exactly one private action. The id and the name or flag are
     * forwarded unchanged.
     */
    fun onEvent(event: EditCardEvent) {
        when (event) {
            is EditCardEvent.SetDefaultCardNameClicked -> {
                setAsDefaultCard(event.bankCarId, event.isDefault)
            }

            is EditCardEvent.CardEditConfirmButtonClicked -> {
                updateCardName(event.bankCarId, event.bankCardName)
            }

            is EditCardEvent.DeleteCardClicked -> {
                deleteCard(event.bankCarId)
            }
        }
    }

    private fun deleteCard(bankCarId: Long) {
        // Cancelling stops collection of the earlier delete flow, so its later emissions no longer
        // change state or show snackbars.
        deleteCardJob?.cancel()
        deleteCardJob = deleteOriginCardUseCase(bankCarId)
            .onEach {
                when(it.state) {
                    ResourceState.SUCCESS -> {
                        // The isLoading flag is shared with setAsDefaultCard, so whichever of
                        // those flows emits last decides the flag's value.
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(UiText.StringResource(R.string.success_update), SnackbarType.SUCCESS)
                        // The snackbar and the event are each sent in their own launched
                        // coroutine, so this code does not fix which one arrives first.
                        sendUiEvent(UiEvent.DeleteCardSucceed)
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        // The error text comes from the resource's message. The snackbar type
                        // falls back to the ERROR default.
                        showSnackbar(UiText.DynamicString(it.message))
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Launched because send suspends on the rendezvous channel until the screen collects. If
     * viewModelScope is cancelled first, the pending event is dropped.
     */
    private fun sendUiEvent(uiEvent: UiEvent) {
        viewModelScope.launch {
            _eventFlow.send(uiEvent)
        }
    }

    private fun setAsDefaultCard(bankCarId: Long, isDefault: Boolean) {
        setDefaultCardJob?.cancel()
        // The request pairs the card id with the requested default flag. The flag is passed
        // through as given, so the same call can set or clear the default.
        val defaultCardRequest = DefaultCardRequest(bankCarId, isDefault)
        setDefaultCardJob = setAsDefaultCardUseCase(defaultCardRequest)
            .onEach {
                when (it.state) {
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(isLoading = false) }
                        // A SUCCESS with a null result only clears isLoading: no event is sent and
                        // no snackbar is shown.
                        it.result?.let { result ->
                            sendUiEvent(UiEvent.DefaultCardSucceed(result.toBankCardInfo()))
                            showSnackbar(UiText.StringResource(R.string.success_update), SnackbarType.SUCCESS)
                        }
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(UiText.DynamicString(it.message))
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * ERROR is the default so the error branches can omit the type. Only the success paths pass
     * SUCCESS explicitly.
     */
    private fun showSnackbar(message: UiText, snackbarType: SnackbarType = SnackbarType.ERROR) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(message, snackbarType = snackbarType)
            )
        }
    }


    private fun updateCardName(bankCarId: Long, bankCardName: String) {
        updateCardNameJob?.cancel()
        val updateCardName = UpdateCardNameRequest(bankCarId, bankCardName)
        updateCardNameJob = updateCardNameUseCase(updateCardName)
            .onEach {
                when (it.state) {
                    ResourceState.SUCCESS -> {
                        // Renaming uses its own isUpdatingName flag, so its progress is tracked
                        // apart from the isLoading flag that delete and set-default share.
                        _state.update { it.copy(isUpdatingName = false) }
                        showSnackbar(UiText.StringResource(R.string.success_update), SnackbarType.SUCCESS)
                        sendUiEvent(UiEvent.UpdateCardNameSucceed)
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isUpdatingName = false) }
                        showSnackbar(UiText.DynamicString(it.message))
                    }

                    ResourceState.LOADING -> {
                        // LOADING sets the flag to true, and SUCCESS or ERROR later resets it to
                        // false.
                        _state.update { it.copy(isUpdatingName = true) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
