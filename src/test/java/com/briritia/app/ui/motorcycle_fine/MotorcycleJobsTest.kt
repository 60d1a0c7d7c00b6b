package com.briritia.app.ui.motorcycle_fine

import android.content.Intent
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.ui.car_service.CarJobsTest.Companion.giveOwnersCode
import com.briritia.app.data.model.FCMNotification
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The motorcycle fine jobs, from the catalogue's service code to the stub server. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MotorcycleJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
        private var next = 0
    }

    private val context = RuntimeEnvironment.getApplication()
    private fun s(id: Int) = context.getString(id)
    private lateinit var mobile: String

    @Suppress("UNCHECKED_CAST")
    private fun held(what: String) = Start.server.heldFor(mobile)[what]

    @Suppress("UNCHECKED_CAST")
    private fun motors() = held("motors") as List<Map<String, Any?>>

    private fun balance() = (held("balance") as Number).toLong()

    /**
     * A new account on the home screen opens motorcycle fines (service code 13) as a tapped
     * notification's action does: the tile is not on the home screen.
     */
    private fun openMotorcycleFines(): Phone {
        mobile = "09127655${100 + next++}"
        val phone = Start.home(mobile)
        context.startActivity(Intent(context, MainActivity::class.java)
            .putExtra("notificationAction", FCMNotification.Action("13", "", "")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The new main screen shows the welcome pop-up again.
        if (phone.waitFor("OK", 5_000)) phone.tap("OK")
        return phone
    }

    /** Types the plate (123-45678 unless told) and a name, and adds it. */
    private fun addMotorcycle(phone: Phone, name: String, plate: List<String> = listOf("123", "45678")) {
        phone.type("123", plate[0])
        phone.type("56789", plate[1])
        phone.type(s(R.string.plate), name)
        phone.tap(s(R.string.add))
        check(phone.runUntil(10_000) { motors().isNotEmpty() }) { "not saved: ${phone.visibleTexts()}" }
        phone.run(1_000)
    }

    /** Job 39: a motorcycle's plate is added, renamed and deleted through its card's edit and delete buttons. */
    @Test
    fun savedMotorcycleIsAddedAndDeleted() {
        val phone = openMotorcycleFines()
        addMotorcycle(phone, "Honda")
        assertEquals("45678", motors().single()["lowerPartDigit"])
        assertTrue(phone.waitFor("Honda"))

        phone.tap("Editing Motorcycle")
        assertTrue(phone.waitFor(s(R.string.edit_motorcycle)))
        phone.type(s(R.string.plate), "Yamaha")
        phone.tap(s(R.string.edit))
        assertTrue(phone.runUntil(10_000) { motors().single()["name"] == "Yamaha" })

        phone.tap("Delete Motorcycle")
        phone.tap(s(R.string.delete))
        assertTrue(phone.runUntil(10_000) { motors().isEmpty() })
    }

    /** Job 39's check: a plate part takes digits only, and a short plate is refused with the server's reason; nothing is saved. */
    @Test
    fun invalidMotorcyclePlateIsRefused() {
        val phone = openMotorcycleFines()
        phone.type("123", "12\u0628")
        assertTrue("letters kept: ${phone.visibleTexts()}", phone.visibleTexts().none { "12\u0628" in it })
        phone.type("123", "12")
        phone.type("56789", "45678")
        phone.type(s(R.string.plate), "Honda")
        phone.tap(s(R.string.add))
        assertTrue("no refusal: ${phone.visibleTexts()}", phone.waitFor("شماره پلاک موتورسیکلت نامعتبر است"))
        assertTrue(motors().isEmpty())
        assertTrue(phone.waitFor(s(R.string.add)))
    }

    /** Job 40: the summary of a motorcycle's fines is bought from the wallet, then the fines are paid. */
    @Test
    fun motorcycleFinesSummaryIsInquiredAndPaid() {
        val phone = openMotorcycleFines()
        addMotorcycle(phone, "Honda")
        phone.tap(s(R.string.inquiry_information_penalty_with_no_detail))
        phone.tap(s(R.string.confirm))
        phone.tap(s(R.string.pay))
        assertTrue("no result: ${phone.visibleTexts()}", phone.waitFor("400,000"))
        val before = balance()
        phone.tap(s(R.string.pay))
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals(before - 400_000, balance())
        @Suppress("UNCHECKED_CAST")
        assertTrue((held("paid") as List<String>).containsAll(listOf("fine:M100001", "fine:M100002")))
    }

    /**
     * Opens a motorcycle's itemised fines: the owner's mobile and national code, the code texted to the
     * owner (as [otp] makes of it), the wallet pays unless told not to.
     */
    private fun itemisedFines(otp: (String) -> String = { it }, pay: Boolean = true): Phone {
        val phone = openMotorcycleFines()
        // Another motorcycle than job 40's, whose fines that test pays.
        addMotorcycle(phone, "Vespa", listOf("321", "87654"))
        phone.giveOwnersCode(s(R.string.continue_title), otp, pay)
        return phone
    }

    /** Job 41: the owner's code opens the itemised fines, bought from the wallet, shown with their total; the chosen fines are paid. */
    @Test
    fun itemisedMotorcycleFinesAfterOtpArePaid() {
        val phone = itemisedFines()
        assertTrue("no fines: ${phone.visibleTexts()}", phone.waitFor(s(R.string.pay_count).format(2)))
        for (shown in listOf("300,000 Rials", "100,000 Rials", "400,000 Rials")) assertTrue(shown, phone.shows(shown))
        val before = balance()
        phone.tap(s(R.string.pay_count).format(2))
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals(before - 400_000, balance())
        @Suppress("UNCHECKED_CAST")
        assertTrue((held("paid") as List<String>).containsAll(listOf("fine:M300001", "fine:M300002")))
    }

    /** Job 41's check: a wrong owner's code is refused with the server's reason; nothing is charged or recorded. */
    @Test
    fun wrongOtpOpensNoMotorcycleFines() {
        val phone = itemisedFines(otp = { c -> c.map { '0' + (it - '0' + 1) % 10 }.joinToString("") }, pay = false)
        val before = balance()
        phone.tap(s(R.string.pay))
        assertTrue("no refusal: ${phone.visibleTexts()}", phone.waitFor("کد تایید نادرست است"))
        assertEquals(before, balance())
        @Suppress("UNCHECKED_CAST")
        assertTrue((held("inquiries") as List<Map<String, Any?>>).none { it["type"] == "MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY" })
    }

    /** Job 42: the photo of a motorcycle fine is bought from the wallet and shown. */
    @Test
    fun motorcycleFinePhotoIsBoughtAndShown() {
        val phone = itemisedFines()
        phone.tap(s(R.string.detail), first = true) // the first fine has a photo
        assertTrue("no photo button: ${phone.visibleTexts()}", phone.waitFor(s(R.string.download_result)))
        val before = balance()
        phone.tap(s(R.string.download_result))
        phone.tap(s(R.string.pay))
        assertTrue("no photo: ${phone.visibleTexts()}", phone.waitFor(s(R.string.plate_image)))
        assertEquals(before - 20_000, balance())
        @Suppress("UNCHECKED_CAST")
        assertEquals("MOTOR_TRAFFIC_FINE_IMAGE", (held("inquiries") as List<Map<String, Any?>>).first()["type"])
    }
}
