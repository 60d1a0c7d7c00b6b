/*
 * Shows a transaction history screen with a search field, a row of filter items, a transaction
 * list and a floating button, plus a loading spinner while the state says it is loading.
 * TransactionHistoryScreen connects a Hilt-provided view model to the stateless
 * TransactionHistoryContent. It reads the view model's state and search text as lifecycle-aware
 * values, and user actions go back through onEvent. One-off navigation events from eventFlow are
 * collected in a LaunchedEffect and become the navigation callbacks. The preview draws the content
 * with default state and a fixed query.
 */
package com.briritia.app.ui.transaction_history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.transaction_history.component.CustomFloatingActionButton
import com.briritia.app.ui.transaction_history.component.FilterItemsList
import com.briritia.app.ui.transaction_history.component.TransactionHistoryList
import kotlinx.coroutines.flow.collectLatest

@Composable
fun TransactionHistoryScreen(
    model: TransactionHistoryViewModel = hiltViewModel(),
    navigateToFiltersFragment: () -> Unit,
    navigateToReceipt: (ReceiptInfo) -> Unit,
    onFiltersCleared: () -> Unit = {}
) {
    // The Unit key starts the collector once, when the screen enters composition, so recomposition
    // does not restart it; it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit){
        // collectLatest cancels the handling of an earlier event if a newer event arrives before
        // that handling finishes.
        model.eventFlow.collectLatest { event ->
            when(event) {
                TransactionHistoryViewModel.UiEvent.NavigateToFiltersFragment ->
                    navigateToFiltersFragment()
                is TransactionHistoryViewModel.UiEvent.NavigateToReceipt -> navigateToReceipt(event.receiptInfo)
            }
        }
    }
    // State and search text are two separate flows, so each keystroke can update the query shown
    // in the field on its own.
    TransactionHistoryContent(
        model.state.collectAsStateWithLifecycle().value,
        model.searchText.collectAsStateWithLifecycle().value,
        onFiltersCleared,
        onEvent = model::onEvent
    )
}

@Composable
fun TransactionHistoryContent(
    state: TransactionHistoryState,
    searchQuery: String,
    onFiltersCleared: () -> Unit = {},
    onEvent: (TransactionHistoryEvent) -> Unit,
) {
    CustomScaffold {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The field shows the searchQuery passed in and only sends the new text as an
                // event, so what it displays depends on the view model sending searchText back.
                CustomTextInput(
                    value = searchQuery,
                    onValueChange = { onEvent(TransactionHistoryEvent.OnSearchTextChanged(it)) },
                    isError = false,
                    labelText = stringResource(id = R.string.search),
                    supportingText = "",
                    iconRes = R.drawable.search
                )
                FilterItemsList(
                    filterItems = state.filterItemsToShow,
                    onClick = {onEvent(TransactionHistoryEvent.NavigateToFilterScreen)}
                )
                // weight(1f) gives the list whatever height is left after the search field and the
                // filter row inside the column.
                TransactionHistoryList(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    state = state,
                    onFiltersCleared = onFiltersCleared,
                    onEvent = onEvent
                )
            }
            // Aligned to the bottom-start of the Box and outside the padded Column, so it sits
            // over the list instead of taking space in the column.
            CustomFloatingActionButton(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(36.dp),
                onClick = { onEvent(TransactionHistoryEvent.NavigateToFilterScreen) },
                size = 50.dp,
                shape = CircleShape,
                icon = painterResource(R.drawable.qr_code_scanner)
            )
        }

        // The spinner appears only while state.isLoading is true.
        if(state.isLoading){
            LoadingSpinner()
        }
    }
}

@LightAndDarkPreview
@Composable
fun TransactionHistoryPreview(){
    // The preview passes a no-op onEvent, so it is static and sends no events.
    JiringTheme(
        content = {
            TransactionHistoryContent(
                state = TransactionHistoryState(),
                searchQuery = "Hello",
                onEvent = {}
            )
        }
    )
}
