package com.briritia.app.ui.transaction_history

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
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

    /** The history's list, the one composable on the screen that scrolls up and down. */
    private fun Phone.list(): Pair<ViewRootForTest, SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return windows().flatMap { this.all(it) }.filter { it.isShown }.filterIsInstance<ViewRootForTest>().firstNotNullOf { root ->
            all(root.semanticsOwner.unmergedRootSemanticsNode)
                .lastOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }?.let { root to it }
        }
    }

    /** Scrolls the history's list by [dy] pixels (down for positive), as a swipe does. */
    private fun Phone.scrollList(dy: Float) {
        list().second.config[SemanticsActions.ScrollBy].action!!.invoke(0f, dy)
        run(500)
    }

    /** Drags a finger down the history's list from its top edge: the pull that asks for a refresh. */
    private fun Phone.pullToRefresh() {
        val (root, node) = list()
        val x = node.boundsInRoot.center.x
        val y = node.boundsInRoot.top + 20f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, at: Long, dy: Float) =
            root.view.dispatchTouchEvent(MotionEvent.obtain(start, at, action, x, y + dy, 0).also { it.source = InputDevice.SOURCE_TOUCHSCREEN })
        send(MotionEvent.ACTION_DOWN, start, 0f)
        for (i in 1..30) {
            run(16)
            send(MotionEvent.ACTION_MOVE, start + 16L * i, 30f * i)
        }
        send(MotionEvent.ACTION_UP, start + 16L * 31, 900f)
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
     * Job 17's pages: a history longer than a page brings its next page at the end of the list, and a pull to
     * refresh after that shows the first page again, with a transaction made meanwhile on top.
     */
    @Test
    fun refreshAfterTheNextPageShowsTheNewest() {
        val mobile = "09121110021"
        val phone = home(mobile)
        // Twenty top-ups after the welcome credit: a first page of twenty, the welcome credit alone on the second.
        for (i in 1..20) Start.server.addTopUp(mobile, "افزایش موجودی $i", 10_000L * i)
        phone.open(R.id.transactionsHistoryFragment)
        assertTrue(phone.visibleTexts().toString(), phone.sees("افزایش موجودی 20"))

        // At the end of the first page the second one comes.
        for (i in 1..20) if (!phone.sees("اعتبار خوش", 300)) phone.scrollList(600f)
        assertTrue(phone.visibleTexts().toString(), phone.sees("اعتبار خوش"))

        // A new top-up meanwhile; back at the top, the user pulls the list down and finds it over the others.
        Start.server.addTopUp(mobile, "افزایش موجودی 21", 210_000L)
        for (i in 1..20) if (phone.list().second.config[SemanticsProperties.VerticalScrollAxisRange].value() > 0f) phone.scrollList(-600f)
        phone.pullToRefresh()
        assertTrue(phone.visibleTexts().toString(), phone.sees("افزایش موجودی 21"))
        assertTrue(phone.visibleTexts().toString(), phone.sees("افزایش موجودی 20"))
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
