/*
 * Fragment that hosts the wallet's Compose UI inside an inflated view binding. init builds a
 * navigation graph that starts at the wallet screen and also registers the camera screen. The
 * wallet screen gets the nav controller and a callback that opens a payment link in an external
 * app. init reads binding, so it must run after onCreateView has assigned it.
 */
package com.briritia.app.ui.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.camera.ScannerScreens.Companion.cameraScreen
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.wallet.util.WalletScreens
import com.briritia.app.util.setAppContent

class WalletFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun openIpgInBrowser(link: String, token: String) {
        // Keeps any existing query and appends the encoded token, so a bare link gains
        // ?token=<token> and one that already has a query gains &token=<token>.
        val url = Uri.parse(link).buildUpon().appendQueryParameter("token", token).build()

        val i = Intent(Intent.ACTION_VIEW, url)
        // Throws ActivityNotFoundException if no installed app handles ACTION_VIEW for this URI.
        startActivity(i)
    }

    override fun init() {
        binding.composeView.setAppContent {
            val navController: NavHostController = rememberNavController()
            CustomScaffold {
                NavHost(navController, WalletScreens.WalletScreen) {
                    composable<WalletScreens.WalletScreen> {
                        // Passes this fragment's method as the callback, because the composable
                        // has no Activity to call startActivity on.
                        WalletScreen(navController = navController, openIpgInBrowser = ::openIpgInBrowser)
                    }
                    cameraScreen(navController = navController)
                }
            }
        }
    }
}
