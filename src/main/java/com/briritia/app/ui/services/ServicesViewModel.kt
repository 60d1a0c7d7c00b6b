/*
 * Loads service categories through the use case, writes each result into _state, and exposes a
 * searchable view of them as state. That view debounces _state by 500 ms and combines it with the
 * search text, so the list is filtered again whenever either side changes. Loading starts in init
 * and runs again on every login event, and each reload cancels the collection before it. Taps on a
 * service become one-shot navigation events sent through a channel.
 */
package com.briritia.app.ui.services

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.home.response.Service
import com.briritia.app.data.remote.home.response.ServiceCategory
import com.briritia.app.domain.use_case.GetAllServicesUseCase
import com.briritia.app.util.NumberUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ServicesViewModel @Inject constructor(
    private val getAllServicesUseCase: GetAllServicesUseCase,
) : ViewModel() {

    private val _searchText: MutableStateFlow<String> = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    private val _state = MutableStateFlow(ServicesState())
    @OptIn(FlowPreview::class)
    val state: StateFlow<ServicesState> =
        _state.debounce(500)
            .combine(_searchText) { state, text ->
                filterStateBySearchQuery(state, text)
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), ServicesState())

    /**
     * The default rendezvous channel suspends send until a collector takes the event, and
     * receiveAsFlow hands each event to just one collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    private var servicesJob: Job? = null

    /**
     * A category matches when its title or any external service title contains the normalized
     * query, ignoring case. For example, query "ab" matches a category with a null title if one
     * external service is titled "XABY".
     */
    private fun ServiceCategory.doesMatchSearchQuery(query: String): Boolean {
        val queryNormalize = NumberUtils.normalize(query)
        return listOf(title)
            .plus(externalServices?.map { it.title } ?: emptyList())
            .filterNotNull()
            .any { it.contains(queryNormalize!!, ignoreCase = true) }
    }

    private fun filterStateBySearchQuery(
        state: ServicesState,
        searchText: String
    ) =
        when (searchText.isBlank()) {
            // Blank text, whether empty or only whitespace, leaves the loaded list unfiltered.
            true -> state
            else -> state.copy(services = updateServices(state, searchText))
        }

    init {
        getServices()
        // Reload the services whenever a login event is emitted
        viewModelScope.launch {
            LoginEventManager.loginEventFlow.collect {
                getServices()
            }
        }
    }

    private fun getServices() {
        // Each call starts another collection in viewModelScope and cancels the earlier one.
        servicesJob?.cancel()
        servicesJob = getAllServicesUseCase()
            .onEach { result ->
                when (result.state) {
                    ResourceState.SUCCESS ->
                        _state.update { it.copy(loading = false, services = result.result ?: emptyList()) }
                    ResourceState.ERROR ->
                        _state.update { it.copy(loading = false) }
                    ResourceState.LOADING ->
                        _state.update { it.copy(loading = true) }
                }
            }.launchIn(viewModelScope)
    }

    private fun navigateToServiceScreen(service: Service) {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.NavigateToServiceScreen(
                service = service
            ))
        }
    }

    fun onEvent(event: ServicesEvent) {
        when (event) {
            is ServicesEvent.ServiceClicked -> {
                navigateToServiceScreen(event.service)
            }
            is ServicesEvent.SearchTextChanged -> {
                onSearchTextChange(event.query)
            }
        }

    }

    private fun onSearchTextChange(text: String) {
        // StateFlow ignores a value equal to the current one, so the same text does not filter
        // again.
        _searchText.value = text
    }

    /**
     * For example, take category "Bank" with externals "Pay" and "Bank card". With query "pay",
     * the category passes the filter because of "Pay" and is trimmed to that one service. With
     * query "bank", the title matches, so the category is kept whole.
     */
    private fun updateServices(
        state: ServicesState,
        searchText: String
    ) =
        state.services.filter { it.doesMatchSearchQuery(searchText) }
            .map {
                // This check is case-insensitive on the normalized text. A category whose title
                // does not match keeps just the external services that contain the text.
                when (it.title == null || !it.title.contains(NumberUtils.normalize(searchText)!!, ignoreCase = true)) {
                    true -> it.withMatchingExternalServices(searchText)
                    else -> it
                }
            }

    private fun ServiceCategory.withMatchingExternalServices(searchText: String) =
        copy(
            externalServices = externalServices?.filter {
                // External services with a null title are dropped, and a null externalServices
                // list stays null.
                it.title != null && (it.title.contains(NumberUtils.normalize(searchText)!!, ignoreCase = true))
            }
        )


    /**
     * One-shot events for the screen to act on, such as opening a service.
     */
    sealed interface UIEvent {
        data class NavigateToServiceScreen(val service: Service) : UIEvent
    }

}
