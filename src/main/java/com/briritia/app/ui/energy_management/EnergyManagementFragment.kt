/*
 * Hosts the energy management flow as Compose content inside a fragment. onCreateView inflates a
 * view holding a ComposeView, and init fills it with themed content. A NavHost inside
 * CustomScaffold moves between a user-information screen, an OTP-entry screen and a dashboard. The
 * first two screens receive the nav controller and navigate on their own. The dashboard only gets
 * a callback that opens a web page outside the app. init reads binding, so it must run after
 * onCreateView has assigned it.
 */
package com.briritia.app.ui.energy_management

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardInfo
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardScreen
import com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementEnterOTPScreen
import com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoScreen
import com.briritia.app.ui.energy_management.util.EnergyManagementScreens
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.setThemedContent
import kotlin.reflect.typeOf

class EnergyManagementFragment : BaseFragment() {

    /**
     * Reading this before onCreateView assigns it throws an UninitializedPropertyAccessException.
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
        binding.composeView.setThemedContent {
            CustomScaffold {
                val navController = rememberNavController()

                NavHost(
                    navController = navController,
                    startDestination = EnergyManagementScreens.UserInformation
                ) {
                    // Destinations are route types rather than strings, and the flow always starts
                    // at UserInformation.
                    composable<EnergyManagementScreens.UserInformation> {
                        EnergyManagementUserInfoScreen(
                            navController = navController
                        )
                    }

                    composable<EnergyManagementScreens.EnterOtp> {
                        EnergyManagementEnterOTPScreen(
                            navController = navController
                        )
                    }

                    // The Dashboard route carries an EnergyDashboardInfo argument. The navigation
                    // library cannot write that type into a route or read it back without this
                    // NavType mapping.
                    composable<EnergyManagementScreens.Dashboard>(
                        mapOf(typeOf<EnergyDashboardInfo>() to CustomNavType.energyDashboardInfoNavType)
                    ) {
                        EnergyDashboardScreen(
                            navigateToCivilRegistration = {
                                navigateToCivilRegistration()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens a fixed web address with ACTION_VIEW. requireContext throws if the fragment is
     * detached. startActivity throws if no installed app can handle the intent.
     */
    private fun navigateToCivilRegistration() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://ncr.ir"))
        requireContext().startActivity(intent)
    }
}
