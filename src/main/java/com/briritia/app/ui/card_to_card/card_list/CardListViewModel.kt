/*
 * Backs a screen that lists saved bank cards, filters them by a search query and deletes origin or
 * destination cards. The host passes the full list to setInitialCards, which keeps it in
 * initialCards as the unfiltered source. Query edits from onEvent are stored in state, and after a
 * debounce they replace state.cards with the matching subset of initialCards. A delete picks the
 * origin or destination use case by card type, sets isLoading from the flow's states, and on
 * success reloads that kind of card. One-off results go out on a channel-backed event flow, and
 * errors go to the shared SnackbarController.
 */
package com.briritia.app.ui.card_to_card.card_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.domain.use_case.card_to_card.DeleteDestCardUseCase
import com.briritia.app.domain.use_case.card_to_card.DeleteOriginCardUseCase
import com.briritia.app.domain.use_case.card_to_card.GetSavedCardsUseCase
import com.briritia.app.domain.use_case.card_to_card.GetSavedOriginCardsUseCase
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
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CardListViewModel @Inject constructor(
    private val deleteDestCardUseCase: DeleteDestCardUseCase,
    private val deleteOriginCardsUseCase: DeleteOriginCardUseCase,
    private val getSavedCardsUseCase: GetSavedCardsUseCase,
    private val getSavedOriginCardsUseCase: GetSavedOriginCardsUseCase,
) : ViewModel() {

    /**
     * Holds all screen state, and the search pipeline also reads from it, so any update here can
     * reach the filter collector.
     */
    private val _state = MutableStateFlow(CardListState())
    val state = _state.asStateFlow()

    /**
     * A default Channel is a rendezvous channel: send suspends until a collector takes the event,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Unfiltered list that filterCards searches, while state.cards holds only the current view. It
     * is replaced by setInitialCards and by each successful reload.
     */
    private var initialCards: List<BankCardInfo> = emptyList()
    /**
     * Both kinds of delete share this job, so starting either one stops collecting the previous
     * delete's flow.
     */
    private var deleteCardJob: Job? = null

    private var getSavedOriginCardsJob: Job? = null
    private var getSavedDestCardsJob: Job? = null

    /**
     * Starts the search collector once. It runs in viewModelScope and ends when the ViewModel is
     * cleared.
     */
    init {
        handleSearchQueryChanged()
    }

    fun onEvent(event: CardListEvent) {
        when (event) {
            is CardListEvent.SearchQueryChanged -> {
                // Only stores the query. Filtering happens later in the debounced collector.
                _state.update { it.copy(searchQuery = event.query) }
            }

            is CardListEvent.DeleteCardListClicked -> {
                deleteCard(event.bankCarId, event.cardType)
            }
        }
    }

    fun setInitialCards(cards: List<BankCardInfo>) {
        initialCards = cards
        // Shows the given cards directly and clears the query. If the query was already empty, the
        // distinct check skips a re-filter.
        _state.update { it.copy(cards = cards, searchQuery = "") }
    }

    private fun handleSearchQueryChanged() {
        // Typing a, ab and abc within 300 ms lets only the abc state through.
        // distinctUntilChangedBy then drops states with an unchanged query, including the ones
        // filterCards and the isLoading toggles emit, so filtering does not feed back into itself.
        state
            .debounce(300L)
            .distinctUntilChangedBy { it.searchQuery }
            .onEach { filterCards(query = it.searchQuery) }
            .launchIn(viewModelScope)
    }

    private fun filterCards(query: String) {
        // Filters from initialCards and not from state.cards, so shortening the query brings
        // earlier matches back.
        val filteredCards = initialCards.filter { card ->
            card.matchesQuery(query)
        }
        _state.update { it.copy(cards = filteredCards) }
    }

    private fun deleteCard(cardId: Long, cardType: CardType) {
        when (cardType) {
            is CardType.Origin -> {
                deleteOriginCard(cardId = cardId)
            }

            is CardType.Destination -> {
                deleteDestinationCard(cardId = cardId)
            }
        }
    }

    private fun deleteDestinationCard(cardId: Long) {
        // Cancelling first means only the latest delete's emissions update state.
        deleteCardJob?.cancel()
        deleteCardJob = deleteDestCardUseCase(cardId)
            .onEach { model ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(isLoading = false) }
                        sendUiEvent(UiEvent.DeleteCardSucceed)
                        // The reload replaces initialCards and state.cards with every destination
                        // card but keeps searchQuery. The list stays unfiltered until the query
                        // changes again.
                        getDestCards()
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(message = UiText.DynamicString(model.message))
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    // A missing state is ignored and leaves isLoading unchanged.
                    null -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun deleteOriginCard(cardId: Long) {
        deleteCardJob?.cancel()
        deleteCardJob = deleteOriginCardsUseCase(cardId)
            .onEach { model ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(isLoading = false) }
                        sendUiEvent(UiEvent.DeleteCardSucceed)
                        // Mirrors the destination branch, reloading origin cards instead.
                        getSavedOriginCards()
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(message = UiText.DynamicString(model.message))
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    null -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun getDestCards() {
        // Cancelling keeps repeated reloads from racing to write initialCards.
        getSavedDestCardsJob?.cancel()
        getSavedDestCardsJob = getSavedCardsUseCase()
            .onEach { model ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        // Destination results need mapping through toBankCardInfo, and a null
                        // result becomes an empty list.
                        val cards = model.result?.map { card -> card.toBankCardInfo() }
                            ?: emptyList()
                        initialCards = cards
                        _state.update {
                            it.copy(
                                isLoading = false,
                                cards = cards
                            )
                        }
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(message = UiText.DynamicString(model.message))
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    null -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun getSavedOriginCards() {
        getSavedOriginCardsJob?.cancel()
        getSavedOriginCardsJob = getSavedOriginCardsUseCase()
            .onEach { model ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        // Origin results go into initialCards without mapping, so they are already
                        // BankCardInfo. A null result becomes an empty list.
                        val cards = model.result ?: emptyList()
                        initialCards = cards
                        _state.update {
                            it.copy(
                                isLoading = false,
                                cards = cards
                            )
                        }
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(message = UiText.DynamicString(model.message))
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    null -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun sendUiEvent(uiEvent: UiEvent) {
        // Launched separately so the onEach callers do not suspend while waiting for a collector
        // on the rendezvous channel.
        viewModelScope.launch {
            _eventFlow.send(uiEvent)
        }
    }

    /**
     * Defaults to error styling, and every caller here passes only a message.
     */
    private fun showSnackbar(
        message: UiText,
        snackbarType: SnackbarType = SnackbarType.ERROR,
    ) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = message,
                    snackbarType = snackbarType,
                )
            )
        }
    }

    /**
     * One-off signals sent through eventFlow rather than state, so a new collector does not
     * receive them again.
     */
    sealed class UiEvent {
        object DeleteCardSucceed : UiEvent()
    }
}
