/*
 * Robolectric tests that open a bill's pre-receipt with a fixed amount, pay it, and check both the
 * screens and the test server. The server is shared: the companion starts it once for the class,
 * and each test uses its own mobile number so balances and transactions stay apart. billPreReceipt
 * builds the same arguments the bill screen builds and navigates straight to the pre-receipt. A
 * short wallet is covered by switching the server's bank to paying just around payAtBank, which
 * follows the bank page's redirect back into the app.
 */
package com.briritia.app.ui.pre_receipt

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.back
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.money
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.payAtBank
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.sees
import com.briritia.app.util.UpdateApkFileProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Jobs 15 and 16: a paid service on the pre-receipt screen, and the receipt it ends on. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() {
            // Before the server stops, the bank is put back to answering unpaid, the state the
            // tests switch away from only around payAtBank.
            Start.server.bankPays(false)
            Start.stopServer()
        }
    }

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The pre-receipt of a bill by its ids, opened as the bill screen opens it (amount plus the 2,000 fee). */
    private fun Phone.billPreReceipt(billId: String, paymentId: String, total: Long) {
        // The detail list carries the bill id, which is why the pre-receipt and later the receipt
        // show it.
        val bundle = PreReceiptArgumentsBuilder(
            app.getString(R.string.title_bill_provider),
            IconSource.DrawableResource(R.drawable.ic_bill_payment),
            total,
            PaymentRequest.PayBill(PayBillRequest(billId = billId, paymentId = paymentId)),
            arrayListOf(ReceiptDetail(app.getString(R.string.receipt_detail_bill_id), billId)),
        ).build()
        // Navigation goes through the nav host of the activity in front, so that activity must be
        // a FragmentActivity or the cast throws.
        val host = (top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
        host.navController.navigate(R.id.preReceiptFragment, bundle)
        // The pay button's label is taken as the sign that the pre-receipt has loaded; on timeout
        // the failure lists what is visible.
        check(runUntil(15_000) { p -> p.visibleTexts().contains(app.getString(R.string.pay)) }) { "no pre-receipt: ${visibleTexts()}" }
    }

    /** Job 15: a bill's pre-receipt shows its details; paid from the wallet, it ends on its receipt. */
    @Test
    fun billIsPaidFromTheWallet() {
        val mobile = "09121110015"
        val phone = home(mobile)
        phone.billPreReceipt("1117753200140", "4500238", 452_000)
        assertTrue(phone.visibleTexts().toString(), phone.shows(app.getString(R.string.receipt_detail_bill_id)) && phone.shows("1117753200140"))
        phone.tap(app.getString(R.string.pay))

        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        assertTrue(phone.visibleTexts().toString(), phone.sees("1117753200140"))
        // The wallet starts at 2,000,000, so 2,000,000 − 452,000 leaves 1,548,000; transactions
        // come newest first.
        assertEquals(1_548_000L, Start.server.balance(mobile))
        assertEquals("BILL", Start.server.transactions(mobile)[0]["type"])
    }

    /** Job 15 with a short wallet: the pre-receipt sends the shortfall to the bank page, whose return pays the bill. */
    @Test
    fun shortWalletPaysThroughTheBankPage() {
        val mobile = "09121110016"
        val phone = home(mobile)
        // The first bill spends 1,772,000 of 2,000,000 and leaves 228,000, so the next bill will
        // not fit.
        phone.billPreReceipt("7748317800105", "1770160", 1_772_000)
        phone.tap(app.getString(R.string.pay))
        check(phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        phone.back()
        assertEquals(228_000L, Start.server.balance(mobile))

        phone.billPreReceipt("9174639504124", "12070820", 1_209_000)
        phone.tap(app.getString(R.string.pay))
        // The bank answers paid only while payAtBank runs, and is reset right after so nothing
        // later sees it paid.
        Start.server.bankPays(true)
        val link = phone.payAtBank()
        Start.server.bankPays(false)

        // The return link's path names the transaction type, here BILL.
        assertTrue(link, link.startsWith("exampleapp://receipt/BILL/"))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        assertTrue(phone.visibleTexts().toString(), phone.sees("9174639504124"))
        val txns = Start.server.transactions(mobile)
        // The 1,209,000 bill against 228,000 needs a top-up of 981,000 first, so CASH_IN is
        // second-newest and the wallet ends at 0.
        assertEquals(listOf("BILL", "CASH_IN"), txns.take(2).map { it["type"] })
        assertEquals(981_000L, txns[1]["amount"])
        assertEquals(0L, Start.server.balance(mobile))
    }

    /** Job 16: the receipt is shared as text and as an image, and the rate-us sheet it offers opens the store. */
    @Test
    fun receiptIsSharedAndRated() {
        val phone = home("09121110017")
        phone.billPreReceipt("8836412500107", "980161", 982_000)
        phone.tap(app.getString(R.string.pay))
        check(phone.runUntil(15_000) { it.top is ReceiptInfoActivity })

        assertTrue(phone.visibleTexts().toString(), phone.sees(app.getString(R.string.res_rate_title), 10_000))
        phone.tap(app.getString(R.string.info_ok))
        // OK on the rate-us sheet sends an outside intent with the store's comment link.
        assertTrue(phone.outside.toString(), phone.outside.any { it.dataString?.startsWith("myket://comment") == true })

        phone.tap(app.getString(R.string.share))
        phone.tap(app.getString(R.string.as_text))
        val chooser = phone.outside.last { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the share intent in EXTRA_INTENT, and its text must hold the bill id
        // and the amount without separators.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "8836412500107" in text && "982000" in text)

        phone.tap(app.getString(R.string.share))
        phone.tap(app.getString(R.string.as_image))
        // sent() rereads the latest outside intent each time, because the image share arrives only
        // after the receipt is rendered.
        fun sent() = phone.outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertTrue(phone.outside.toString(), phone.runUntil(10_000) { sent()?.type == "image/png" })
        // The app that takes the share reads the image through the app's file provider.
        val image = sent()!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The provider is set up before the read so the resolver has something to serve the
        // content uri.
        Robolectric.setupContentProvider(UpdateApkFileProvider::class.java)
        // A non-null bitmap with positive height shows the shared bytes decode as an image.
        assertTrue(BitmapFactory.decodeStream(app.contentResolver.openInputStream(image)).height > 0)
    }
}
