/*
 * Shows the gift card generation Compose screen inside this fragment's compose view, wrapped in
 * CustomScaffold. When the screen reports a ReceiptInfo, the fragment pops its back stack entry
 * and opens the receipt activity. The binding is created in onCreateView, so init must run after
 * it.
 */
package com.briritia.app.ui.gift_card_generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.receipt.navigateToReceiptInfoActivity
import com.briritia.app.util.setAppContent

class GiftCardGenerationFragment: BaseFragment() {
    private lateinit var binding: ComposeViewBinding
    /**
     * Uses the lateinit binding, so calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun init() {
        binding.composeView.setAppContent {
            CustomScaffold {
                GiftCardGenerationScreen(
                    navigateToReceipt = ::onReceiptInfoReceived
                )
            }
        }
    }

    /**
     * The screen receives this as a function reference, so it can hand back a receipt without
     * knowing about fragments or activities.
     */
    private fun onReceiptInfoReceived(receiptInfo: ReceiptInfo) {
        parentFragmentManager.popBackStack() // navigate back
        mActivity.navigateToReceiptInfoActivity(receiptInfo) // show receipt info activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned here is empty until init sets its Compose content.
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }
}
