/*
 * Builds the transaction-history filter screen in Compose and connects it to a Hilt-provided view
 * model. TransactionHistoryFilterScreen collects the view model's one-shot events and observes its
 * state, then passes that state and the view model's onEvent to FilterScreenContent.
 * FilterScreenContent turns each user action (date range, status, payment-type toggles,
 * select-all, submit) into a TransactionHistoryFilterEvent. The caller's onFilterSubmitted runs
 * only when the view model emits SubmitFilter, not directly from the button. Error events open a
 * retryable dialog through showErrorDialog.
 */
package com.briritia.app.ui.transaction_history_filter

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.SmallLoading
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.date_picker.DateRangePicker
import com.briritia.app.ui.custom.JiringDialog
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.transaction_history_filter.components.TransactionFilterItem
import com.briritia.app.ui.transaction_history_filter.components.TransactionStatusFilterToggleButtons
import com.briritia.app.util.DialogManager
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds no state of its own. Every control reports through onEvent, so the view model decides how
 * the selection changes, and the UI only redraws from the next state.
 */
@Composable
fun FilterScreenContent(
    onEvent: (TransactionHistoryFilterEvent) -> Unit,
    state: TransactionHistoryFilterState
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Date Range Picker
        DateRangePicker(
            initialStartDate = state.startDate,
            initialEndDate = state.endDate,
            onDateSelected = { start, end ->
                onEvent(
                    TransactionHistoryFilterEvent.OnDateSelected(
                        start,
                        end
                    )
                )
            },
        )

        // Status Selection
        CustomText(
            text = stringResource(R.string.text_transaction_status_title),
            modifier = Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onBackground
        )
        TransactionStatusFilterToggleButtons(
            selectedStatus = state.selectedStatus,
            onStatusSelected = { newStatus ->
                onEvent(TransactionHistoryFilterEvent.OnStatusSelected(newStatus))
            }
        )

        // Payment Types Selection
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            CustomText(
                text = stringResource(R.string.text_payment_type_select_title),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onBackground
            )
            CustomText(
                text = stringResource(R.string.text_select_all),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground
            )

            // Kotlin's all returns true on an empty list, so with no payment types the select-all
            // box shows as checked. Tapping it sends the new checked value, and the view model
            // applies it to every type.
            val allChecked = state.paymentTypes.all { it.isSelected }
            Checkbox(
                checked = allChecked,
                onCheckedChange = {
                    onEvent(TransactionHistoryFilterEvent.OnAllPaymentTypesSelected(it))
                },
                colors = CheckboxDefaults.colors(
                    uncheckedColor = MaterialTheme.colorScheme.onBackground
                )
            )
        }

        // Payment Types Grid
        if (!state.paymentTypes.isNullOrEmpty()) {
            val paymentTypes = state.paymentTypes
            // weight(1f) makes the grid take the leftover height, which keeps the submit button at
            // the bottom of the column.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.weight(1f)
            ) {
                // The key joins the index and the type. For example, the second item of type X
                // gets "1_X", so two items with the same type still get distinct keys.
                items(
                    count = paymentTypes.size,
                    key = { index ->
                        val item = paymentTypes[index]
                        "${index}_${item.type}"
                    }
                ) { index ->
                    val item = paymentTypes[index]
                    TransactionFilterItem(
                        transactionFilterItem = item,
                        onClick = { clickedItem ->
                            val updatedItems = paymentTypes.map {
                                // Items are matched by labelPersian, so every item sharing the
                                // clicked label flips to the opposite of the clicked item's
                                // isSelected. For example, clicking a selected item sets all
                                // matching items to false. The whole list, rebuilt from this
                                // composition's copy, is sent in one event.
                                if (it.labelPersian == clickedItem.labelPersian) {
                                    it.copy(isSelected = !clickedItem.isSelected)
                                } else {
                                    it
                                }
                            }
                            onEvent(
                                TransactionHistoryFilterEvent.OnFilterItemSelected(
                                    updatedItems
                                )
                            )
                        }
                    )
                }
            }
        }

        // The loading indicator also carries weight(1f), so while loading it splits the leftover
        // height evenly with the grid.
        if (state.loading) {
            SmallLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }

        // Submit Filter Button
        Spacer(modifier = Modifier.height(16.dp))
        // The button only sends OnSubmitFilter. The caller's onFilterSubmitted runs later, when
        // the view model answers with a SubmitFilter event.
        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            text = stringResource(R.string.text_submit_filter),
            onClick = {
                onEvent(TransactionHistoryFilterEvent.OnSubmitFilter)
            }
        )
    }
}

