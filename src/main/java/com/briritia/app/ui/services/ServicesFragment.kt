/*
 * Hosts the Compose services screen in a fragment and turns a picked service into navigation.
 * onCreateView inflates a binding holding a ComposeView, and init reads that binding, so it must
 * run after onCreateView has set it.
 */
package com.briritia.app.ui.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController

import com.briritia.app.data.remote.home.response.Service
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.handleExternalServicesNavigationBasedOnCode
import com.briritia.app.util.setAppContent

class ServicesFragment : BaseFragment() {

    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.root
    }

    override fun init() {
        // Keeps the composition alive until the view tree's lifecycle is destroyed, tying it to
        // the fragment's view.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setAppContent {
            CustomScaffold {
                ServicesScreen {
                    navigateToServiceScreen(it)
                }
            }
        }
    }

    /**
     * A null comingSoon is passed as false, so only an explicit true marks the service as coming
     * soon.
     */
    private fun navigateToServiceScreen(service: Service) {
        handleExternalServicesNavigationBasedOnCode(
            findNavController(), service.code, service.title, service.url, service.comingSoon == true
        )
    }
}
