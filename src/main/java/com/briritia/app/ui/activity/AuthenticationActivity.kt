package com.briritia.app.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.R
import com.briritia.app.databinding.ActivityAuthenticationBinding
import com.briritia.app.util.Logger

/**
 * Hosts the authentication graph: sign-up (phone number), sign-in (SMS code), then set password.
 * Started for a new user from the intro, and for a forgotten password from login and profile; each
 * starts over at sign-up.
 */
class AuthenticationActivity : BaseActivity() {
    private lateinit var binding: ActivityAuthenticationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        disableScreenshot()
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.authNavHostFragment) as NavHostFragment
        navHostFragment.navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(this, controller, destination, arguments)
        }
    }

    companion object {
        /**
         * The set-password screen draws its own logo, so the activity's logo is hidden there.
         */
        @JvmStatic
        fun onDestinationChanged(
            activity: AuthenticationActivity,
            navController: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            Logger.trackScreen(destination.label.toString())
            activity.binding.logoImage.isVisible = destination.id != R.id.setPasswordFragment
        }
    }
}
