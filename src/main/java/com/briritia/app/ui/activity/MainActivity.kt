/*
 * Hosts the app's navigation graph and sends each way into the activity to the right screen. It
 * handles deep links, notification actions, repeat-transaction extras and clear-to-home requests.
 * onCreate must set up the NavController before anything reads hostNavController. After that it
 * builds the Compose bottom bar and replays any deep link saved in dataStoreProvider. On a fresh
 * launch only, it shows the release note or first popup and handles the launch intent. A "receipt"
 * deep link goes one of two ways: to MainViewModel.getReceipt, or to getServiceResult, whose
 * untyped payload Gson rebuilds into a typed DTO chosen by Transaction.Type. Each result ends as a
 * receipt screen or a fine-result fragment.
 */
package com.briritia.app.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.MenuItem

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.common.reflect.TypeToken
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.briritia.app.MainNavGraphDirections
import com.briritia.app.R
import com.briritia.app.core.SystemValidator
import com.briritia.app.data.model.FCMNotification
import com.briritia.app.data.model.InboxDTO
import com.briritia.app.data.model.MessageDto
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse.Companion.getReceiptInfo
import com.briritia.app.data.remote.auhtentication_old.AuthenticationRepositoryOld
import com.briritia.app.data.remote.authentication.response.ReleaseNoteResponse
import com.briritia.app.data.remote.car_documents.CarDocumentsResponse
import com.briritia.app.data.remote.car_fine.fine_payment.response.CarFinePaymentResult
import com.briritia.app.data.remote.car_fine.fine_payment.response.CarFinePaymentResult.Companion.getReceiptInfo
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.data.remote.driving_license_negative_point.response.DrivingLicenseNegativePointResponse
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse.Companion.getReceiptInfo
import com.briritia.app.data.remote.inbox.InboxRepositoryOld
import com.briritia.app.data.remote.motorcycle.fine_payment.response.MotorTrafficFinePaymentResult
import com.briritia.app.data.remote.motorcycle.fine_payment.response.MotorTrafficFinePaymentResult.Companion.getReceiptInfo
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse
import com.briritia.app.data.remote.passport_status.response.PassportStatusResponse
import com.briritia.app.data.remote.payment.ServiceResultResponse
import com.briritia.app.data.remote.plate_history.response.PlateHistoryResponse
import com.briritia.app.data.remote.receipt.ReceiptResponse
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.InquirySayyadChequeResponse
import com.briritia.app.data.remote.sheba_inquiry.response.AccountToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.CardToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.ShebaToAccountResponse
import com.briritia.app.databinding.ActivityMainBinding
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.internal.CoreGuard
import com.briritia.app.services.AppIntegrity
import com.briritia.app.ui.card_to_card.CardToCardFragment
import com.briritia.app.ui.custom.JiringDialog
import com.briritia.app.ui.home.NavigationItem
import com.briritia.app.ui.home.component.GlassBottomBar
import com.briritia.app.ui.handleExternalServicesNavigationBasedOnCode
import com.briritia.app.ui.receipt.navigateToReceiptInfoActivity
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.Logger
import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.Validator

import java.lang.reflect.Type

import unnamed.getNotificationAction

class MainActivity : BaseActivity() {
    /**
     * Assigned in onCreate after navigation setup; read only by getReceipt and getServiceResult,
     * so those paths must not run before onCreate reaches that line.
     */
    private lateinit var mMainViewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding

    /**
     * Set in setUpNavigation; every handler below reads it, so setUpNavigation must run before any
     * intent is handled or the lateinit access throws.
     */
    lateinit var hostNavController: NavController

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Enable transition support
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        // Like the exit callback above, this window setting is made before super.onCreate and
        // before any content is attached.
        window.setSharedElementsUseOverlay(false)
        super.onCreate(savedInstanceState)

        // The binding has to be inflated and set as content before setUpNavigation, because
        // findFragmentById looks up the NavHostFragment inside this layout.
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Runs before setupBottomBar, whose Compose effect reads hostNavController.
        setUpNavigation()
        
        // Setup Bottom Bar
        setupBottomBar()


        disableScreenshot()
        // ViewModelProvider(this) gives back the same MainViewModel after a configuration change,
        // so a request already in progress is not started again.
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // Runs on every creation, recreation included, so a deep link saved by onNewIntent is
        // replayed even when init is skipped.
        refreshData()

