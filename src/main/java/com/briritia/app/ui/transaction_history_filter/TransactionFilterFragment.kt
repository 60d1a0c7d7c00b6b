/*
 * Hosts the transaction-history filter screen in a Compose view and returns the user's choice to
 * the previous destination. The binding is created in onCreateView and is read by init, so init
 * must run after it. When the screen confirms, the chosen status, payment types and dates become a
 * first-page request. That request is stored in the previous back-stack entry's saved state before
 * navigating up. The view model only receives a retry event on each resume.
 */
package com.briritia.app.ui.transaction_history_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.util.setAppContent

class TransactionFilterFragment : BaseFragment() {

    /**
     * Set in onCreateView; touching it earlier throws an uninitialized-property error.
     */
    private lateinit var binding: ComposeViewBinding
    private val viewmodel: TransactionHistoryFilterViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }

    override fun init() {
        binding.composeView.setAppContent {
            // Arguments are positional, so their order must match the request constructor's
            // parameter order. Payment types go in twice: once as their type keys and once as the
            // full items.
            TransactionHistoryFilterScreen { status, paymentTypes, startDate, endDate ->
                val request = TransactionHistoryFilterRequest(
                    status,
                    paymentTypes.map { it.type },
                    paymentTypes,
                    0,
                    TransactionHistoryFilterRequest.DEFAULT_PAGE_SIZE,
                    endDate,
                    startDate
                )
                // The double-bang throws if this is the start destination with no entry below it.
                // The previous screen only sees the request if it reads this exact key.
                findNavController().previousBackStackEntry!!.savedStateHandle.set(
                    "TransactionHistoryFilterRequest",
                    request
                )
                // Runs after the result is stored, while previousBackStackEntry still points at
                // the screen that will receive it.
                findNavController().navigateUp()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from the background, not only on first
        // display.
        viewmodel.onEvent(TransactionHistoryFilterEvent.RetryClicked)
    }
}
