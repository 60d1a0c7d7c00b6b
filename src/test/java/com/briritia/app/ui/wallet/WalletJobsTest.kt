package com.briritia.app.ui.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import com.briritia.app.util.CurrencyFormatter
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Jobs 12 and 13: the wallet's top-up through the bank page and its gift code. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() {
            Start.server.bankPays(false)
            Start.stopServer()
        }

        private val app get() = RuntimeEnvironment.getApplication()


        /** Opens a bottom-bar destination as its icon does, or a service with the arguments its tile gives. */
        fun Phone.open(destination: Int, args: Bundle? = null) {
            val host = (top as FragmentActivity).supportFragmentManager
                .findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
            host.navController.navigate(destination, args)
            run(1_500)
        }

        /** The composables on the screen (unmerged, so a list row's own texts count), back to front. */
        fun Phone.nodes(): List<SemanticsNode> {
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            return windows().flatMap { this.all(it) }.filter { it.isShown }.filterIsInstance<ViewRootForTest>()
                .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        }

        /** Waits until a composable or view shows [text]. */
        fun Phone.sees(text: String, timeoutMs: Long = 15_000) = runUntil(timeoutMs) { p ->
            p.nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true } || p.visibleTexts().any { text in it }
        }

        /** Taps the composable showing [text] whose own or parent's click a user reaches (a list row). */
        fun Phone.tapRow(text: String) {
            fun clickable(n: SemanticsNode) = generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            var row: SemanticsNode? = null
            check(runUntil(15_000) { p ->
                row = p.nodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true && clickable(n) != null }
                row != null
            }) { "no row \"$text\": ${visibleTexts()}" }
            clickable(row!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
            run(1_000)
        }

        /** The phone's back key. */
        fun Phone.back() {
            (top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            run(1_500)
        }

        /** Types into the [index]th text field of the screen in front, for fields that show no label. */
        fun Phone.typeInField(index: Int, value: String) {
            check(runUntil(15_000) { p -> p.nodes().count { SemanticsActions.SetText in it.config } > index }) { "no field $index: ${visibleTexts()}" }
            val fields = nodes().filter { SemanticsActions.SetText in it.config }
            fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            run(500)
        }

        /**
         * The browser's part: opens the bank page the app sent outside and hands the page's return
         * link back to the phone, which starts the app's activity that the manifest lets open it.
         */
        fun Phone.payAtBank(): String {
            check(runUntil(15_000) { p -> p.outside.any { it.data?.path == "/ipg" } }) { "no bank page: $outside ${visibleTexts()}" }
            val page = outside.removeAt(outside.indexOfLast { it.data?.path == "/ipg" })
            val c = URL(page.dataString).openConnection() as HttpURLConnection
            c.instanceFollowRedirects = false
            val link = checkNotNull(c.getHeaderField("Location")) { "bank page did not return: ${c.responseCode}" }
            val back = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val target = checkNotNull(app.packageManager.resolveActivity(back, 0)) { "nothing opens $link" }.activityInfo
            app.startActivity(back.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return link
        }

        fun money(rials: Long) = CurrencyFormatter.format(rials.toString(), false)
    }

    /** Job 12: the wallet is topped up through the bank page; the bank's return shows the receipt. */
    @Test
    fun walletIsToppedUpThroughTheBankPage() {
        val mobile = "09121110012"
        val phone = home(mobile)
        phone.open(R.id.walletFragment)
        phone.tap(money(500_000))
        phone.tap(app.getString(R.string.charge_wallet_button))
        Start.server.bankPays(true)
        val link = phone.payAtBank()
        Start.server.bankPays(false)

        assertTrue(link, link.startsWith("exampleapp://receipt/CASH_IN/"))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        assertTrue(phone.visibleTexts().toString(), phone.waitFor(money(500_000)))
        assertEquals(2_500_000L, Start.server.balance(mobile))
        assertEquals("CASH_IN", Start.server.transactions(mobile)[0]["type"])
    }

    /** Job 12, the bank's stand-in answering unpaid: the return shows a failed receipt and the wallet stays. */
    @Test
    fun unpaidBankPageLeavesTheWallet() {
        val mobile = "09121110013"
        val phone = home(mobile)
        phone.open(R.id.walletFragment)
        phone.tap(money(1_000_000))
        phone.tap(app.getString(R.string.charge_wallet_button))
        phone.payAtBank()

        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        assertTrue(phone.visibleTexts().toString(), phone.waitFor(app.getString(R.string.failed_status)))
        assertEquals(2_000_000L, Start.server.balance(mobile))
        assertEquals(false, Start.server.transactions(mobile)[0]["status"])
    }

    /** Job 12, the amount the screen checks: with none typed, Charge is off, asks no bank page and the wallet stays. */
    @Test
    fun emptyAmountIsNotCharged() {
        val mobile = "09121110020"
        val phone = home(mobile)
        phone.open(R.id.walletFragment)
        assertFalse(phone.enabled(app.getString(R.string.charge_wallet_button)))
        phone.tap(money(500_000))
        assertTrue(phone.enabled(app.getString(R.string.charge_wallet_button)))

        assertTrue(phone.outside.toString(), phone.outside.isEmpty())
        assertEquals(1, Start.server.transactions(mobile).size)
        assertEquals(2_000_000L, Start.server.balance(mobile))
    }

    /** Job 13: a gift card's code typed on the wallet screen is redeemed into the wallet. */
    @Test
    fun giftCodeIsRedeemedIntoTheWallet() {
        val mobile = "09121110014"
        val phone = home(mobile)
        phone.open(R.id.walletFragment)
        phone.typeInField(1, "5829371046")
        phone.tap(app.getString(R.string.topup_giftcard_button))

        assertTrue(phone.visibleTexts().toString(), phone.waitFor(money(2_300_000)))
        assertEquals(2_300_000L, Start.server.balance(mobile))
        assertEquals(true, Start.server.giftCards().first { it["pinCode"] == "5829371046" }["isRedeemed"])

        // A code redeems once: typed again it is refused and the wallet stays.
        phone.typeInField(1, "5829371046")
        phone.tap(app.getString(R.string.topup_giftcard_button))
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("قبلا استفاده شده"))
        assertEquals(2_300_000L, Start.server.balance(mobile))
    }
}
