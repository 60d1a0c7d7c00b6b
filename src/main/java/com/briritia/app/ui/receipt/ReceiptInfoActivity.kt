/*
 * Shows a receipt passed in through the launching intent and hosts a small Compose navigation
 * graph: the receipt screen plus two dialog destinations, a color guide and a rate prompt. The
 * receipt screen gets this activity's private methods as callbacks, so sharing, going home and
 * repeating a transaction all run here. Sharing builds plain text by passing one StringBuilder
 * through the title, detail, additional-data and footer builders in a fixed order. The receipt is
 * read from the intent under the same key that the navigation helper writes.
 */
package com.briritia.app.ui.receipt

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.briritia.app.R
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.card_to_card.CardToCardFragment
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.rate_us.RateUsScreen
import com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideBottomSheet
import com.briritia.app.ui.receipt.util.ReceiptScreens
import com.briritia.app.util.setAppContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiptInfoActivity : Hilt_ReceiptInfoActivity() {

    /**
     * Inflated in onCreate before setContentView, and lateinit, so any read before onCreate
     * throws.
     */
    private lateinit var binding: ComposeViewBinding

    /**
     * Re-read from the intent on each access, and null when the extra is missing or is not a
     * ReceiptInfo. API 33 and above use the typed overload, while older versions use the untyped
     * one with a safe cast.
     */
    private val receiptInfo: ReceiptInfo?
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("receipt_info_key", ReceiptInfo::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("receipt_info_key") as? ReceiptInfo
            }

    /**
     * The call order sets the text layout: title and amount, then sections, then description and
     * extra pairs, then the footer links.
     */
    private fun buildReceiptText(receiptInfo: ReceiptInfo): String {
        val builder = StringBuilder()
        generateReceiptTitle(receiptInfo, builder)
        generateReceiptDetailText(receiptInfo, builder)
        generateAdditionalDataText(receiptInfo, builder)
        generateReceiptBottomText(builder)
        return builder.toString()
    }

    private fun generateAdditionalDataText(
        receiptInfo: ReceiptInfo,
        builder: StringBuilder,
    ) {
        val hasTitle = receiptInfo.description?.resolve(this@ReceiptInfoActivity)
            ?.takeIf { it.isNotBlank() } != null
        val hasBody = receiptInfo.additionalInfo?.any { it.key.isNotBlank() || it.value.isNotBlank() } ?: false

        // The leading newline is written only when there is a non-blank description or at least
        // one pair with a non-blank side, so an empty block adds nothing.
        if (hasTitle || hasBody) {
            builder.append("\n")

            receiptInfo.description
                ?.resolve(this)
                ?.takeIf { it.isNotBlank() }
                ?.let { title ->
                    builder.append("• ").append(title.trim()).append("\n")
                }

            receiptInfo.additionalInfo?.forEach { (key, value) ->
                val cleanKey = key.trim()
                val cleanValue = value.trim()
                // Pairs that are blank on both sides are skipped. Otherwise the bullet shows "key:
                // value", or just the non-empty side; for example (" Ref ", "") becomes "• Ref".
                if (cleanKey.isEmpty() && cleanValue.isEmpty()) return@forEach

                builder.append("• ")

                if (cleanKey.isNotEmpty() && cleanValue.isNotEmpty()) {
                    builder.append(cleanKey).append(": ").append(cleanValue)
                } else if (cleanKey.isNotEmpty()) {
                    builder.append(cleanKey)
                } else {
                    builder.append(cleanValue)
                }
                builder.append("\n")
            }
        }
    }

    /**
     * The footer starts on a new line after the previous block, and no newline follows the last
     * resource string.
     */
    private fun generateReceiptBottomText(builder: StringBuilder) {
        builder.append("\n")
        builder.append(getString(R.string.receipt_website))
        builder.append("\n")
        builder.append(getString(R.string.receipt_instagram))
    }

    private fun generateReceiptDetailText(
        receiptInfo: ReceiptInfo,
        builder: StringBuilder,
    ) {
        // Each section starts with a newline and an optional title line. Details failing
        // hasValidDetail are dropped, and a null sections list adds nothing.
        receiptInfo.sections?.forEach { section ->
            builder.append("\n")
            section.sectionTitle?.let {
                builder.append(it).append("\n")
            }
            section.details.forEach { detail ->
                val value = detail.value
                val title = detail.title
                if (detail.hasValidDetail()) {
                    // Left-to-right mark before the value, pop directional formatting after it
                    builder.append(title)
                        .append(": ")
                        .append("\u200e")
                        .append(value)
                    builder.append("\u202c").append("\n")
                }
            }
        }
    }

    private fun generateReceiptTitle(
        receiptInfo: ReceiptInfo,
        builder: StringBuilder,
    ) {
        builder.append(getString(R.string.title))
        builder.append(" ")
        builder.append(receiptInfo.title.resolve(this))
        builder.append("\n")

        // The amount line appears only when transactionPrice is non-null, written as label, raw
        // price and unit with no added separators. The title block always ends with an empty line.
        receiptInfo.transactionPrice?.let { price ->
            builder.append(getString(R.string.receipt_amount_label))
            builder.append(price)
            builder.append(getString(R.string.landing_unit))
            builder.append("\n")
        }
        builder.append("\n")
    }

    private fun navigateToMainActivity() {
        Intent(this, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK clears the whole task, so this activity goes away without
            // calling finish.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("CLEAR_TO_HOME", true)
            startActivity(this)
        }
    }

    /**
     * Only a card-to-card repeat opens MainActivity with prefill extras; a null value or any other
     * kind falls back to the cleared home navigation.
     */
    private fun handleRepeatTransaction(repeatInfo: RepeatTransactionInfo?) {
        when (repeatInfo) {
            is RepeatTransactionInfo.CardToCard -> {
                val intent = Intent(this, MainActivity::class.java)

                intent.putExtra(CardToCardFragment.EXTRA_NAVIGATE_TO_C2C, true)
                intent.putExtra(CardToCardFragment.ARG_PREFILL_ORIGIN_CARD, repeatInfo.originCard)
                intent.putExtra(CardToCardFragment.ARG_PREFILL_DESTINATION_CARD, repeatInfo.destinationCard)
                intent.putExtra(CardToCardFragment.ARG_PREFILL_AMOUNT, repeatInfo.amount)

                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instance at the top
                // rather than recreating it, and finish then closes this receipt.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP

                startActivity(intent)
                finish()
            }

            else -> {
                navigateToMainActivity()
            }
        }
    }

    private fun shareText(receiptInfo: ReceiptInfo) {
        val txt = buildReceiptText(receiptInfo)
        val sendIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, txt)
                type = "text/plain"
            }
        // A failure to launch the chooser is handled here: the exception text goes to
        // messageHelper instead of propagating out of the share callback.
        try {
            startActivity(Intent.createChooser(sendIntent, getString(R.string.is_forward)))
        } catch (e: Exception) {
            messageHelper.showMessage(e.toString())
        }
    }

    /**
     * Opens a store review page through its custom URI scheme, then pops the rate dialog off the
     * back stack.
     */
    private fun handleNavigationToMarkets(navController: NavHostController) {
        val intent =
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("myket://comment?id=com.briritia.app")
            }
        startActivity(intent)
        navController.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ComposeViewBinding.inflate(layoutInflater, null, false)
        disableScreenshot()
        setContentView(binding.rootComposeView)
        setAppContent(binding.composeView) {
            // Read once here and handed to the receipt screen as info, which can be null.
            val receiptInfo = receiptInfo
            val navController = rememberNavController()

            CustomScaffold {
                NavHost(
                    navController = navController,
                    startDestination = ReceiptScreens.Receipt,
                ) {
                    composable<ReceiptScreens.Receipt> {
                        ReceiptScreen(
                            navController = navController,
                            info = receiptInfo,
                            navigateToMainActivity = ::navigateToMainActivity,
                            shareText = ::shareText,
                            handleRepeatTransaction = ::handleRepeatTransaction,
                            onShowRateUs = { navController.navigate(ReceiptScreens.RateUs) },
                        )
                    }
                    // The color guide and the rate prompt are dialog destinations, drawn over the
                    // receipt screen rather than replacing it.
                    dialog<ReceiptScreens.ColorGuide> {
                        SayyadColorsGuideBottomSheet(navController)
                    }
                    dialog<ReceiptScreens.RateUs> {
                        RateUsScreen(
                            navigateToMarket = {
                                handleNavigationToMarkets(navController)
                            },
                            onDismiss = { navController.popBackStack() },
                        )
                    }
                }
            }
        }
    }
}
