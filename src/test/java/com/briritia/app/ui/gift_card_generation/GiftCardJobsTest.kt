/*
 * Generates a gift card from the wallet and checks it against the stub server. It reuses
 * WalletJobsTest's phone helpers to open a navigation destination, type into fields by index, look
 * for text and go back. Once the receipt is on top, the test checks the server's first gift card
 * for its recipient, amount, type and pin, and checks the payer's balance. It also checks that the
 * pin is shown. Reopening the screen then shows the recipient in the history.
 */
package com.briritia.app.ui.gift_card_generation

import androidx.core.os.bundleOf
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.back
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.open
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.sees
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.tapRow
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.typeInField
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftCardJobsTest {
    /**
     * Shared static hooks start the stub server before this class's tests and stop it after them.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Job 14: a gift card of a chosen type is generated from the wallet, its receipt shows the code, and it shows in the history. */
    @Test
    fun giftCardIsGeneratedAndListed() {
        val mobile = "09121110014"
        val phone = home(mobile)
        phone.open(R.id.giftCardGenerationFragment, bundleOf("ToolbarTitle" to "کارت هدیه"))
        phone.typeInField(0, "09351234567")
        phone.type(app.getString(R.string.recipient_name), "مریم")
        phone.typeInField(2, "400000")
        phone.tapField("تولد") // the first type comes chosen; its field opens the type sheet
        phone.tap("نوروز")
        phone.tap(app.getString(R.string.confirm))

        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        val card = Start.server.giftCards().first()
        assertEquals("09351234567", card["destMobile"])
        assertEquals(400_000L, card["amount"])
        assertEquals("NOWRUZ", card["giftCardType"])
        // The expected balance is 2,000,000 less the 400,000 card, which gives 1,600,000. So the
        // card is charged at its face amount.
        assertEquals(1_600_000L, Start.server.balance(mobile))
        assertTrue(phone.visibleTexts().toString(), phone.sees(card["pinCode"] as String))

        phone.back()
        // The generation screen is opened afresh after going back from the receipt. Its history
        // tab must then list the card by the recipient name typed earlier.
        phone.open(R.id.giftCardGenerationFragment, bundleOf("ToolbarTitle" to "کارت هدیه"))
        phone.tap(app.getString(R.string.gift_card_history))
        assertTrue(phone.visibleTexts().toString(), phone.sees("مریم"))
    }
}