        if (savedInstanceState == null) {
            // savedInstanceState is null only on a fresh launch, so the release note or popup and
            // the launch intent are handled once and not again after a rotation.
            init()
        }

        // Security Checks
        Validator.checkRoot(this)
        Validator.checkNativeIntegrity(this)
        Validator.checkCloneApps(this)
        SystemValidator.detectRoot(this)
        SystemValidator.checkNativeIntegrity(this)
        SystemValidator.detectCloneApp(this)

        // These checks run on every onCreate, after navigation and the launch intent have been set
        // up; each one receives the activity itself.
        CoreGuard.checkRoot(this)
        CoreGuard.checkNativeIntegrity(this)
        CoreGuard.checkSandbox(this)

        AppIntegrity.verifyIntegrity(this)
        CoreGuard.checkDebugger(this)
        CoreGuard.checkHooking(this)
    }


    /**
     * setIntent is not called, so getIntent() still returns the launch intent; each handler below
     * is given the new intent directly.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val dataString = intent.dataString
        // Saves the raw link first so that it survives a process restart; handleDeepLink writes
        // null back once the link is consumed. If the intent has no data, the value stored is
        // null.
        dataStoreProvider.updateData(deepLinkURLTransformer = { dataString })
        // The stack is cleared back to mainFragment before any deep link or notification
        // navigation, so the new destination lands on top of home.
        handleClearToHome(intent)
        handleDeepLink(intent)
        handleNotificationAction(intent)
        handleRepeatTransactionIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a destination in the graph navigates there; any other item
        // falls through to the default handling.
        return NavigationUI.onNavDestinationSelected(item, hostNavController) || super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setUpNavigation() {
        // This is a hard cast, so a container that holds anything other than a NavHostFragment
        // throws here; navigateToCardToCard uses the soft cast instead.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
        hostNavController = navHostFragment.navController
        // The toolbar title and Up button now follow destination labels.
        NavigationUI.setupActionBarWithNavController(this, hostNavController)

        // The listener fires on every destination change, including the first destination shown
        // after the graph loads.
        hostNavController.addOnDestinationChangedListener { _, destination, _ ->
            val bundle = Bundle()
            // destination.javaClass is the NavDestination subtype, not the fragment class, so
            // every fragment destination reports the same class name and the label is what sets
            // screens apart.
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, destination.javaClass.name)
            // A destination with no label logs the text "null", because Kotlin's toString on a
            // null reference returns "null".
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.label.toString())
            FirebaseAnalytics.getInstance(mContext).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, bundle
            )

            Logger.trackScreen(destination.label.toString())

            val hiddenToolbarDestinations = listOf(
                R.id.cardInputFragment,
                R.id.cvvNice3InputFragment,
                R.id.transactionResultFragment,
                R.id.cancellationConfirmationFragment,
                R.id.mainFragment
            )
            // The toolbar is hidden on the five listed destinations and shown on every other one.
            binding.toolbar.isVisible = destination.id !in hiddenToolbarDestinations
        }
    }

    private fun setupBottomBar() {
        // The composition is disposed only when the view tree's lifecycle is destroyed, so the bar
        // keeps its state while the activity is alive.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        
        binding.composeView.setContent {
            JiringTheme {
                // Starts at HOME so the bar is drawn before the first destination callback
                // arrives; remember keeps the value across recompositions.
                var selectedNavigationItem by remember { mutableStateOf<NavigationItem?>(NavigationItem.HOME) }

                // Keyed on hostNavController, so the listener is added once for each time this
                // composable enters the composition.
                LaunchedEffect(hostNavController) {
                    hostNavController.addOnDestinationChangedListener { _, destination, _ ->
                        selectedNavigationItem = NavigationItem.entries.find { 
                            it.destinationId == destination.id 
                        }
                    }
                }

                // contains(null) is false, so the bar is only drawn while a top-level item's
                // destination is showing.
                if (NavigationItem.entries.contains(selectedNavigationItem)) {
                    // A tap navigates by raw destination id with no NavOptions.
                    GlassBottomBar(
                        selectedItem = selectedNavigationItem,
                        onNavItemChanged = { item ->
                            hostNavController.navigate(item.destinationId)
                        },
                    )
                }
            }
        }
    }

    /**
     * Reads the last saved deep link through a callback; a null or empty value is ignored and
     * anything else is replayed through onRefreshDataResult.
     */
    private fun refreshData() {
        dataStoreProvider.getLastDeepLinkUrl { result ->
            if (!result.isNullOrEmpty())
                onRefreshDataResult(result)
        }
    }


    /**
     * The release note or popup request is started before the launch intent is handled, so a
     * deep-link destination can appear while the dialog request is still loading.
     */
    private fun init() {
        handleReleaseNoteAndPopup()

        setSupportActionBar(binding.toolbar)
        handleDeepLink(intent)
        handleNotificationAction(intent)
    }

    /**
     * Both init and onRefreshDataResult call this with the activity's own intent, while
     * onNewIntent passes the new one.
     */
    private fun handleNotificationAction(intent: Intent?) {
        if (intent == null)
            return
        if (intent.hasExtra("notificationAction")) {
            val notificationAction =
                intent.getNotificationAction<FCMNotification.Action>()

            // The extra is removed so that a later pass over the same intent, such as from
            // onRefreshDataResult, does not open the service a second time.
            intent.removeExtra("notificationAction")

            // Pops one destination at a time until mainFragment is current, so the external
            // service opens directly above home.
            while (hostNavController.currentDestination?.id != R.id.mainFragment) {
                hostNavController.navigateUp()
            }
            notificationAction.also {
                // A null action becomes empty id, title and action strings; the last argument is
                // always false here.
                handleExternalServicesNavigationBasedOnCode(
                    hostNavController,
                    it?.id ?: "",
                    it?.title ?: "",
                    it?.action ?: "",
                    false
                )
            }
        }
    }

    private fun handleReleaseNoteAndPopup() {
        try {
            // The release note shows only when the stored version is at most 42202 and
            // "ShowChangeLog" is true. For example, version 42202 with the flag true gives the
            // note, and version 42203 gives the first popup. A null versionNumber throws at !!,
            // the catch below logs it, and neither dialog is shown.
            if (PreferencesProvider.getInstance().updateResponse.versionNumber!! <= 42202
                && PreferencesProvider.getInstance().storage.get("ShowChangeLog", false)
            ) {
                // The OK button of the note chains into showFirstPopupMessage, so both dialogs
                // appear in sequence.
                showReleaseNote()
            } else {
                showFirstPopupMessage()
            }
        } catch (ex: Exception) {
            Log.e("MainActivity", "init: " + ex.message);
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        if (intent?.data != null) {
            // The host selects the handler: c2c, receipt, inbox or web. Any other host is ignored,
            // but its data is still cleared below.
            when (intent.data?.host) {
                "c2c" -> handleC2CIntent(intent)
                "receipt" -> handleAutoPaymentResult(intent)
                "inbox" -> navigateToInbox()
                "web" -> navigateToWebActivity(intent)
            }
            // After handling the URL, reset it in DataStore.
            dataStoreProvider.updateData(deepLinkURLTransformer = { null })
            // Clearing both the saved URL and intent.data stops refreshData or a later pass over
            // this intent from replaying the link.
            intent.data = null // Consume the intent data as well
        }
    }

    private fun handleRepeatTransactionIntent(intent: Intent?) {
        if (intent == null) return

        // Runs only when the flag extra is true; a missing amount becomes 0 and a missing card
        // becomes null.
        if (intent.getBooleanExtra(CardToCardFragment.EXTRA_NAVIGATE_TO_C2C, false)) {
            val originCard = intent.getStringExtra(CardToCardFragment.ARG_PREFILL_ORIGIN_CARD)
            val destinationCard =
                intent.getStringExtra(CardToCardFragment.ARG_PREFILL_DESTINATION_CARD)
            val amount = intent.getLongExtra(CardToCardFragment.ARG_PREFILL_AMOUNT, 0L)

            navigateToCardToCard(
                prefillOriginCard = originCard,
                prefillDestinationCard = destinationCard,
                prefillAmount = amount
            )
        }
    }

    private fun handleC2CIntent(it: Intent) {
        // Takes the text between the first "c2c/" and the next "c2c/", then the text after the
        // first "keyId=". For example, ".../c2c/?keyId=abc" splits into "?keyId=abc" and then
        // yields "abc". Anything after the key, such as "&x=1", stays attached, and a missing part
        // gives null.
        navigateToCardToCard(keyId = it.data.toString().split("c2c/").getOrNull(1)?.split("keyId=")?.getOrNull(1))
    }

    private fun navigateToWebActivity(it: Intent) {
        // pathSegments are decoded, so the first segment is the URL and the second is the tag. A
        // target URL therefore has to arrive percent-encoded as a single segment; a missing
        // segment becomes an empty string.
        val tag = it.data?.pathSegments?.getOrNull(1) ?: ""
        val url = it.data?.pathSegments?.getOrNull(0) ?: ""
        hostNavController.navigate(
            MainNavGraphDirections.actionGlobalWebActivity(url, tag),
            getNavOptions()
        )
    }

    private fun navigateToInbox() {
        hostNavController.navigate(MainNavGraphDirections.toInbox(), getNavOptions())
    }

    private fun handleAutoPaymentResult(intent: Intent) {
        // For a link such as receipt/TYPE/ID, the path segments are [TYPE, ID]; a missing segment
        // becomes an empty string.
        val transactionType = intent.data?.pathSegments?.getOrNull(0) ?: ""
        val transactionId = intent.data?.pathSegments?.getOrNull(1) ?: ""

        // Types in the list below go through the generic service-result endpoint; every other
        // type, including an empty one, is fetched as a regular receipt.
        if (isNoneTransactionReceipt(transactionType)) {
            getServiceResult(transactionType, transactionId)
            return
        }
        getReceipt(transactionType, transactionId)
    }

    /**
     * Compares against each enum's toString, case-sensitively, over 19 types. BATCH_BILL is among
     * them but has no branch in onServiceResult, so it reaches the else branch there and only
     * hides loading.
     */
    private fun isNoneTransactionReceipt(transactionType: String) =
        (transactionType == Transaction.Type.BATCH_BILL.toString()
                || transactionType == Transaction.Type.DRIVING_LICENSE_NEGATIVE_POINT.toString()
                || transactionType == Transaction.Type.DRIVING_LICENSE_STATUS_INQUIRY.toString()
                || transactionType == Transaction.Type.CAR_IDENTIFICATION_DOCUMENTS_INQUIRY.toString()
                || transactionType == Transaction.Type.PLATE_NUMBERS_INQUIRY.toString()
                || transactionType == Transaction.Type.PASSPORT_STATUS_INQUIRY.toString()
                || transactionType == Transaction.Type.MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY.toString()
                || transactionType == Transaction.Type.MOTOR_TRAFFIC_FINE_IMAGE.toString()
                || transactionType == Transaction.Type.MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY.toString()
                || transactionType == Transaction.Type.CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY.toString()
                || transactionType == Transaction.Type.CAR_TRAFFIC_FINE_IMAGE.toString()
                || transactionType == Transaction.Type.CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY.toString()
                || transactionType == Transaction.Type.CAR_TRAFFIC_FINE_PAYMENT.toString()
                || transactionType == Transaction.Type.MOTOR_TRAFFIC_FINE_PAYMENT.toString()
                || transactionType == Transaction.Type.PLATE_HISTORY_INQUIRY.toString()
                || transactionType == Transaction.Type.SHEBA_TO_ACCOUNT_INQUIRY_FEE.toString()
                || transactionType == Transaction.Type.ACCOUNT_TO_SHEBA_INQUIRY_FEE.toString()
                || transactionType == Transaction.Type.CARD_TO_SHEBA_INQUIRY_FEE.toString()
                || transactionType == Transaction.Type.INQUIRY_SAYAD_CHEQUE_FEE.toString())

    private fun getReceipt(type: String, transactionId: String) {
        // Each call adds a new lifecycle-bound observer, so each handled deep link gets its own
        // subscription, and each emission (loading, success or error) reaches onReceiptResult.
        mMainViewModel.getReceipt(type, transactionId).observe(
            this,
            Observer {
                onReceiptResult(it)
            }
        )
    }

    private fun getServiceResult(type: String, transactionId: String) {
        // Only the id goes to the view model; the type stays in this closure because
        // onServiceResult needs it to pick the DTO class.
        mMainViewModel.getServiceResult(transactionId).observe(
            this,
            Observer {
                onServiceResult(type, it)
            }
        )
    }

    private fun navigateToCardToCard(
        keyId: String? = null,
        prefillOriginCard: String? = null,
        prefillDestinationCard: String? = null,
        prefillAmount: Long = 0L
    ) {
        val bundle = Bundle()
        val currentNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as? NavHostFragment
        val navController = currentNavHostFragment?.navController

        navController?.let { controller ->
            val c2cDestinationId = R.id.cardToCardViewPager
            val currentDestIsC2C = controller.currentDestination?.id == c2cDestinationId

            // When card-to-card is already current it is popped inclusively and rebuilt with the
            // new arguments: [main, c2c] becomes [main], then [main, c2c]. Otherwise entries above
            // an earlier c2c are popped; if none is on the stack, nothing is popped.
            controller.popBackStack(c2cDestinationId, currentDestIsC2C)

            // All four keys are always written, so a null key or card and a 0 amount mean "no
            // prefill" to the fragment.
            bundle.putString(CardToCardFragment.KEY_ID, keyId)
            bundle.putString(CardToCardFragment.ARG_PREFILL_ORIGIN_CARD, prefillOriginCard)
            bundle.putString(CardToCardFragment.ARG_PREFILL_DESTINATION_CARD, prefillDestinationCard)
            bundle.putLong(CardToCardFragment.ARG_PREFILL_AMOUNT, prefillAmount)
            controller.navigate(c2cDestinationId, bundle)
        }
    }

    private fun handleClearToHome(intent: Intent?) {
        if (intent?.getBooleanExtra("CLEAR_TO_HOME", false) == true) {
            // Pops back to mainFragment but keeps it, because inclusive is false; if mainFragment
            // is not on the stack, nothing happens.
            hostNavController.popBackStack(R.id.mainFragment, false)
        }
    }

    private fun showReleaseNote() {
        try {
            val authenticationRepository = AuthenticationRepositoryOld.getInstance()
            // The !! can throw a NullPointerException, which this catch does not handle; the
            // caller's broader catch in handleReleaseNoteAndPopup logs it.
            authenticationRepository.releaseNote(
                PreferencesProvider.getInstance().updateResponse.versionNumber!!
            ).observe(
                this,
                Observer {
                    onReleaseNoteResult(it)
                }
            )
        } catch (ex: PreferencesHelper.StorageException) {
            Log.e("MainActivity", "showReleaseNote: " + ex.message);

        }
    }

    /**
     * Only this path calls showLoading and hideLoading for the release note; an error shows the
     * message and the first popup is then not shown.
     */
    private fun onReleaseNoteResult(serviceResult: MainModel<ReleaseNoteResponse>) {
        when (serviceResult.state) {
            ResourceState.LOADING -> showLoading()
            ResourceState.SUCCESS -> {
                hideLoading()

                val releaseNoteDialog = JiringDialog.Builder(mContext)
                    .setTitle(getString(R.string.releaseVersion) + " " + serviceResult.result?.versionText)
                    .setMessage(Html.fromHtml(serviceResult.result?.releaseNote).toString())
                    .setCancelable(false)
                    .setPositiveButton(
                        getString(R.string.ok),
                        true
                    ) {
                        val prefHelper = PreferencesProvider.getInstance().storage
                        // The flag is cleared only when OK is pressed; since the dialog cannot be
                        // cancelled, this is the only way out.
                        prefHelper.put("ShowChangeLog", false)
                        showFirstPopupMessage()
                    }
                    .create()
                releaseNoteDialog.show(supportFragmentManager, "ReleaseNoteDialog")
            }

            ResourceState.ERROR -> {
                hideLoading()
                messageHelper.showMessage(serviceResult.message)
            }
        }
    }

    /**
     * Loading is not shown for receipts; a null response or a null toReceiptInfo result ends
     * without navigating or showing a message.
     */
    private fun onReceiptResult(serviceResult: MainModel<ReceiptResponse>) {
        when (serviceResult.state) {
            ResourceState.SUCCESS -> {
                val receiptResponse = serviceResult.result
                receiptResponse?.let {
                    val receiptInfo = it.toReceiptInfo()
                    receiptInfo?.let { info -> navigateToReceiptInfoActivity(info) }
                }
            }

            ResourceState.LOADING -> {}
            ResourceState.ERROR -> messageHelper.showMessage(serviceResult.message)
        }
    }

    private fun onServiceResult(
        transactionType: String,
        serviceResult: MainModel<ServiceResultResponse>
    ) {
        // An ERROR hides loading and navigates up one level; a SUCCESS dispatches on the type
        // string to a DTO-specific handler.
        when (serviceResult.state) {
            ResourceState.SUCCESS -> {
                try {
                    hideLoading()
                    val mapper = ObjectMapper()

                    // valueOf throws for an unknown name, such as the empty string from a link
                    // without a type. The catch then shows the default error, as it does for any
                    // Gson or navigation failure inside a handler.
                    when (Transaction.Type.valueOf(transactionType)) {
                        Transaction.Type.DRIVING_LICENSE_NEGATIVE_POINT -> handleDrivingLicenseNegativePoint(
                            serviceResult
                        )

                        Transaction.Type.DRIVING_LICENSE_STATUS_INQUIRY -> handleDrivingLicenseStatusInquiry(
                            serviceResult
                        )

                        Transaction.Type.CAR_IDENTIFICATION_DOCUMENTS_INQUIRY -> handleCarIdentificationDocumentsInquiry(
                            serviceResult
                        )

                        Transaction.Type.PLATE_NUMBERS_INQUIRY -> handlePlateNumbersInquiry(
                            serviceResult
                        )

                        Transaction.Type.PASSPORT_STATUS_INQUIRY -> handlePassportStatusInquiry(
                            serviceResult
                        )

                        Transaction.Type.MOTOR_TRAFFIC_FINE_PAYMENT -> handleMotorTrafficFinePayment(
                            serviceResult
                        )

                        Transaction.Type.MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY -> handleMotorcycleTrafficFineNoDetailInquiry(
                            serviceResult
                        )

                        Transaction.Type.MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY -> handleMotorcycleTrafficFineWithDetailInquiry(
                            serviceResult
                        )

                        Transaction.Type.MOTOR_TRAFFIC_FINE_IMAGE -> handleMotorcycleTrafficFineImage(
                            serviceResult
                        )

                        Transaction.Type.CAR_TRAFFIC_FINE_PAYMENT -> handleCarTrafficFinePayment(
                            serviceResult
                        )

                        Transaction.Type.CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY -> handleCarTrafficFineNoDetailInquiry(
                            serviceResult
                        )

                        Transaction.Type.CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY -> handleCarTrafficFineWithDetailInquiry(
                            serviceResult
                        )

                        Transaction.Type.CAR_TRAFFIC_FINE_IMAGE -> handleCarTrafficFineImage(
                            serviceResult
                        )

                        Transaction.Type.PLATE_HISTORY_INQUIRY -> handlePlateHistoryInquiry(
                            serviceResult
                        )

                        Transaction.Type.CARD_TO_SHEBA_INQUIRY_FEE -> handleCardToShebaInquiry(
                            serviceResult
                        )

                        Transaction.Type.ACCOUNT_TO_SHEBA_INQUIRY_FEE -> handleAccountToShebaInquiry(
                            serviceResult
                        )

                        Transaction.Type.SHEBA_TO_ACCOUNT_INQUIRY_FEE -> handleShebaToAccountInquiry(
                            serviceResult
                        )

                        Transaction.Type.INQUIRY_SAYAD_CHEQUE_FEE -> handleSayyadChequeInquiry(
                            serviceResult
                        )

                        else -> {}
                    }
                } catch (ex: Exception) {
                    Log.e("MainActivity", "onServiceResult: " + ex.message)
                    messageHelper.showDefaultError()
                }
            }

            ResourceState.LOADING -> {
                showLoading()
            }

            ResourceState.ERROR -> {
                hideLoading()
                hostNavController.navigateUp()
            }
        }
    }

    /**
     * Each receipt handler follows the same steps: rebuild the typed DTO from the raw payload,
     * read its receipt info, then open the receipt screen.
     */
    private fun handleSayyadChequeInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val inquiryResult =
            convertResponseToDto(
                serviceResult,
                InquirySayyadChequeResponse::class.java
            ).receiptInfo

        navigateToReceiptInfoActivity(inquiryResult)
    }

    private fun handleShebaToAccountInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val inquiryResult =
            convertResponseToDto(
                serviceResult,
                ShebaToAccountResponse::class.java
            ).receiptInfo

        navigateToReceiptInfoActivity(inquiryResult)
    }

    private fun handleAccountToShebaInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val inquiryResult =
            convertResponseToDto(
                serviceResult,
                AccountToShebaResponse::class.java
            ).receiptInfo

        navigateToReceiptInfoActivity(inquiryResult)
    }

    private fun handleCardToShebaInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val inquiryResult =
            convertResponseToDto(
                serviceResult,
                CardToShebaResponse::class.java
            ).receiptInfo

        navigateToReceiptInfoActivity(inquiryResult)
    }

    private fun handleCarTrafficFineImage(serviceResult: MainModel<ServiceResultResponse>) {
        val carFineImageResponse =
            convertResponseToDto(
                serviceResult,
                CarFineImageResponse::class.java
            )
        // The fine image, detail and no-detail handlers navigate inside this graph with
        // getNavOptions(R.id.mainFragment, false) instead of opening the receipt screen.
        hostNavController.navigate(
            MainNavGraphDirections.actionGlobalToCarFineImageFragment(
                carFineImageResponse
            ), getNavOptions(R.id.mainFragment, false)
        )
    }

    private fun handleCarTrafficFineWithDetailInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val carFineDetailResponse =
            convertResponseToDto(
                serviceResult,
                CarFineDetailResponse::class.java
            )

        hostNavController.navigate(
            MainNavGraphDirections.actionGlobalToCarFineDetailFragment(
                carFineDetailResponse
            ), getNavOptions(R.id.mainFragment, false)
        )

    }

    private fun handleCarTrafficFineNoDetailInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val carFineInquiryNoDetailResponse =
            convertResponseToDto(
                serviceResult,
                CarFineInquiryNoDetailResponse::class.java
            )

        hostNavController.navigate(
            MainNavGraphDirections.actionGlobalToCarFineNoDetailInquiryResultFragment(
                carFineInquiryNoDetailResponse
            ),
            getNavOptions(R.id.mainFragment, false)
        )
    }

    private fun handleCarTrafficFinePayment(serviceResult: MainModel<ServiceResultResponse>) {
        // Guava's TypeToken is subclassed anonymously to keep List<CarFinePaymentResult> at
        // runtime despite erasure; Gson accepts the resulting java.lang.reflect.Type.
        val type = object : TypeToken<List<CarFinePaymentResult?>?>() {}.getType()
        val carFinePaymentResult: List<CarFinePaymentResult> =
            convertResponseToDtoList(
                serviceResult,
                type
            )

        // getReceiptInfo is the list extension imported from CarFinePaymentResult's companion, so
        // the whole list is merged into one receipt.
        navigateToNewReceipt(carFinePaymentResult.getReceiptInfo())

    }

    private fun handleMotorcycleTrafficFineImage(serviceResult: MainModel<ServiceResultResponse>) {
        val motorcycleFineImageResponse =
            convertResponseToDto(
                serviceResult,
                MotorcycleFineImageResponse::class.java
            )

        hostNavController.navigate(
            MainNavGraphDirections.actionGlobalToMotorcycleFineImageFragment(
                motorcycleFineImageResponse
            ), getNavOptions(R.id.mainFragment, false)
        )
    }

    private fun handleMotorTrafficFinePayment(serviceResult: MainModel<ServiceResultResponse>) {
        // This is the same TypeToken pattern as the car payment handler, with the motorcycle
        // element type.
        val type = object : TypeToken<List<MotorTrafficFinePaymentResult?>?>() {}.getType()
        val motorcycleFinePaymentResponse: List<MotorTrafficFinePaymentResult> =
            convertResponseToDtoList(
                serviceResult,
                type
            )
        navigateToNewReceipt(motorcycleFinePaymentResponse.getReceiptInfo())
    }

    private fun navigateToNewReceipt(it: ReceiptInfo) {
        navigateToReceiptInfoActivity(it)
    }

    /**
     * The raw payload is written back to JSON and parsed again as clazz. A null payload serializes
     * to "null", and parsing that returns null despite the non-null T. The caller's property
     * access then throws, and onServiceResult's catch reports it.
     */
    private fun <T> convertResponseToDto(
        serviceResult: MainModel<ServiceResultResponse>,
        clazz: Class<T>
    ): T {
        var gson = Gson()
        val result = gson.toJson(serviceResult.result?.result)
        return gson.fromJson(result, clazz)
    }

    /**
     * T is unchecked: the element type comes only from type, so the two must agree or a
     * ClassCastException shows up later when an element is used.
     */
    private fun <T> convertResponseToDtoList(
        serviceResult: MainModel<ServiceResultResponse>,
        type: Type
    ): List<T> {
        var gson = Gson()
        return gson.fromJson<List<T>>(
            gson.toJson(serviceResult.result?.result),
            type
        )
    }

    private fun handleMotorcycleTrafficFineWithDetailInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val motorcycleFineDetailResponse =
            convertResponseToDto(
                serviceResult,
                MotorcycleFineDetailResponse::class.java
            )

        hostNavController.navigate(
            MainNavGraphDirections.actionGlobalToMotorcycleFineDetailFragment(
                motorcycleFineDetailResponse
            ), getNavOptions(R.id.mainFragment, false)
        )
    }

    private fun handleMotorcycleTrafficFineNoDetailInquiry(serviceResult: MainModel<ServiceResultResponse>) {

        val motorcycleInquiryNoDetailResponse =
            convertResponseToDto(
                serviceResult,
                MotorcycleInquiryNoDetailResponse::class.java
            )

        hostNavController.navigate(
            MainNavGraphDirections.actionGlobalToMotorcycleNoDetailInquiryResultFragment(
                motorcycleInquiryNoDetailResponse
            ),
            getNavOptions(R.id.mainFragment, false)
        )
    }

    private fun handlePlateHistoryInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val inquiryResult =
            convertResponseToDto(
                serviceResult,
                PlateHistoryResponse::class.java
            ).receiptInfo

        navigateToReceiptInfoActivity(inquiryResult)
    }

    private fun handlePlateNumbersInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val type = object : TypeToken<List<ActivePlatesResponse?>?>() {}.getType()

        navigateToReceiptInfoActivity(
            convertResponseToDtoList<ActivePlatesResponse>(
                serviceResult,
                type
            ).getReceiptInfo()
        )
    }

    private fun handleCarIdentificationDocumentsInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val inquiryResult =
            convertResponseToDto(
                serviceResult,
                CarDocumentsResponse::class.java
            ).getReceiptInfo()

        navigateToReceiptInfoActivity(inquiryResult)
    }

    private fun handleDrivingLicenseStatusInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val type = object : TypeToken<List<DrivingLicenseStatusResponse?>?>() {}.getType()

        navigateToReceiptInfoActivity(
            convertResponseToDtoList<DrivingLicenseStatusResponse>(
                serviceResult,
                type
            ).getReceiptInfo()
        )
    }

    private fun handleDrivingLicenseNegativePoint(serviceResult: MainModel<ServiceResultResponse>) {
        val inquiryResult =
            convertResponseToDto(
                serviceResult,
                DrivingLicenseNegativePointResponse::class.java
            ).getReceiptInfo()

        navigateToReceiptInfoActivity(inquiryResult)
    }

    private fun handlePassportStatusInquiry(serviceResult: MainModel<ServiceResultResponse>) {
        val inquiryResult =
            convertResponseToDto(
                serviceResult,
                PassportStatusResponse::class.java
            ).getReceiptInfo()

        navigateToReceiptInfoActivity(inquiryResult)
    }

    private fun onFirstPopupResult(model: MainModel<InboxDTO>) {
        // Only the first message in the list is shown; a non-success state, a null result or an
        // empty list shows nothing.
        if (model.state == ResourceState.SUCCESS) {
            model.result?.messageList?.firstOrNull()?.let { messageDto ->
                JiringDialog.Builder(mContext)
                    .setTitle(messageDto.title)
                    .setImage(messageDto.image)
                    .setMessage(messageDto.content)
                    .setCancelable(true)
                    .setLinksClickable(true)
                    .setPositiveButton(
                        getString(R.string.ok),
                        true
                    ) {
                        // The message is marked read only when OK is pressed; dismissing the
                        // cancelable dialog leaves it unread.
                        markMessageRead(messageDto)
                    }
                    .create()
                    .show(supportFragmentManager, "FirstPopupMessage")
            }
        }
    }

    private fun markMessageRead(
        messageDto: MessageDto
    ) {
        // The returned value is not observed, so the outcome of the read request is ignored here.
        InboxRepositoryOld.getInstance().readMessage(messageDto.messageId.toLong())
    }

    private fun showFirstPopupMessage() {
        val inboxRepository = InboxRepositoryOld.getInstance();
        // Like the other observers, this one is bound to the activity lifecycle and delivers every
        // state to onFirstPopupResult.
        inboxRepository.getFirstPopupMessages().observe(
            this,
            Observer {
                onFirstPopupResult(it)
            }
        )
    }

    private fun onRefreshDataResult(deepLinkUrl: String?) {
        if (!deepLinkUrl.isNullOrEmpty()) {
            // The saved link is cleared before handling, so a recreation during navigation does
            // not replay it.
            dataStoreProvider.updateData(deepLinkURLTransformer = { null })
            // The URL is written into the activity's own intent, so the shared handlers can treat
            // it exactly like a launch link.
            intent.data = Uri.parse(deepLinkUrl)
            handleDeepLink(intent)
            handleNotificationAction(intent)
        }
    }
}
