/*
 * Hosts the profile screen in a Compose view and gives it callbacks for dialing, opening links,
 * moving to a navigation destination, starting other activities and switching night mode.
 * onCreateView inflates and stores binding, and init reads it, so init must run only after
 * onCreateView.
 */
package com.briritia.app.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController

import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.activity.AuthenticationActivity
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.offline_services.OfflineServicesActivity
import com.briritia.app.ui.routing.RoutingActivity
import com.briritia.app.util.setAppContent

class ProfileFragment : BaseFragment() {

  private lateinit var binding: ComposeViewBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ComposeViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun init() {
    // The composition is released when the view detaches from its window, tying it to the view
    // rather than the fragment.
    binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    binding.composeView.setAppContent {
      CustomScaffold {
        ProfileScreen(
          navigateToFragmentWithId = this::navigateToFragmentWithId,
          callSupport = this::callSupport,
          navigateToOfflineServices = this::navigateToOfflineServices,
          navigateToAuthenticationActivity = this::navigateToAuthenticationActivity,
          navigateToRouting = this::navigateToRouting,
          updateAppClicked = this::updateAppClicked,
          applyDarkMode = this::applyDarkMode
        )
      }
    }
  }

  private fun callSupport(number: String) {
    // ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
    // call.
    Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$number")).apply {
      startActivity(this)
    }
  }

  private fun navigateToFragmentWithId(fragmentId: Int) {
    // fragmentId must be a destination or action reachable from the current destination, or
    // navigate throws.
    findNavController().navigate(fragmentId)
  }

  private fun navigateToOfflineServices() {
    startActivity(Intent(requireContext(), OfflineServicesActivity::class.java))
  }

  private fun updateAppClicked(link: String) {
    Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
      startActivity(this)
    }
  }

  private fun navigateToAuthenticationActivity() {
    Intent(requireContext(), AuthenticationActivity::class.java).apply {
      // NEW_TASK with CLEAR_TASK empties the existing task first, so Back cannot return to this
      // screen.
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      startActivity(this)
    }
  }

  private fun navigateToRouting() {
    Intent(requireContext(), RoutingActivity::class.java).apply {
      // If RoutingActivity is already in the stack, CLEAR_TOP finishes the activities above it
      // instead of stacking another copy.
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(this)
    }
  }

  private fun applyDarkMode(enabled: Boolean) {
    // Only explicit on or off is set, never follow-system; the setting is app-wide and recreates
    // running activities.
    val mode = if (enabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
    AppCompatDelegate.setDefaultNightMode(mode)
  }
}
