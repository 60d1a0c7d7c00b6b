/*
 * Puts the Compose home screen inside a fragment. onCreateView inflates a binding and returns its
 * compose view as the root. init then fills that view with HomeScreen and gives it four callbacks,
 * each of which navigates through this fragment's NavController. Because binding is lateinit, init
 * must run only after onCreateView has assigned it.
 */
package com.briritia.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.briritia.app.R
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.domain.model.HomeService
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.handleExternalServicesNavigationBasedOnCode
import com.briritia.app.util.setJiringContent

class HomeFragment : BaseFragment() {

    private lateinit var binding: ComposeViewBinding

    private fun navigateToCampaign() {
        findNavController().navigate(R.id.campaignFragment)
    }

    private fun navigateToChargeWallet() {
        // Reuses the WALLET entry's destination id instead of a separate route, so this id is
        // defined in one place, NavigationItem.
        findNavController().navigate(NavigationItem.WALLET.destinationId)
    }

    /**
     * The destination is chosen from the service's code; the title, url and comingSoon flag are
     * passed along.
     */
    private fun navigateToServiceScreen(homeService: HomeService) {
        handleExternalServicesNavigationBasedOnCode(
            findNavController(), homeService.code, homeService.title, homeService.url, homeService.isComingSoon
        )
    }

    private fun navigateToServices() {
        findNavController().navigate(NavigationItem.SERVICES.destinationId)
    }

    override fun init() {
        // The composition is disposed only when the view tree's lifecycle is destroyed, so it is
        // tied to the fragment's view rather than to window detachment.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setJiringContent {
            // These are function references, so each callback from the screen runs back in this
            // fragment and uses its NavController.
            HomeScreen(
                navigateToServiceScreen = ::navigateToServiceScreen,
                navigateToChargeWallet = ::navigateToChargeWallet,
                navigateToToCampaign = ::navigateToCampaign,
                navigateToServices = ::navigateToServices
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding; any read of binding before this line throws.
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }

}
