package com.briritia.app.ui.routing

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.briritia.app.R
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.activity.BaseActivity
import com.briritia.app.ui.activity.IntroActivity
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.authentication.login.LoginActivity
import com.briritia.app.ui.authentication.login.registerLoginResultHandler
import com.briritia.app.ui.offline_services.OfflineServicesActivity
import com.briritia.app.util.DialogManager
import com.briritia.app.util.closeApp
import com.briritia.app.util.isPermissionGranted
import com.briritia.app.util.setAppContent
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import ir.jiring.raspnative.NativeLib

/**
 * Entry point activity that handles initial routing, notification permissions
 * and login.
 *
 * Manages the app startup flow including permission requests, login handling,
 * and navigation to the appropriate screens.
 */
class RoutingActivity : BaseActivity() {

    private lateinit var binding: ComposeViewBinding

    private val loginLauncher = registerLoginResultHandler {
        navigateToMainActivity()
    }

    /**
     * Registered as a property because result launchers must exist before the activity starts.
     * Returning from settings calls init() whatever the user chose, so the permission is not
     * checked again.
     */
    private val notificationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { init() }

    /**
     * Initializes the routing screen with Jetpack Compose content.
     */
    private fun init() {
        // Reached after a grant, after the dialog's negative button, or after returning from
        // settings, so startup continues whether or not notifications are allowed.
        binding.composeView.setAppContent{
            RoutingScreen(
                updateAppClicked = {
                    onUpdate(it)
                },
                navigateToIntro = {
                    navigateToIntroActivity()
                },
                showLogin = {
                    showLogin()
                },
                onFinish = {
                    closeApp()
                },
                showOfflineServices = {
                    showOfflineServices()
                }
            )
        }
    }

    private fun initClarity() {
        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID", logLevel = LogLevel.Verbose)
        Clarity.initialize(applicationContext, config)
    }

    /**
     * Navigates to the introduction activity, clearing the task stack.
     */
    private fun navigateToIntroActivity() {
        startActivity(Intent(this, IntroActivity::class.java))
        // finishAffinity() removes this and the other activities below it in the task, so Back
        // cannot return to routing.
        finishAffinity()
    }

    /**
     * Navigates to main activity after successful login.
     */
    private fun navigateToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }

    /**
     * Opens the download link for the app update.
     *
     * @param link URL to download the updated app
     */
    private fun onUpdate(link: String) {
        // Uri.parse does not validate the link; if no app can handle it, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Opens system notification settings for this app when permission is denied.
     */
    private fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        notificationSettingsLauncher.launch(intent)
    }

    /**
     * Shows login screen for authentication.
     */
    private fun showLogin() {
        // SINGLE_TOP avoids stacking a second LoginActivity when one is already on top.
        val intent = Intent(this, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        loginLauncher.launch(intent)
    }

    /**
     * Shows the offline services screen.
     */
    private fun showOfflineServices() {
        val intent = Intent(this, OfflineServicesActivity::class.java)
        startActivity(intent)
    }

    /**
     * Displays a rationale dialog explaining why notification permission is needed.
     */
    private fun showPermissionRationaleDialog() {
        val title = getString(R.string.notification_permission_title)
        val body = getString(R.string.notification_permission_body)
        val positiveButton = getString(R.string.acknowledge)
        val negativeButton = getString(R.string.exit)

        DialogManager.showCustomDialog(
            this,
            title,
            body,
            positiveButton,
            negativeButton,
            false,
            onPositiveClicked = { openNotificationSettings() },
            onNegativeClicked = { init() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Inflated with no parent. binding must be set before init() reads composeView.
        binding = ComposeViewBinding.inflate(layoutInflater, null, false)
        initClarity()
        // Runs before setContentView, so when p1() returns true the activity throws before showing
        // any content. Clarity is already initialized at this point.
        if (NativeLib.p1()) throw SecurityException()
        setContentView(binding.root)
        handleNotificationPermission()
    }

    /**
     * Handles notification permission state and proceeds with initialization.
     */
    private fun handleNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions go straight
        // to init().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
            init()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Processes the result of notification permission request.
     *
     * @param granted Whether the permission was granted by the user
     */
    override fun onPermissionResult(granted: Boolean) {
        // A denial shows the rationale dialog instead of stopping; both of its buttons end in
        // init().
        if (granted) init() else showPermissionRationaleDialog()
    }
}
