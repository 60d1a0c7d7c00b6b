/*
 * Shows a scrollable history of past inquiry results for one transaction type and routes item taps
 * to navigation. InquiryResultHistoryScreen takes its view model from Hilt, asks it to load the
 * history for the given type and renders the collected state through InquiryResultHistoryContent.
 * Item taps flow back to the view model as HistoryItemClicked events. The view model answers on
 * eventFlow, which the screen turns into either a receipt activity launch or the caller's
 * navigateToInquiryResult callback. In preview mode the Hilt-backed screen is bypassed and the
 * content is drawn from sample data.
 */
package com.briritia.app.ui.inquiry_result_history

import android.os.Parcelable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryViewModel.UiEvent.NavigateToInquiryResult
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryViewModel.UiEvent.NavigateToReceipt
import com.briritia.app.ui.inquiry_result_history.components.InquiryResultHistoryItem
import com.briritia.app.ui.receipt.navigateToReceiptInfoActivity
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateless renderer: it draws only what state holds and reports clicks through onEvent, so it can
 * run without a view model.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun InquiryResultHistoryContent(
    modifier: Modifier = Modifier,
    state: InquiryResultHistoryState,
    hideLoading: Boolean = false,
    type: Transaction.Type,
    onEvent: (InquiryResultHistoryEvent) -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // When data is null or empty, no list is drawn at all, but the loading spinner below can
        // still appear.
        state.data?.let { data ->
            if (data.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.padding(4.dp),
                ) {
                    // The sticky header needs the ExperimentalFoundationApi opt-in and stays
                    // pinned at the top while the rows scroll beneath it.
                    stickyHeader {
                        ScreenHeader(
                            title = "Download",
                            description = "Sewaktu-waktu anda dapat mengunduh kembali hasil inquiry yang telah anda lakukan pada halaman pembayaran.",
                            smallestWeight = 500,
                        )
                    }
                    item {
                        InquiryResultHistoryHeader(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.background)
                                .padding(vertical = 8.dp),
                        )
                    }

                    // Keys join the index and trackingId, so two items with the same trackingId
                    // still get distinct keys; for example, tracking id A at positions 0 and 3
                    // gives "0_A" and "3_A".
                    itemsIndexed(
                        items = data,
                        key = { index, item -> "${index}_${item.trackingId}" },
                    ) { _, item ->
                        InquiryResultHistoryItem(
                            Modifier.fillMaxWidth(),
                            item,
                        ) { onEvent.invoke(InquiryResultHistoryEvent.HistoryItemClicked(item, type)) }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }

        // Placed after the list inside the Box, so the spinner draws on top of the content;
        // hideLoading suppresses it even while state.loading is true.
        if (state.loading && !hideLoading) LoadingSpinner()
    }
}

@Composable
private fun InquiryResultHistoryScreen(
    modifier: Modifier = Modifier,
    type: Transaction.Type,
    viewModel: InquiryResultHistoryViewModel = hiltViewModel(),
    hideLoading: Boolean = false,
    navigateToInquiryResult: (Parcelable) -> Unit,
) {
    val context = LocalContext.current

    // Keyed on type, so a new type cancels this effect, fetches again and restarts event
    // collection; leaving composition cancels it too.
    LaunchedEffect(type) {
        viewModel.getInquiryResultHistory(type)
        // The fetch is requested first, then each emitted event is handled; collectLatest cancels
        // unfinished handling of an older event when a newer one arrives.
        viewModel.eventFlow.collectLatest {
            when (it) {
                is NavigateToReceipt -> context.navigateToReceiptInfoActivity(
                    it.receiptInfo,
                )

                is NavigateToInquiryResult -> navigateToInquiryResult(it.result)
            }
        }
    }

    // Lifecycle-aware collection stops reading state updates while the lifecycle is below STARTED.
    InquiryResultHistoryContent(
        modifier = modifier,
        state = viewModel.state.collectAsStateWithLifecycle().value,
        hideLoading = hideLoading,
        type = type,
        onEvent = viewModel::onEvent,
    )
}

@LightAndDarkPreview
@Composable
fun InquiryResultHistoryPreview() {
    JiringTheme { InquiryResultHistoryWithPreview(type = Transaction.Type.AIR) }
}

@Composable
fun InquiryResultHistoryWithPreview(
    type: Transaction.Type,
    modifier: Modifier = Modifier,
    hideLoading: Boolean = false,
    navigateToInquiryResult: (Parcelable) -> Unit = {},
) {
    // Inspection mode is true in previews, where the view model cannot be provided, so the content
    // is drawn from sample data with a no-op event handler.
    if (!LocalInspectionMode.current) {
        InquiryResultHistoryScreen(
            modifier = modifier,
            type = type,
            hideLoading = hideLoading,
            navigateToInquiryResult = navigateToInquiryResult,
        )
    } else {
        InquiryResultHistoryContent(
            state = InquiryResultHistoryState(
                data = InquiryResultHistoryResponse.sampleData,
            ),
            type = type,
            onEvent = {},
        )
    }
}