@Composable
fun TransactionHistoryFilterScreen(
    viewModel: TransactionHistoryFilterViewModel = hiltViewModel(),
    onFilterSubmitted: (
        status: String,
        paymentTypes: List<TransactionFilterItemData>,
        startDate: Long,
        endDate: Long
    ) -> Unit
) {
    // The safe cast yields null when the context is not a FragmentActivity. In that case error
    // events are skipped and no dialog appears.
    val activity = LocalContext.current as? FragmentActivity

    // Collect UI events from the ViewModel
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collector starts once and lives as long as the screen stays
        // composed. collectLatest would cancel an unfinished handler when a newer event arrives.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is TransactionHistoryFilterViewModel.UiEvent.SubmitFilter -> {
                    onFilterSubmitted(
                        event.selectedStatus,
                        event.selectedTypes,
                        event.startDate,
                        event.endDate
                    )
                }

                is TransactionHistoryFilterViewModel.UiEvent.ShowErrorDialog -> {
                    activity?.let {
                        // Retry sends RetryClicked back to the view model. The exit button's
                        // callback is empty, so choosing it only closes the dialog.
                        showErrorDialog(
                            activity,
                            event.message,
                            onRetry = { viewModel.onEvent(TransactionHistoryFilterEvent.RetryClicked) },
                            onCancel = {}
                        )
                    }
                }
            }
        }
    }

    // The first load goes through the same RetryClicked event that the dialog's retry button
    // sends, so both paths load in the same way.
    LaunchedEffect(Unit) {
        viewModel.onEvent(TransactionHistoryFilterEvent.RetryClicked)
    }


    // Observe state from the ViewModel
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Pass state and event handler to the composable UI
    FilterScreenContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

// Shows the error dialog right away when the activity is resumed, otherwise posts it to the main thread
private fun showErrorDialog(
    activity: FragmentActivity,
    message: String?,
    onRetry: () -> Unit,
    onCancel: () -> Unit
) {
    // Any dialog tagged "ErrorDialog" is dismissed first. A new one is built only if DialogManager
    // then reports no current dialog, so a different tracked dialog suppresses this error.
    DialogManager.dismissDialog(activity, "ErrorDialog")
    if (DialogManager.currentDialog == null) {
        // A null or empty message falls back to the generic error text. The dialog is not
        // cancelable, so the user must pick one of the two buttons.
        val dialog = JiringDialog.Builder(activity)
            .setTitle(activity.getString(R.string.error))
            .setMessage(message?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.error_occurred))
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.try_again), true) { onRetry() }
            .setNegativeButton(activity.getString(R.string.exit), true) { onCancel() }
            .create()
        val supportFragmentManager = activity.supportFragmentManager
        // DialogFragment.show commits a fragment transaction, and committing after the state is
        // saved throws IllegalStateException. Both checks guard against that.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            !supportFragmentManager.isStateSaved
        ) {
            dialog.show(supportFragmentManager, "ErrorDialog")
            return
        }
        // The conditions are checked again when the posted task runs. If the activity is finishing
        // or its state is still saved, the dialog is dropped and not tried again.
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing && !supportFragmentManager.isStateSaved) {
                dialog.show(supportFragmentManager, "ErrorDialog")
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun FilterScreenPreview() {
    JiringTheme {

    }
}
