/*
 * Supplies shared behaviour for the app's activities. onCreate calls a series of check methods on
 * Validator, SystemValidator and CoreGuard with the activity, picks night mode from a stored
 * preference or the system setting, forces right-to-left layout, builds a blocking loading dialog
 * and starts watching connectivity. Connectivity values from ConnectivityViewModel pass through
 * observeConnectivity into handleInternetConnectivity, which shows or dismisses a DialogManager
 * dialog tagged "CustomDialog". onResume repeats a further set of check calls each time the
 * activity returns to the foreground.
 */
package com.briritia.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.briritia.app.R
import com.briritia.app.core.SystemValidator
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.services.AppIntegrity
import com.briritia.app.ui.connectivity.ConnectivityViewModel
import com.briritia.app.ui.offline_services.OfflineServicesActivity
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import com.briritia.app.ui.routing.RoutingActivity
import com.briritia.app.util.DialogManager
import com.briritia.app.util.MessageHelper
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.Validator
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

/**
 * Subclasses inherit every lifecycle step below, so each one must call super in onCreate, onResume
 * and onDestroy to keep the checks, the loading dialog and connectivity handling.
 */
@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    /**
     * Hilt fills this during super.onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataStoreProvider: DataStoreProvider

    /**
     * Focus is requested first so that the visible soft-input state applies to this field.
     */
    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        currentFocus?.let {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * messageHelper, mActivity and mContext are only assigned in onCreate, so subclasses must not
     * read them during construction.
     */
    lateinit var messageHelper: MessageHelper
    /**
     * Stays null until setupProgressDialog runs; the loading helpers use safe calls so they do
     * nothing before then.
     */
    var mProgressDialog: AlertDialog? = null
    /**
     * Created lazily on first access in observeConnectivity and scoped to this activity.
     */
    private val connectivityViewModel: ConnectivityViewModel by viewModels()

    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context


    /**
     * Registered during construction, because activity-result launchers must be registered before
     * the activity reaches STARTED; calling launch with a permission routes the answer to
     * onPermissionResult.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    open fun onPermissionResult(granted: Boolean) {
        // Override to handle the permission result
    }

    /**
     * Reads mContext, so it must run only after onCreate assigns it.
     */
    private fun setupProgressDialog() {
        mProgressDialog = MaterialAlertDialogBuilder(mContext)
            .setView(R.layout.loading)
            .create()
        mProgressDialog?.setCanceledOnTouchOutside(false)
        // Back presses and outside taps cannot close the dialog until cancelLoading relaxes this.
        mProgressDialog?.setCancelable(false)
        // Colour 0 is fully transparent, so only the loading layout is drawn.
        mProgressDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // بررسی سطح بالای امنیت
        Validator.checkHooking(this)
        // بررسی امنیتی
        SystemValidator.detectHooking(this)
        
        // بررسی سطح پیشرفته توسط CoreGuard
        com.briritia.app.internal.CoreGuard.checkHooking(this)
        
        // mActivity and mContext both point to this same activity instance.
        mActivity = this

        mContext = this
        messageHelper = MessageHelper(mContext)

        val preferences = PreferencesProvider.getInstance()
        // Null means no stored choice, which defers to the system setting below.
        val darkModeState: Boolean? = preferences["DarkMode", null] // Nullable state

        // For example, a stored false keeps light mode even on a dark system, while no stored
        // value on a dark system gives night mode.
        val nightMode = darkModeState ?: isSystemDark()
        // This setting is process-wide, so it affects every activity, not only this one.
        AppCompatDelegate.setDefaultNightMode(
            if (nightMode) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )

        // Check for debugger
        Validator.checkDebugger(this)
        SystemValidator.detectDebugger(this)
        com.briritia.app.internal.CoreGuard.checkDebugger(this)
        
        // Check for emulator
        Validator.checkEmulator(this)
        SystemValidator.detectEmulator(this)
        com.briritia.app.internal.CoreGuard.checkEmulator(this)
        
        // Verify integrity
        AppIntegrity.verifyIntegrity(this)
        
        // بررسی امنیتی ترکیبی
        com.briritia.app.internal.CoreGuard.checkDebugger(this)
        com.briritia.app.internal.CoreGuard.checkHooking(this)
        
        // Check native layer integrity
        Validator.checkNativeIntegrity(this)
        SystemValidator.checkNativeIntegrity(this)
        com.briritia.app.internal.CoreGuard.checkNativeIntegrity(this)

        // Set the direction to rtl.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // Must follow the mContext assignment above, which setupProgressDialog depends on.
        setupProgressDialog()
        observeConnectivity()
    }

    fun cancelLoading() {
        // Only acts on a dialog already showing; once cancelled, the listener calls onBackPressed
        // so the screen closes along with the loading dialog.
        mProgressDialog?.takeIf { it.isShowing }?.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setOnCancelListener { onBackPressed() }
        }
    }

    fun showLoading() {
        // The isShowing guard prevents a second show call on a dialog that is already visible.
        mProgressDialog?.takeIf { !it.isShowing }?.show()
    }

    fun hideLoading() {
        mProgressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Unlike the calls in onCreate, these run on every return to the foreground.
     */
    override fun onResume() {
        super.onResume()
        
        // بررسی روت
        Validator.checkRoot(this)
        SystemValidator.detectRoot(this)
        com.briritia.app.internal.CoreGuard.checkRoot(this)
        
        // بررسی همزمان در onResume
        Validator.checkCloneApps(this)
        SystemValidator.detectCloneApp(this)
        com.briritia.app.internal.CoreGuard.checkSandbox(this)
        
        // بررسی سطح بالای امنیت
        com.briritia.app.internal.CoreGuard.checkDebugger(this)
        com.briritia.app.internal.CoreGuard.checkHooking(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel also fires any cancel listener set by cancelLoading, which then calls
        // onBackPressed.
        mProgressDialog?.run {
            if (isShowing) cancel()
        }
    }

    /**
     * FLAG_SECURE blocks screenshots and display on non-secure screens for this window only.
     */
    fun disableScreenshot() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    // default animations
    fun getNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.slide_from_left) // Custom forward animation
            .setExitAnim(R.anim.exit_to_left) // Custom exit animation
            .setPopEnterAnim(R.anim.enter_from_left) // Custom backward animation
            .setPopExitAnim(R.anim.slide_to_left) // Custom exit animation
            .build()
    }

    /**
     * Same animations as the overload above, plus popping the back stack to popUpTo; inclusive
     * true also removes that destination itself.
     */
    fun getNavOptions(@IdRes popUpTo: Int, inclusive: Boolean): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.slide_from_left) // Custom forward animation
            .setExitAnim(R.anim.exit_to_left) // Custom exit animation
            .setPopEnterAnim(R.anim.enter_from_left) // Custom backward animation
            .setPopExitAnim(R.anim.slide_to_left) // Custom exit animation
            .setPopUpTo(popUpTo, inclusive)
            .build()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home or up button is handled as a back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun isSystemDark(): Boolean {
        // The mask isolates the night bits of uiMode before comparing them with UI_MODE_NIGHT_YES.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Formats numbers with the grouping and digit conventions of the fa-IR locale.
     */
    var currencyFormat: NumberFormat = NumberFormat.getInstance(Locale("fa", "IR"))


    // network verified message dialog
    fun showNoInternetDialog() {
        // Only MainActivity shows this dialog; other checked activities get no offline prompt.
        if (this is MainActivity) {
            DialogManager.showCustomDialog(
                this,
                getString(R.string.internet_connection_failed),
                getString(R.string.no_internet_connection_you_may_proceed_to_offline_services_to_continue),
                getString(R.string.go_to_offline_services),
                getString(R.string.cancel),
                true,
                { goToOfflineServices() },
                { DialogManager.dismissDialog(this, "CustomDialog") }
            )
        }
    }

    // network verified
    private fun dismissNoInternetDialog() {
        // The tag must match the one used when showing, or the dialog stays open.
        DialogManager.dismissDialog(this, "CustomDialog")
    }

    private fun observeConnectivity() {

        // Activities that work offline skip the connectivity check
        val activitiesNoCheckConnectivity:List<KClass<*>> = listOf(
            OfflineServicesActivity::class,
            ReceiptInfoActivity::class,
            RoutingActivity::class
        )

        // Compares the exact runtime class, so subclasses of the listed activities are still
        // observed.
        if (activitiesNoCheckConnectivity.contains(this::class)) return

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it is cancelled
            // when the activity stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                connectivityViewModel.isConnected.collect { isConnected ->
                    handleInternetConnectivity(isConnected)
                }
            }
        }
    }

    private fun goToOfflineServices() {
        // Starts the offline screen on top of this one without finishing the current activity.
        startActivity(Intent(this, OfflineServicesActivity::class.java))
    }

    private fun handleInternetConnectivity(isConnected: Boolean) {

        // True dismisses the dialog and false shows it, so repeated false values call
        // showNoInternetDialog again.
        if (isConnected) dismissNoInternetDialog() else showNoInternetDialog()
    }

    private fun handleRaspThreatDetection(threats: List<String>) {
        // For example, threats ["a", "b"] give "The following issues were detected:\n- a\n- b\n".
        val builder = StringBuilder("The following issues were detected:\n")
        for (threat in threats) {
            builder.append("- $threat\n")
        }
        val threatMessage = builder.toString()
        Toast.makeText(this, "This device is not supported by our application.", Toast.LENGTH_LONG).show()
        showAppNotRunnableDialog(threatMessage)
    }

    private fun showAppNotRunnableDialog(threatMessage: String) {
        // The dialog cannot be cancelled, and Exit calls finishAffinity, which finishes this
        // activity and the ones below it that share its affinity.
        AlertDialog.Builder(this)
            .setTitle("Unsupported Device")
            .setMessage(threatMessage)
            .setPositiveButton("Exit") { _, _ -> finishAffinity() }
            .setCancelable(false)
            .show()
    }
}
