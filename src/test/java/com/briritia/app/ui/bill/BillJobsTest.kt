package com.briritia.app.ui.bill

import android.Manifest
import android.graphics.Point
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.PhoneTestRunner
import com.briritia.app.Phone
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.custom.camera.CameraWorkflowModel
import com.briritia.app.ui.handleExternalServicesNavigationBasedOnCode
import com.briritia.app.ui.fragment.java.ScannerFragment
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Jobs 23 to 26: bills paid by their ids, utility bills, saved bills, several bills at once. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillJobsTest {
    companion object {
        @org.junit.BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @org.junit.AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    private val context = RuntimeEnvironment.getApplication()
    private fun s(id: Int) = context.getString(id)

    /**
     * Signs up, closes the welcome pop-up and opens the bills service (code 5) from home through the
     * service router that its tile calls (home shows no tiles on this small screen yet).
     */
    private fun openBills(mobile: String): Phone {
        val phone = Start.home(mobile)
        handleExternalServicesNavigationBasedOnCode(nav(phone), "5", "قبض ها")
        check(phone.runUntil(10_000) { nav(it).currentDestination?.id == R.id.billFragment }) { "no bills: ${phone.visibleTexts()}" }
        return phone
    }

    private fun nav(phone: Phone): NavController =
        ((phone.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment).navController

    private fun back(phone: Phone) {
        (phone.top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        phone.run(1_500)
    }

    /** Types into the [index]th text field of the composable screen of the activity in front (fields without a label). */
    private fun typeField(phone: Phone, index: Int, value: String) {
        fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { subtree(it) }
        val fields = phone.all(phone.top!!.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.SetText in it.config }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        phone.run(500)
    }

    /** Pays on the pre-receipt screen from the wallet and waits for the receipt. */
    private fun payOnPreReceipt(phone: Phone) {
        check(phone.runUntil(15_000) { nav(it).currentDestination?.id == R.id.preReceiptFragment }) { "no pre-receipt: ${phone.visibleTexts()}" }
        phone.tap(s(R.string.pay))
    }

    private fun assertReceipt(phone: Phone) =
        assertTrue("no receipt: ${phone.top} ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })

    /** Job 23: a bill is paid by its bill id and payment id, the bill fee from the settings added. */
    @Test
    fun billIsPaidByIds() {
        val mobile = "09120000023"
        val phone = openBills(mobile)
        openPayWithIds(phone)
        typeField(phone, 0, "7748317800105")
        typeField(phone, 1, "1770160")
        phone.tap(s(R.string.confirm))
        check(phone.runUntil(15_000) { nav(it).currentDestination?.id == R.id.preReceiptFragment }) { "no pre-receipt: ${phone.visibleTexts()}" }
        assertTrue("no total with the fee: ${phone.visibleTexts()}", phone.waitFor("1,772,000"))
        payOnPreReceipt(phone)

        assertReceipt(phone)
        assertTrue("no bill id: ${phone.visibleTexts()}", phone.waitFor("7748317800105"))
        assertTrue(Start.server.billPaid("7748317800105", "1770160"))
        assertEquals(1_770_000L + 2_000L, Start.server.billPayments(mobile).single()["amount"])
    }

    private fun openPayWithIds(phone: Phone) {
        // The screen's heading says the same as the tile; the tile comes once the list is laid out.
        phone.runUntil(10_000) { p -> p.visibleTexts().count { it == s(R.string.bill_payment) } > 1 }
        phone.tap(s(R.string.bill_payment))
    }

    /** Opens the bill payment by ids, types both ids and confirms; pays on the pre-receipt. */
    private fun payWithIds(phone: Phone, billId: String, paymentId: String) {
        openPayWithIds(phone)
        typeField(phone, 0, billId)
        typeField(phone, 1, paymentId)
        phone.tap(s(R.string.confirm))
        payOnPreReceipt(phone)
    }

    /** Job 24: a water bill's ids come from a scan, it is inquired and paid. */
    @Test
    fun utilityBillIsScannedAndPaid() {
        val mobile = "09120000024"
        val phone = openBills(mobile)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // The phone starts ML Kit through the provider its manifest declares; Robolectric starts none.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "${context.packageName}.mlkitinitprovider")
        phone.tap(s(R.string.transactions_water_bill_label))
        phone.tap(R.id.scanner_fab)
        check(phone.runUntil(10_000) { nav(it).currentDestination?.id == R.id.scannerFragment }) { "no scanner: ${phone.visibleTexts()}" }
        scan(phone, "9174639504124" + "0000012070820")
        assertTrue(phone.runUntil(10_000) { nav(it).currentDestination?.id == R.id.billInquiryFragment })
        phone.tap(s(R.string.inquiry))
        check(phone.runUntil(15_000) { nav(it).currentDestination?.id == R.id.billDetailFragment }) { "no bill: ${phone.visibleTexts()}" }
        phone.run(2_000)
        phone.tap(R.id.submit_button)
        payOnPreReceipt(phone)

        assertReceipt(phone)
        assertTrue("no bill id: ${phone.visibleTexts()}", phone.waitFor("9174639504124"))
        assertTrue(Start.server.billPaid("9174639504124", "12070820"))
    }

    /** The host's camera and barcode reader found [value]: the scanner screen gets it as ML Kit hands it over. */
    private fun scan(phone: Phone, value: String) {
        val host = (phone.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
        val scanner = host.childFragmentManager.fragments.filterIsInstance<ScannerFragment>().single()
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            when (m.name) {
                "getRawValue", "getDisplayValue" -> value
                "getBoundingBox" -> Rect(0, 0, 10, 10)
                "getCornerPoints" -> arrayOf<Point>()
                "getFormat", "getValueType" -> 0
                else -> null
            }
        } as BarcodeSource
        ViewModelProvider(scanner)[CameraWorkflowModel::class.java].detectedBarcode.value = Barcode(source)
        phone.run(1_500)
    }

    /** Job 25: a landline bill inquired is saved; the saved bills open from the bills screen, the saved bill opens, is renamed and deleted. */
    @Test
    fun savedBillsAreAddedEditedAndDeleted() {
        val mobile = "09120000025"
        val phone = openBills(mobile)
        phone.tap(s(R.string.transactions_fix_line_bill_label))
        phone.type(R.id.bill_id_input, "02188001122")
        phone.type(R.id.name_input, "Office line")
        phone.tap(R.id.submit_button)
        check(phone.runUntil(15_000) { nav(it).currentDestination?.id == R.id.billDetailFragment }) { "no bill: ${phone.visibleTexts()}" }
        while (nav(phone).currentDestination?.id != R.id.billFragment) back(phone)
        phone.tap(s(R.string.bills_toolbar_title))
        assertTrue("not listed: ${phone.visibleTexts()}", phone.waitFor("Office line"))
        assertEquals(listOf("Office line" to "FIX_LINE_BILL"), Start.server.savedBills(mobile).map { it["name"] to it["type"] })

        phone.tap(R.id.bill_detail_layout)
        assertTrue("saved bill not opened: ${phone.visibleTexts()}", phone.waitFor(s(R.string.payan)))
        // The back key goes to the sheet's own window.
        ((phone.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)!!
            .childFragmentManager.fragments.last() as DialogFragment).requireDialog().onBackPressed()
        phone.run(1_500)
        phone.tap(R.id.bill_edit_icon)
        phone.type(R.id.tvBillName, "Home line")
        phone.tap(R.id.btnSave)
        assertTrue("not renamed: ${phone.visibleTexts()}", phone.waitFor("Home line"))
        assertEquals(listOf("Home line"), Start.server.savedBills(mobile).map { it["name"] })

        phone.tap(R.id.bill_delete_icon)
        phone.tap(s(R.string.ok))
        assertTrue(phone.runUntil(10_000) { "Home line" !in it.visibleTexts().joinToString() })
        assertEquals(emptyList<Any>(), Start.server.savedBills(mobile))
    }

    /** Inquires a bill by its typed bill id (or phone), picks the [period] given with a finger's touch, presses pay on its detail sheet, then comes back to the bills screen. */
    private fun addToGroup(phone: Phone, tile: Int, billId: String, period: Int? = null) {
        phone.tap(s(tile))
        phone.type(R.id.bill_id_input, billId)
        phone.tap(R.id.submit_button)
        check(phone.runUntil(15_000) { nav(it).currentDestination?.id == R.id.billDetailFragment }) { "no bill: ${phone.visibleTexts()}" }
        phone.run(1_500)
        if (period != null) {
            // The period list takes a pressed radio only, not a click alone.
            val radio = phone.windows().flatMap { phone.all(it) }.last { it is RadioButton && it.text == s(period) }
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { radio.dispatchTouchEvent(MotionEvent.obtain(t, t, it, 1f, 1f, 0)) }
            phone.run(1_000)
        }
        phone.tap(R.id.submit_button)
        check(phone.runUntil(15_000) { nav(it).currentDestination?.id == R.id.preReceiptFragment }) { "no pre-receipt: ${phone.visibleTexts()}" }
        while (nav(phone).currentDestination?.id != R.id.billFragment) back(phone)
    }

    /** Job 26: the end-of-term period of a two-period landline bill and a gas bill are paid at once, the other period not; the wallet loses the sum the pre-receipt shows, and each one's outcome shows. */
    @Test
    fun severalBillsArePaidAtOnce() {
        val mobile = "09120000026"
        val phone = openBills(mobile)
        val before = Start.server.balance(mobile)
        addToGroup(phone, R.string.transactions_fix_line_bill_label, "02188001122", R.string.payan)
        addToGroup(phone, R.string.transactions_gas_bill_label, "1117753200140")
        phone.tap(context.getString(R.string.transactions_group_payable_bills_fab, 2))
        phone.tap(R.id.submit_button)
        check(phone.runUntil(15_000) { nav(it).currentDestination?.id == R.id.preReceiptFragment }) { "no pre-receipt: ${phone.visibleTexts()}" }
        assertTrue("no total: ${phone.visibleTexts()}", phone.waitFor("860,000"))
        payOnPreReceipt(phone)

        assertTrue("no result: ${phone.visibleTexts()}", phone.runUntil(20_000) { nav(it).currentDestination?.id == R.id.billBatchPaymentResultFragment })
        phone.run(1_000)
        assertEquals("2", (phone.view(R.id.text_success_count_bill_batch_payment_result) as TextView).text.toString())
        assertEquals("0", (phone.view(R.id.text_failure_count_bill_batch_payment_result) as TextView).text.toString())
        assertTrue(Start.server.billPaid("2188001122001", "410041"))
        assertFalse(Start.server.billPaid("2188001122001", "320040"))
        assertTrue(Start.server.billPaid("1117753200140", "4500238"))
        assertEquals(before - 860_000L, Start.server.balance(mobile))
    }

    /** A wrong payment id is refused: the server's reason shows and the screen stays. */
    @Test
    fun wrongPaymentIdIsRefused() {
        val phone = openBills("09120000027")
        openPayWithIds(phone)
        typeField(phone, 0, "8836412500107")
        typeField(phone, 1, "980162")
        phone.tap(s(R.string.confirm))

        assertTrue("no reason: ${phone.visibleTexts()}", phone.waitFor("قبضی با این مشخصات یافت نشد"))
        assertEquals(R.id.billWithIdFragment, nav(phone).currentDestination?.id)
        assertFalse(Start.server.billPaid("8836412500107", "980161"))
    }

    /** A bill already paid is refused the second time, and the wallet pays it once. */
    @Test
    fun paidBillIsRefusedASecondTime() {
        val mobile = "09120000028"
        val phone = openBills(mobile)
        payWithIds(phone, "9351234567001", "150050")
        assertReceipt(phone)
        phone.tap(s(R.string.return_))
        check(phone.runUntil(10_000) { it.top is MainActivity && nav(it).currentDestination?.id == R.id.mainFragment }) { "not home: ${phone.top}" }
        if (phone.waitFor(s(R.string.ok), 3_000)) phone.tap(s(R.string.ok))
        handleExternalServicesNavigationBasedOnCode(nav(phone), "5", "قبض ها")
        payWithIds(phone, "9351234567001", "150050")

        // The server's reason goes to the shared snackbar channel, which an earlier test's screen may still take.
        assertFalse("paid twice: ${phone.visibleTexts()}", phone.runUntil(5_000) { it.top is ReceiptInfoActivity })
        assertEquals(R.id.preReceiptFragment, nav(phone).currentDestination?.id)
        assertEquals(1, Start.server.billPayments(mobile).size)
    }

    /** The utility bill screen asks for the bill id before it inquires. */
    @Test
    fun emptyBillIdIsAskedFor() {
        val phone = openBills("09120000029")
        phone.tap(s(R.string.transactions_water_bill_label))
        phone.tap(R.id.submit_button)

        assertEquals(s(R.string.mustBeNotEmpty), (phone.view(R.id.bill_id_input) as TextInputLayout).error)
        assertEquals(R.id.billInquiryFragment, nav(phone).currentDestination?.id)
    }
}
