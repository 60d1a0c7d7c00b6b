package com.briritia.app.ui.transaction_history

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.data.model.Transaction
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import com.briritia.app.util.IcuPersian
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.back
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.money
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.open
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.payAtBank
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.sees
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.tapRow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionHistoryJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the round button that shows only an icon (the history's filter button). */
    private fun Phone.tapIconButton() {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val roots = windows().flatMap { w -> generateSequence(listOf(w)) { vs -> vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }.flatten() }
            .filterIsInstance<ViewRootForTest>()
        val button = roots.flatMap { all(it.semanticsOwner.rootSemanticsNode) }.last {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsActions.OnClick in it.config &&
                it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty()
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        run(1_500)
    }

    /** Job 17: the history lists the transactions, its filter keeps the failed ones, and an item opens its receipt. */
    @Test
    fun historyIsFilteredAndOpensAReceipt() {
        val phone = home("09121110019")
        // A bank charge the bank leaves unpaid: a failed transaction beside the welcome credit.
        phone.open(R.id.walletFragment)
        phone.tap(money(500_000))
        phone.tap(app.getString(R.string.charge_wallet_button))
        phone.payAtBank()
        check(phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        phone.back()

        // The welcome pop-up, where the app shows it again.
        if (phone.sees(app.getString(R.string.ok), 2_000)) phone.tap(app.getString(R.string.ok))
        phone.open(R.id.transactionsHistoryFragment)
        assertTrue(phone.visibleTexts().toString(), phone.sees("پرداخت اینترنتی"))
        assertTrue(phone.visibleTexts().toString(), phone.sees("اعتبار خوش"))

        phone.tapIconButton()
        phone.tap(Transaction.Status.FAILED.persianName)
        phone.tap(app.getString(R.string.text_submit_filter))
        assertTrue(phone.visibleTexts().toString(), phone.sees("پرداخت اینترنتی"))
        assertFalse(phone.visibleTexts().toString(), phone.sees("اعتبار خوش", 2_000))

        phone.tapRow("پرداخت اینترنتی")
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        assertTrue(phone.visibleTexts().toString(), phone.sees("پرداخت در درگاه بانک انجام نشد"))
    }

    /**
     * Job 17's date range: the Persian days picked go out as the filter's range and show as its chips, an end
     * before the start is refused, and the list keeps only the days between.
     */
    @Test
    fun dateRangeKeepsTheDaysBetween() {
        val phone = home("09121110020")
        val today = System.currentTimeMillis()
        val lastYear = IcuPersian.ymd(IcuPersian.yearBefore(today))
        phone.open(R.id.transactionsHistoryFragment)
        assertTrue(phone.visibleTexts().toString(), phone.sees("اعتبار خوش"))

        // From a Persian year ago; the end at first stays today.
        phone.tapIconButton()
        phone.tap(app.getString(R.string.date_range_picker_fromDate))
        phone.tap("▼", first = true)
        phone.tap("تایید")
        // Both sides now show their days: the start a year ago, the end today.
        assertTrue(phone.visibleTexts().toString(), phone.sees(lastYear) && phone.sees(IcuPersian.ymd(today)))
        // An end two years back comes before the start: refused, the picker stays open.
        phone.tap(IcuPersian.ymd(today))
        phone.tap("▼", first = true)
        phone.tap("▼", first = true)
        phone.tap("تایید")
        assertEquals(app.getString(R.string.date_range_picker_error_date), ShadowToast.getTextOfLatestToast())
        // The same day as the start is a range of one day, a year ago: nothing of today.
        phone.tap("▲", first = true)
        phone.tap("تایید")
        phone.tap(app.getString(R.string.text_submit_filter))
        assertTrue(phone.visibleTexts().toString(), phone.sees("از $lastYear") && phone.sees("تا $lastYear"))
        assertFalse(phone.visibleTexts().toString(), phone.sees("اعتبار خوش", 2_000))

        // Reopened, the filter keeps its days; an end moved to this year brings today's credit back.
        phone.tapIconButton()
        phone.tap(lastYear)
        phone.tap("▲", first = true)
        phone.tap("تایید")
        phone.tap(app.getString(R.string.text_submit_filter))
        assertTrue(phone.visibleTexts().toString(), phone.sees("از $lastYear") && phone.sees("تا ${IcuPersian.ymd(today)}"))
        assertTrue(phone.visibleTexts().toString(), phone.sees("اعتبار خوش"))
    }
}
