/*
 * Hosts the card-to-card flow as a Compose navigation graph inside a fragment. onCreateView runs
 * one set of environment checks and assigns the binding. init runs a further set of checks and
 * then sets the Compose content. Its NavHost starts at the national code prompt when the stored
 * user lacks a national code, and at data entry otherwise. The prompt leads on to data entry, data
 * entry gets prefill values and a key from the fragment arguments, and the transfer screen closes
 * this fragment before opening a receipt activity.
 */
package com.briritia.app.ui.card_to_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.briritia.app.core.SystemValidator
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.internal.CoreGuard
import com.briritia.app.services.AppIntegrity
import com.briritia.app.ui.authentication.national_code.NationalCodePromptScreen
import com.briritia.app.ui.camera.ScannerScreens
import com.briritia.app.ui.card_to_card.enter_data.CardToCardPrefillArgs
import com.briritia.app.ui.card_to_card.enter_data.CardToCardScreen
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferScreen
import com.briritia.app.ui.card_to_card.util.CardToCardScreens
import com.briritia.app.ui.card_to_card.util.TransferScreenInfo
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.receipt.navigateToReceiptInfoActivity
import com.briritia.app.util.CustomNavType
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.Validator
import com.briritia.app.util.setAppContent
import kotlin.reflect.typeOf

class CardToCardFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView; reading a lateinit before it is assigned throws
     * UninitializedPropertyAccessException, so init relies on onCreateView having already run.
     */
    private lateinit var binding: ComposeViewBinding

    companion object {
        /**
         * The string stored under this key is passed unchanged to the data entry screen as keyId;
         * when the key is absent, keyId is null.
         */
        const val KEY_ID = "keyId"

        // Arguments for prefilling card data
        const val ARG_PREFILL_ORIGIN_CARD = "prefillOriginCard"
        const val ARG_PREFILL_DESTINATION_CARD = "prefillDestinationCard"
        const val ARG_PREFILL_AMOUNT = "prefillAmount"

        const val EXTRA_NAVIGATE_TO_C2C = "navigateToCardToCard"
    }

    /**
     * Extract prefill arguments from the fragment's arguments bundle.
     */
    private fun getPrefillArgs(): CardToCardPrefillArgs? {
        // Returns null only when there is no arguments bundle at all. Otherwise a value is always
        // built: each card string is null if its key is missing, and amount falls back to 0
        // because Bundle.getLong returns 0L for an absent key. For example, a bundle holding only
        // prefillOriginCard yields (that card, null, 0).
        val args = arguments ?: return null
        return CardToCardPrefillArgs(
            originCard = args.getString(ARG_PREFILL_ORIGIN_CARD),
            destinationCard = args.getString(ARG_PREFILL_DESTINATION_CARD),
            amount = args.getLong(ARG_PREFILL_AMOUNT)
        )
    }

    /**
     * These calls run one after another before setAppContent, so the navigation graph is built
     * only after every one of them has returned.
     */
    override fun init() {
        // ========================================
        // SECURITY: Run security checks on entry to Card to Card
        // ========================================
        AppIntegrity.verifyIntegrity(requireContext())
        // Debugger detection
        Validator.checkDebugger(requireContext())
        SystemValidator.detectDebugger(requireContext())
        CoreGuard.checkDebugger(requireContext())
        // Hooking frameworks detection
        Validator.checkHooking(requireContext())
        SystemValidator.detectHooking(requireContext())
        CoreGuard.checkHooking(requireContext())
        // Emulator detection
        Validator.checkEmulator(requireContext())
        SystemValidator.detectEmulator(requireContext())
        CoreGuard.checkEmulator(requireContext())
        // Clone app detection
        Validator.checkCloneApps(requireContext())
        SystemValidator.detectCloneApp(requireContext())
        CoreGuard.checkSandbox(requireContext())

        // ========================================
        // SECURITY: Additional checks specific to Card to Card screen
        // ========================================
        // Debugger detection
        CoreGuard.checkDebugger(requireContext())

        // Hooking frameworks detection
        CoreGuard.checkHooking(requireContext())

        // Root detection
        Validator.checkRoot(requireContext())

        // Native integrity check
        Validator.checkNativeIntegrity(requireContext())
        // ========================================

        // Compose Navigation main Nav Graph
        val fragment = this
        binding.composeView.setAppContent {
            // rememberNavController keeps the same controller across recompositions, so the back
            // stack is not reset when the content recomposes.
            val navController = rememberNavController()

            val keyId = arguments?.getString(KEY_ID)

            CustomScaffold {
                // The start destination is chosen when the NavHost is composed, from the user
                // stored at that moment.
                NavHost(
                    navController,
                    getStartDestination(this@CardToCardFragment),
                ) {
                    composable<CardToCardScreens.NationalCodePromptScreen> {
                        // onCancel pops this fragment from the parent fragment manager, which
                        // leaves the whole flow rather than one screen.
                        NationalCodePromptScreen(
                            onNationalCodeSuccess = {
                                navController.navigate(CardToCardScreens.CardToCardScreen) {
                                    // inclusive = true also removes the prompt itself from the
                                    // back stack, so pressing back on data entry does not show the
                                    // prompt again.
                                    popUpTo(CardToCardScreens.NationalCodePromptScreen) {
                                        inclusive = true
                                    }
                                }
                            },
                            onCancel = {
                                fragment.parentFragmentManager.popBackStack()
                            }
                        )
                    }

                    composable<CardToCardScreens.CardToCardScreen> {
                        // getPrefillArgs is evaluated each time this destination composes, so it
                        // reads the fragment's current arguments.
                        CardToCardScreen(
                            navController,
                            args = getPrefillArgs(),
                            keyId = keyId
                        )
                    }
                    // The typeMap supplies the NavType used to encode and decode the route's
                    // TransferScreenInfo field; without it, type-safe navigation has no way to
                    // carry that custom type.
                    composable<CardToCardScreens.CardToCardTransferScreen>(
                        typeMap = mapOf(
                            typeOf<TransferScreenInfo>() to CustomNavType.transferScreenInfoNavType,
                        ),
                    ) {
                        // popBackStack only enqueues the removal, so mActivity can still be used
                        // to launch the receipt activity right after it.
                        CardToCardTransferScreen(
                            navigateToReceipt = { receiptInfo ->
                                fragment.parentFragmentManager.popBackStack()
                                fragment.mActivity.navigateToReceiptInfoActivity(receiptInfo)
                            },
                        )
                    }
                    // The with block brings ScannerScreens' cameraScreen extension into scope and
                    // registers the camera destination on the same navController.
                    with(ScannerScreens) {
                        cameraScreen(navController)
                    }
                }
            }
        }
    }

    /**
     * Determines the start destination:
     * - If the user's national code is missing, show NationalCodePromptScreen
     * - Otherwise, show CardToCardScreen
     */
    private fun getStartDestination(fragment: CardToCardFragment): CardToCardScreens {
        // For example, a stored user whose nationalCode is "" starts at NationalCodePromptScreen,
        // while one with a non-empty code starts at CardToCardScreen.
        return when {
            fragment.isNationalCodePromptNeeded() -> {
                CardToCardScreens.NationalCodePromptScreen
            }

            else -> CardToCardScreens.CardToCardScreen
        }
    }

    /**
     * Checks if the national code prompt screen should be shown.
     * Returns true if the user's national code is null or empty.
     */
    private fun isNationalCodePromptNeeded(): Boolean {
        val user = PreferencesProvider.getInstance().getUser()
        // A missing user makes the safe call yield null, and isNullOrEmpty is true for both null
        // and "", so either case leads to the prompt.
        return user?.nationalCode.isNullOrEmpty()
    }

    /**
     * These checks run before inflation, so all of them finish before the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Root detection
        Validator.checkRoot(requireContext())
        SystemValidator.detectRoot(requireContext())
        CoreGuard.checkRoot(requireContext())

        // Native integrity check
        Validator.checkNativeIntegrity(requireContext())
        SystemValidator.checkNativeIntegrity(requireContext())
        CoreGuard.checkNativeIntegrity(requireContext())


        // Assigning the binding here is what lets init reach composeView later.
        binding = ComposeViewBinding.inflate(inflater, container)

        return binding.rootComposeView
    }
}
