package com.briritia.app.ui.car_service

import android.content.Intent
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.data.model.FCMNotification
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The car jobs (NAJI services) from the home screen's tiles to the stub server. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        /**
         * Asks for the owner's code (the owner's mobile and national code), types the code texted to the owner
         * as [otp] makes of it, confirms with [verify], and pays from the wallet unless told not to.
         */
        fun Phone.giveOwnersCode(verify: String, otp: (String) -> String, pay: Boolean) {
            val context = RuntimeEnvironment.getApplication()
            val sent = Start.server.lastSms("09121234567")
            tap(context.getString(R.string.confirm))
            typeField(0, "09121234567")
            typeField(1, "0012345679")
            tap(context.getString(R.string.confirm))
            check(runUntil(10_000) { Start.server.lastSms("09121234567").let { it != null && it != sent } }) { "no code: ${visibleTexts()}" }
            waitFor(verify)
            typeField(0, otp(Start.server.lastSms("09121234567")!!.takeLast(6)))
            tap(verify)
            if (pay) tap(context.getString(R.string.pay))
        }
        private var next = 0
    }

    private val context = RuntimeEnvironment.getApplication()
    private fun s(id: Int) = context.getString(id)
    private lateinit var mobile: String

    /** A new account on the home screen, its welcome pop-up closed. */
    private fun home(): Phone {
        mobile = "09127654${100 + next++}"
        return Start.home(mobile)
    }

    @Suppress("UNCHECKED_CAST")
    private fun held(what: String) = Start.server.heldFor(mobile)[what]

    @Suppress("UNCHECKED_CAST")
    private fun cars() = held("cars") as List<Map<String, Any?>>

    private fun balance() = (held("balance") as Number).toLong()

    /** Types a plate (12 ب 345 ایران 67 unless told) and a name on the add page, and adds it. */
    private fun addCar(phone: Phone, name: String, plate: List<String> = listOf("12", "\u0628", "345", "67")) {
        phone.type("12", plate[0])
        phone.tap(plate[1])
        phone.type("345", plate[2])
        phone.type("11", plate[3])
        phone.type(s(R.string.plate), name)
        phone.tap(s(R.string.add))
        check(phone.runUntil(10_000) { cars().isNotEmpty() }) { "not saved: ${phone.visibleTexts()}" }
        phone.run(1_000)
    }

    private fun openCarFines(): Phone {
        val phone = home()
        phone.tap("خلافی خودرو")
        return phone
    }

    /** Job 32: a car's plate is added, renamed and deleted on the car list. */
    @Test
    fun savedCarIsAddedEditedAndDeleted() {
        val phone = openCarFines()
        addCar(phone, "Pride")
        assertEquals("12", cars().single()["firstDigitPart"].toString())
        assertTrue(phone.waitFor("Pride"))

        phone.tapIconBeside("Pride", last = false)
        phone.type(s(R.string.plate), "Peugeot")
        phone.tap(s(R.string.edit))
        assertTrue(phone.runUntil(10_000) { cars().single()["name"] == "Peugeot" })
        assertTrue(phone.waitFor("Peugeot"))

        phone.tapIconBeside("Peugeot", last = true)
        phone.tap(s(R.string.delete))
        assertTrue(phone.runUntil(10_000) { cars().isEmpty() })
        assertTrue(phone.runUntil(10_000) { p -> p.visibleTexts().none { "Peugeot" in it } })
    }

    /** Job 33: the summary of a car's fines is bought from the wallet, then the fines are paid. */
    @Test
    fun carFinesSummaryIsInquiredAndPaid() {
        val phone = openCarFines()
        // Another car than the itemised jobs' own, whose fines this test pays.
        addCar(phone, "Pride", listOf("77", "\u062f", "111", "22"))
        phone.tap(s(R.string.inquiry_information_penalty_with_no_detail))
        phone.tap(s(R.string.confirm))
        phone.tap(s(R.string.pay))
        assertTrue("no result: ${phone.visibleTexts()}", phone.waitFor("200,000"))
        phone.screenshot(File("target/screenshots/car-fine-summary.png"))
        val before = balance()
        phone.tap(s(R.string.pay))
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals(before - 200_000, balance())
        @Suppress("UNCHECKED_CAST")
        assertTrue((held("paid") as List<String>).contains("fine:F200001"))
    }

    /**
     * Opens a car's itemised fines: the owner's mobile and national code, the code texted to the owner
     * (as [otp] makes of it), the wallet pays unless told not to.
     */
    private fun itemisedFines(otp: (String) -> String = { it }, pay: Boolean = true): Phone {
        val phone = openCarFines()
        addCar(phone, "Pride")
        phone.giveOwnersCode(s(R.string.verify), otp, pay)
        return phone
    }

    /** Job 34: the owner's code opens the itemised fines, bought from the wallet, shown with their total; the chosen fines are paid. */
    @Test
    fun itemisedCarFinesAfterOtpArePaid() {
        val phone = itemisedFines()
        // The three unpaid fines come chosen.
        assertTrue("no fines: ${phone.visibleTexts()}", phone.waitFor(s(R.string.pay_count).format(3)))
        for (shown in listOf("300,000 Rials", "500,000 Rials", "1,000,000 Rials", "1,800,000 Rials")) assertTrue(shown, phone.shows(shown))
        val before = balance()
        phone.tap(s(R.string.pay_count).format(3))
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals(before - 1_800_000, balance())
    }

    /** Job 34's check: a wrong owner's code is refused with the server's reason; nothing is charged or recorded. */
    @Test
    fun wrongOtpOpensNoCarFines() {
        val phone = itemisedFines(otp = { c -> c.map { '0' + (it - '0' + 1) % 10 }.joinToString("") }, pay = false)
        val before = balance()
        phone.tap(s(R.string.pay))
        assertTrue("no refusal: ${phone.visibleTexts()}", phone.waitFor("کد تایید نادرست است"))
        assertEquals(before, balance())
        @Suppress("UNCHECKED_CAST")
        assertTrue((held("inquiries") as List<Map<String, Any?>>).none { it["type"] == "CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY" })
    }

    /** Job 35: the photo of a fine is bought from the wallet and shown. */
    @Test
    fun carFinePhotoIsBoughtAndShown() {
        val phone = itemisedFines()
        phone.tap(s(R.string.details))
        assertTrue("no photo button: ${phone.visibleTexts()}", phone.waitFor(s(R.string.download_result)))
        val before = balance()
        phone.tap(s(R.string.download_result))
        phone.tap(s(R.string.pay))
        assertTrue("no photo: ${phone.visibleTexts()}", phone.waitFor(s(R.string.car_fine_plate_image)))
        assertEquals(before - 20_000, balance())
        @Suppress("UNCHECKED_CAST")
        assertEquals("CAR_TRAFFIC_FINE_IMAGE", (held("inquiries") as List<Map<String, Any?>>).first()["type"])
    }

    /**
     * Opens a service of the catalogue by its code as a tapped notification's action does (the
     * vehicle tiles are not on the home screen; the all-services list is another area's).
     */
    private fun openService(phone: Phone, code: String) {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("notificationAction", FCMNotification.Action(code, "", ""))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // The new main screen shows the welcome pop-up again.
        if (phone.waitFor("OK", 5_000)) phone.tap("OK")
    }

    @Suppress("UNCHECKED_CAST")
    private fun lastInquiry() = (held("inquiries") as List<Map<String, Any?>>).first()

    /**
     * National code and mobile of the main test person and [more] (field name to value), each typed
     * into the field of that name; then the wallet pays and the receipt opens.
     */
    private fun inquireByNationalCode(phone: Phone, button: Int, vararg more: Pair<Int, String>) {
        phone.type(s(R.string.national_code), "0012345679")
        phone.type(s(R.string.mobile_number), "09121234567")
        more.forEach { (label, v) -> phone.type(s(label), v) }
        phone.tap(s(button))
        phone.tap(s(R.string.pay))
        check(phone.runUntil(20_000) { it.top is ReceiptInfoActivity }) { "no receipt: ${phone.visibleTexts()}" }
        phone.run(1_000)
    }

    /** Job 43: the plates on a national code are bought from the wallet and shown on the receipt. */
    @Test
    fun activePlatesAreInquired() {
        val phone = home()
        openService(phone, "14")
        val before = balance()
        inquireByNationalCode(phone, R.string.continue_)
        assertEquals("PLATE_NUMBERS_INQUIRY", lastInquiry()["type"])
        assertEquals(before - 30_000, balance())
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("345"))
    }

    /** Job 45: the status of the person's driving licences, bought from the wallet. */
    @Test
    fun licenceStatusIsInquired() {
        val phone = home()
        openService(phone, "16")
        inquireByNationalCode(phone, R.string.label_inquiry_and_pay)
        assertEquals("DRIVING_LICENSE_STATUS_INQUIRY", lastInquiry()["type"])
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("9512345678"))
    }

    /** Job 46: a licence's negative points, bought from the wallet. */
    @Test
    fun negativePointsAreInquired() {
        val phone = home()
        openService(phone, "17")
        inquireByNationalCode(phone, R.string.continue_to_payment, R.string.driving_license_number to "9512345678")
        assertEquals("DRIVING_LICENSE_NEGATIVE_POINT", lastInquiry()["type"])
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("12"))
    }

    /** Job 47: the person's passport status, bought from the wallet. */
    @Test
    fun passportStatusIsInquired() {
        val phone = home()
        openService(phone, "18")
        inquireByNationalCode(phone, R.string.action_request)
        assertEquals("PASSPORT_STATUS_INQUIRY", lastInquiry()["type"])
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("X12345678"))
    }

    /** Job 36: a car's freeway toll debt is inquired and paid from the wallet. */
    @Test
    fun freewayTollIsInquiredAndPaid() {
        val phone = home()
        openService(phone, "10")
        addCar(phone, "Pride")
        phone.tap(s(R.string.inquiry_freeway_tools))
        val pay = s(R.string.pay_freeway_toll_amount).substringBefore("%")
        assertTrue("no debt: ${phone.visibleTexts()}", phone.waitFor(pay))
        val before = balance()
        phone.tap(pay)
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals(before - 350_000, balance())
        @Suppress("UNCHECKED_CAST")
        assertTrue((held("paid") as List<String>).containsAll(listOf("toll:5500001", "toll:5500002")))
    }

    /** Job 37: a car's card and document status, bought from the wallet. */
    @Test
    fun carDocumentsAreInquired() {
        val phone = home()
        openService(phone, "11")
        addCar(phone, "Pride")
        // The form shows under the chosen car: the user taps the car when it is not chosen yet.
        if (!phone.waitFor(s(R.string.inquiry), 5_000)) phone.tap("Pride")
        check(phone.waitFor(s(R.string.inquiry))) { "no documents form: ${phone.visibleTexts()}" }
        phone.typeField(-2, "0012345679")
        phone.typeField(-1, "09121234567")
        phone.tap(s(R.string.inquiry))
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals("CAR_IDENTIFICATION_DOCUMENTS_INQUIRY", lastInquiry()["type"])
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("سند خودرو صادر شده"))
    }

    /** Job 44: a plate's history, bought from the wallet. */
    @Test
    fun plateHistoryIsInquired() {
        val phone = home()
        openService(phone, "15")
        phone.type("12", "12")
        phone.tap("\u0628")
        phone.type("345", "345")
        phone.type("11", "67")
        phone.typeField(-1, "0012345679")
        phone.tap(s(R.string.text_pay))
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals("PLATE_HISTORY_INQUIRY", lastInquiry()["type"])
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("تیبا"))
    }

    /** Job 44's check: a plate with a part short is not inquired; paying waits for the whole plate. */
    @Test
    fun incompletePlateIsNotInquired() {
        val phone = home()
        openService(phone, "15")
        val before = balance()
        phone.type("12", "12")
        phone.tap("\u0628")
        phone.type("345", "345")
        phone.type("11", "6")
        phone.typeField(-1, "0012345679")
        assertFalse("pay offered for a short plate", phone.enabled(s(R.string.text_pay)))
        phone.run(2_000)
        assertTrue(phone.top !is ReceiptInfoActivity)
        assertEquals(before, balance())
        @Suppress("UNCHECKED_CAST")
        assertTrue((held("inquiries") as List<Map<String, Any?>>).isEmpty())

        phone.typeField(-2, "67")
        assertTrue("pay not offered for the whole plate", phone.enabled(s(R.string.text_pay)))
    }

    /** Job 48: an earlier inquiry's result is opened again from the history strip, with no second fee. */
    @Test
    fun earlierInquiryIsReopenedFromHistory() {
        val phone = home()
        openService(phone, "14")
        inquireByNationalCode(phone, R.string.continue_)
        phone.top!!.finish()
        phone.run(1_000)
        openService(phone, "14")
        val before = balance()
        val made = s(R.string.result_inquiry_was_maded_in).substringBefore("%")
        assertTrue("no history: ${phone.visibleTexts()}", phone.waitFor(made))
        check(phone.top !is ReceiptInfoActivity)
        phone.tap(made)
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("345"))
        assertEquals(before, balance())
    }

    /** Job 38: a car's status, asked for by its booklet number and bought from the wallet, opens after the code texted to the owner. */
    @Test
    fun carStatusIsInquiredAfterOtp() {
        val phone = home()
        openService(phone, "12")
        phone.typeField(-3, "12345678")
        phone.typeField(-2, "0012345679")
        phone.typeField(-1, "0012345679")
        val sent = Start.server.lastSms("09121234567")
        val before = balance()
        phone.tap(s(R.string.label_confirm))
        phone.tap(s(R.string.pay))
        check(phone.runUntil(20_000) { Start.server.lastSms("09121234567").let { it != null && it != sent } }) { "no code: ${phone.visibleTexts()}" }
        phone.waitFor(s(R.string.str_continue))
        phone.typeField(0, Start.server.lastSms("09121234567")!!.takeLast(6))
        phone.tap(s(R.string.str_continue))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals("CAR_STATUS_INQUIRY", lastInquiry()["type"])
        assertEquals(before - 50_000, balance())
        assertTrue(phone.visibleTexts().toString(), phone.waitFor("دوگانه‌سوز"))
    }
}
