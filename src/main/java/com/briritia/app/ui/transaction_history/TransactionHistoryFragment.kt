/*
 * Hosts the transaction history Compose screen inside a fragment and links it to the filter screen
 * through the navigation back stack. onCreateView inflates and stores the binding, and init uses
 * that binding and the view lifecycle, so it can only run after onCreateView. init reads a filter
 * result from the current entry's saved state, forwards each value to the view model, and draws
 * the screen with callbacks for filtering, receipts and clearing.
 */
package com.briritia.app.ui.transaction_history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.receipt.navigateToReceiptInfoActivity
import com.briritia.app.util.Logger
import com.briritia.app.util.setAppContent

class TransactionHistoryFragment : BaseFragment() {

    private val viewModel: TransactionHistoryViewModel by viewModels()

    private lateinit var binding: ComposeViewBinding

    override fun init() {
        val savedStateHandle =
            NavHostFragment.findNavController(this).currentBackStackEntry!!.savedStateHandle
        // A result is only seen if it is written to this entry's saved state under the same key;
        // until then the LiveData holds no value.
        val filterResultLiveData =
            savedStateHandle.getLiveData<TransactionHistoryFilterRequest>(
                "TransactionHistoryFilterRequest"
            )

        // Tied to the view lifecycle, so delivery stops when the view is destroyed and the latest
        // value is delivered again to a new view.
        filterResultLiveData.observe(viewLifecycleOwner) {
            viewModel.updateFilter(it)
        }

        // Disposes the composition together with the fragment's view tree, so it does not outlive
        // the view it draws into.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setAppContent {
            // Opening filters passes the last result, or an empty request if there is none.
            // Clearing sets an empty request, which reaches updateFilter through the observer
            // above.
            TransactionHistoryScreen(
                navigateToFiltersFragment = {
                    navigateToFilterTransactionsFragment(
                        filterResultLiveData.value
                            ?: TransactionHistoryFilterRequest()
                    )
                },
                navigateToReceipt = {
                    mActivity.navigateToReceiptInfoActivity(it)
                },
                onFiltersCleared = {
                    filterResultLiveData.value = TransactionHistoryFilterRequest()
                }
            )
        }
    }

    private fun navigateToFilterTransactionsFragment(
        filterRequest: TransactionHistoryFilterRequest
    ) {
        // Any exception from finding the controller or navigating is logged and dropped, so a
        // failed tap does nothing.
        try {
            val navController = NavHostFragment.findNavController(this)
            val directions =
                TransactionHistoryFragmentDirections
                    .actionTransactionsFragmentToFilterTransactionsFragment(filterRequest)
            navController.navigate(directions, navOptions)
        } catch (e: Exception) {
            Logger.d(Log.VERBOSE, e.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.root
    }
}
