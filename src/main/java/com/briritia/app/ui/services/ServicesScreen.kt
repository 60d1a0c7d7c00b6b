/*
 * Renders a services screen with a search field above categories of external services, each laid
 * out as a grid of four per row. ServicesScreen collects state and search text from the
 * Hilt-provided ServicesViewModel and hands them to the stateless ServicesContent. ServicesContent
 * reports typing and service taps back as ServicesEvent values through onEvent. Navigation travels
 * the other way as one-off UI events on the view model's eventFlow, which the screen forwards to
 * navigateToServiceScreen.
 */
package com.briritia.app.ui.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.briritia.app.data.remote.home.response.Service
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.SkeletonWrapper
import com.briritia.app.ui.component.glass
import com.briritia.app.ui.services.component.ExternalServiceItem
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds no state of its own, so the search field and list show only what the caller passes in, and
 * every user action leaves through onEvent.
 */
@Composable
internal fun ServicesContent(
    state: ServicesState,
    searchQuery: String,
    onEvent: (ServicesEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding is applied before the background and glass, so both are drawn inside the
        // 4.dp horizontal inset and not under it.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .background(color = MaterialTheme.colorScheme.background)
            .glass()
        // Each keystroke only emits SearchTextChanged, and the field shows the new text only after
        // the caller passes an updated searchQuery back in.
        CustomTextInput(
            modifier = modifier,
            value = searchQuery,
            onValueChange = { input -> onEvent(ServicesEvent.SearchTextChanged(input)) },
            labelText = stringResource(R.string.search),
            supportingText = "",
            isError = false,
            iconRes = R.drawable.baseline_search_24,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // While state.loading is true the skeleton content is empty, so nothing is shown below the
        // search field until loading ends.
        SkeletonWrapper(
            isLoading = state.loading,
            skeletonContent = { },
        ) {
            val categories = state.services

            LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each lazy item is one whole category, meaning its title and all of its rows, so
                // a category is never split across items.
                items(count = categories.size) { categoryIndex ->
                    val category = categories[categoryIndex]

                    CustomText(
                        category.title ?: "",
                        style = MaterialTheme.typography.titleMedium,
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null list becomes empty and yields no rows. Ten services, for example,
                        // give rows of 4, 4 and 2.
                        val chunks = (category.externalServices ?: emptyList()).chunked(4)

                        for (rowServices in chunks) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                for (service in rowServices) {
                                    ExternalServiceItem(
                                        modifier = Modifier.weight(1f),
                                        service = service,
                                        onServiceClick = { clicked ->
                                            onEvent(
                                                ServicesEvent.ServiceClicked(clicked)
                                            )
                                        },
                                    )
                                }

                                // Fillers so rows with < 4 keep the item width consistent
                                val remainder = 4 - rowServices.size
                                // For a row of 2, two weight-1 spacers are added, so all four
                                // slots share the width equally and the two items stay the same
                                // width as items in a full row.
                                repeat(remainder) {
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ServicesScreen(
    model: ServicesViewModel = hiltViewModel(),
    navigateToServiceScreen: (Service) -> Unit,
) {
    // The Unit key starts this collector once when the screen enters composition and keeps it
    // running until the screen leaves, so navigation events are not collected twice.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is ServicesViewModel.UIEvent.NavigateToServiceScreen -> navigateToServiceScreen(event.service)
            }
        }
    }
    // Both flows are collected only while the lifecycle is active, and any change to either value
    // recomposes ServicesContent.
    val state by model.state.collectAsStateWithLifecycle()
    val searchQuery by model.searchText.collectAsStateWithLifecycle()
    ServicesContent(
        onEvent = model::onEvent,
        state = state,
        searchQuery = searchQuery
    )
}

/**
 * The preview wraps nothing in the theme, so it renders an empty surface.
 */
@LightAndDarkPreview
@Composable
private fun ServicesPreview() {
    JiringTheme {

    }
}
