/*
 * Shows CampaignScreen in a fragment: onCreateView inflates the binding and returns its root, and
 * init puts the Compose content into its composeView.
 */
package com.briritia.app.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.campaign.main.CampaignScreen
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.util.setAppContent

class CampaignFragment : BaseFragment() {
    /**
     * Set only in onCreateView; init throws if it runs before that.
     */
    private lateinit var binding: ComposeViewBinding

    override fun init() {
        binding.composeView.setAppContent {
            CampaignScreen()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }
}
