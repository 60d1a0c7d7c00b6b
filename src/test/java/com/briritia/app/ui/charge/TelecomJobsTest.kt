package com.briritia.app.ui.charge

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.ui.handleExternalServicesNavigationBasedOnCode
import com.briritia.app.ui.home.NavigationItem
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import com.briritia.app.util.CurrencyFormatter
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Jobs 18-22: mobile charge, internet package, Hamrahi package, mobile bill, offline services by USSD. */
@RunWith(PhoneTestRunner::class)
class TelecomJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    private val context = RuntimeEnvironment.getApplication()
    private fun s(id: Int) = context.getString(id)

    private fun nav(phone: Phone) = ((phone.top as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment).navController

    /** Opens a home service by the code its tile carries, through the router the tile calls (the tiles' labels lie beside them). */
    private fun open(phone: Phone, code: String, title: String) {
        handleExternalServicesNavigationBasedOnCode(nav(phone), code, title)
        phone.run(2_000)
    }

    private fun shot(phone: Phone, name: String) {
        println("$name: ${phone.top?.javaClass?.simpleName} ${phone.visibleTexts()}")
        phone.screenshot(File("target/screenshots/$name.png"))
    }

    /** Pays on the pre-receipt screen from the wallet and waits for the receipt. */
    private fun payAndWaitForReceipt(phone: Phone) {
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        phone.run(2_000)
    }

    /**
     * Job 18: a charge of a fixed amount for another number, paid from the wallet; the number is then a recent one.
     * The app is sent to the background and back after typing: the typed number stays the one charged.
     */
    @Test
    fun chargeIsBoughtForAnotherNumber() {
        val mobile = "09121110001"
        val phone = home(mobile)
        open(phone, "2", "شارژ")
        phone.type(mobile, "09351234567")
        phone.backgroundAndBack()
        assertTrue("the typed number is replaced: ${phone.frontTexts()}", "09351234567" in phone.frontTexts())
        phone.tap(s(R.string.continue_button))
        shot(phone, "charge-packages") // drawing the screen lays out the sheet's pager, as a phone's frame does
        phone.tap("100,000")
        assertTrue(phone.waitFor("110,000"))
        payAndWaitForReceipt(phone)
        shot(phone, "charge-receipt")
        assertTrue(phone.waitFor("09351234567"))

        val bought = Start.server.telecomPurchases(mobile).first()
        assertEquals(listOf("CHARGE", "09351234567", "MTN", 110_000L, 2_000_000L - 110_000L),
            listOf(bought["type"], bought["phone"], bought["operator"], bought["amount"], bought["balance"]))

        if (phone.waitFor(s(R.string.res_later_rate), 2_000)) phone.tap(s(R.string.res_later_rate))
        phone.tap(s(R.string.return_))
        phone.runUntil(10_000) { it.top is com.briritia.app.ui.activity.MainActivity }
        open(phone, "2", "شارژ")
        assertTrue(phone.waitFor(s(R.string.recent_number)) && phone.waitFor("09351234567"))
    }

    /** Job 18: a custom amount on the custom-amount tab is bought; one under the operator's minimum is refused first. */
    @Test
    fun chargeOfCustomAmountIsBought() {
        val mobile = "09121110008"
        val phone = home(mobile)
        open(phone, "2", "شارژ")
        phone.tap(s(R.string.continue_button))
        shot(phone, "charge-packages-custom") // lays out the sheet's pager, as a phone's frame does
        phone.tap("شارژ دلخواه")
        phone.type("مبلغ دلخواه", "20000") // 2,000 toman, under MCI's 5,000 toman minimum
        assertTrue(phone.waitFor(context.getString(R.string.minimum_amount_error, CurrencyFormatter.formatWithUnit(50_000, 10, " تومان"))))
        phone.tap(s(R.string.continue_action))
        shot(phone, "charge-custom-refused")
        assertFalse(phone.waitFor(s(R.string.pay), 2_000))
        assertTrue(Start.server.telecomPurchases(mobile).isEmpty())

        phone.type("مبلغ دلخواه", "70000")
        phone.tap(s(R.string.continue_action))
        assertTrue(phone.waitFor("70,000"))
        payAndWaitForReceipt(phone)
        val bought = Start.server.telecomPurchases(mobile).first()
        assertEquals(listOf("CHARGE", mobile, "MCI", 70_000L), listOf(bought["type"], bought["phone"], bought["operator"], bought["amount"]))
    }

    /** Job 19: an internet package of the chosen SIM type (postpaid-only package), paid from the wallet. */
    @Test
    fun internetPackageIsBoughtBySimType() {
        val mobile = "09121110002"
        val phone = home(mobile)
        open(phone, "3", "اینترنت")
        phone.tap(s(R.string.daemi))
        phone.tap(s(R.string.internet))
        phone.tap("ماهانه")
        shot(phone, "internet-packages")
        assertFalse("a prepaid-only package is offered", phone.visibleTexts().any { "۱۰ گیگ یک ماهه" in it })
        phone.tap("۲۰ گیگ دائمی")
        assertTrue(phone.waitFor("1,320,000"))
        payAndWaitForReceipt(phone)
        shot(phone, "internet-receipt")

        val bought = Start.server.telecomPurchases(mobile).first()
        assertEquals(listOf("INTERNET", mobile, "MCI", 1_320_000L), listOf(bought["type"], bought["phone"], bought["operator"], bought["amount"]))
    }

    /** Job 20: a Hamrahi package for the own MCI number, paid from the wallet; opened again, the number is a recent one. */
    @Test
    fun hamrahiPackageIsBought() {
        val mobile = "09121110003"
        val phone = home(mobile)
        open(phone, "6", "بسته همراهی")
        phone.tap(s(R.string.confirm))
        phone.run(3_000)
        shot(phone, "hamrahi-packages") // drawing the screen lays out the pager, as a phone's frame does
        phone.tap("۱۰۰ دقیقه مکالمه")
        assertTrue(phone.waitFor("110,000"))
        payAndWaitForReceipt(phone)
        shot(phone, "hamrahi-receipt")

        val bought = Start.server.telecomPurchases(mobile).first()
        assertEquals(listOf(true, mobile, 110_000L), listOf(bought["hamrahi"], bought["phone"], bought["amount"]))

        if (phone.waitFor(s(R.string.res_later_rate), 2_000)) phone.tap(s(R.string.res_later_rate))
        phone.tap(s(R.string.return_))
        phone.runUntil(10_000) { it.top is com.briritia.app.ui.activity.MainActivity }
        open(phone, "6", "بسته همراهی")
        // The number field and, under it, the number as a recent one.
        assertTrue(phone.frontTexts().toString(), phone.runUntil(10_000) { p -> p.frontTexts().count { it == mobile } == 2 })
    }

    /** Job 21: the mobile bills of a number looked up (mid-term and final) and the mid-term one paid with its fee. */
    @Test
    fun mobileBillIsPaid() {
        val phone = home("09121234567")
        open(phone, "5", "قبض ها")
        phone.tap(s(R.string.transactions_mobile_bill_label))
        phone.tap(s(R.string.mobile_number))
        assertTrue(phone.waitFor(s(R.string.miyan)) && phone.waitFor("۲۵۰٬۰۰۰") && phone.waitFor(s(R.string.payan)) && phone.waitFor("۶۸۰٬۰۰۰"))
        phone.tap(context.getString(R.string.pay_count, 1))
        assertTrue(phone.waitFor("252,000"))
        payAndWaitForReceipt(phone)
        shot(phone, "bill-receipt")
        assertTrue(Start.server.isPaid("bill:9121234567001:250050"))
        assertFalse(Start.server.isPaid("bill:9121234567001:680051"))
    }

    /** Job 22: an internet package from the shipped offline-packages.json, dialled as a USSD code through the phone. */
    @Test
    fun offlineInternetPackageIsDialled() {
        val phone = home("09121110005")
        nav(phone).navigate(NavigationItem.PROFILE.destinationId)
        phone.tap(s(R.string.profile_menu_offline_services))
        phone.tap(s(R.string.title_disable_answer))
        // The warning shows its whole sentence, the operator's charge in it.
        assertTrue(phone.waitFor(s(R.string.offline_sevices_mci_warning_txt)) && phone.waitFor(s(R.string.offline_sevices_mci_warning_red_part)))
        phone.tap(s(R.string.offline_sevices_agreement)) // Proceed stays disabled until the user agrees
        phone.tap(s(R.string.offline_sevices_proceed))
        phone.tap(s(R.string.mci_operator))
        phone.type("", "09121110005")
        phone.tap(s(R.string.ok))
        phone.tap(s(R.string.daemi))
        phone.tap("هفت روزه ۳ گیگ")

        // *7*3# (internet), operator 1, the number, SIM type 2 (postpaid), package type 1, package 1
        val dial = phone.outside.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("*7*3*1*09121110005*2*1*1#", dial.data!!.schemeSpecificPart)
    }

    /** Job 20 rests on it: an incomplete number, and a number of another operator, are refused Hamrahi packages. */
    @Test
    fun hamrahiRefusesAnotherOperatorsNumber() {
        val mobile = "09121110007"
        val phone = home(mobile)
        open(phone, "6", "بسته همراهی")
        phone.type(mobile, "0912111") // the prefilled number cut short
        assertFalse("confirm takes an incomplete number", phone.enabled(s(R.string.confirm)))
        phone.type("0912111", mobile)
        phone.type(mobile, "09351234567")
        assertTrue(phone.waitFor(s(R.string.only_supports_mci)))
        phone.tap(s(R.string.confirm))
        assertFalse(phone.waitFor("بسته مکالمه", 3_000))
    }
}
