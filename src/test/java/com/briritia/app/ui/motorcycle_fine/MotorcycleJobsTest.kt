package com.briritia.app.ui.motorcycle_fine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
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

    private fun nodes(phone: Phone): List<List<SemanticsNode>> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        return phone.windows().map { w ->
            views(w).filter { it.isShown }.filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
    }

    /**
     * A new account on the home screen opens motorcycle fines (service code 13) as a tapped
     * notification's action does: the tile is not on the home screen.
     */
    private fun openMotorcycleFines(): Phone {
        mobile = "0912765433${next++ % 10}"
        val phone = Start.signUp(mobile)
        if (phone.waitFor("OK", 5_000)) phone.tap("OK")
        context.startActivity(Intent(context, MainActivity::class.java)
            .putExtra("notificationAction", FCMNotification.Action("13", "", "")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The new main screen shows the welcome pop-up again.
        if (phone.waitFor("OK", 5_000)) phone.tap("OK")
        return phone
    }

    /** Types [value] into the [index]th editable field of the window in front (from the end when negative). */
    private fun typeField(phone: Phone, index: Int, value: String) {
        fun fields() = nodes(phone).map { w -> w.filter { SemanticsActions.SetText in it.config } }.lastOrNull { it.isNotEmpty() }.orEmpty()
        check(phone.runUntil(10_000) { fields().size > maxOf(index, -index - 1) }) { "no field $index: ${phone.visibleTexts()}" }
        val fields = fields()
        fields[if (index < 0) fields.size + index else index].config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString(value))
        phone.run(500)
    }

    /** Taps the icon buttons (no text of their own) beside [text]: the first or the last of them. */
    private fun tapIconBeside(phone: Phone, text: String, last: Boolean) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val label = nodes(phone).flatten().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }
        val icons = generateSequence(label.parent) { it.parent }.map { a ->
            all(a).filter { SemanticsActions.OnClick in it.config && all(it).none { c -> SemanticsProperties.Text in c.config } }
        }.first { it.size >= 2 }
        (if (last) icons.last() else icons.first()).config[SemanticsActions.OnClick].action!!.invoke()
        phone.run(1_000)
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

    /** Job 39: a motorcycle's plate is added and deleted (renaming: see the report; its form does not open). */
    @Test
    fun savedMotorcycleIsAddedAndDeleted() {
        val phone = openMotorcycleFines()
        addMotorcycle(phone, "Honda")
        assertEquals("45678", motors().single()["lowerPartDigit"])
        assertTrue(phone.waitFor("Honda"))

        tapIconBeside(phone, "Honda", last = true)
        phone.tap(s(R.string.delete))
        assertTrue(phone.runUntil(10_000) { motors().isEmpty() })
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

    /** Opens a motorcycle's itemised fines: the owner's mobile and national code, the code texted to the owner, the wallet pays. */
    private fun itemisedFines(): Phone {
        val phone = openMotorcycleFines()
        // Another motorcycle than job 40's, whose fines that test pays.
        addMotorcycle(phone, "Vespa", listOf("321", "87654"))
        val sent = Start.server.lastSms("09121234567")
        phone.tap(s(R.string.confirm))
        typeField(phone, 0, "09121234567")
        typeField(phone, 1, "0012345679")
        phone.tap(s(R.string.confirm))
        check(phone.runUntil(10_000) { Start.server.lastSms("09121234567").let { it != null && it != sent } }) { "no code: ${phone.visibleTexts()}" }
        phone.waitFor(s(R.string.continue_title))
        typeField(phone, 0, Start.server.lastSms("09121234567")!!.takeLast(6))
        phone.tap(s(R.string.continue_title))
        phone.tap(s(R.string.pay))
        return phone
    }

    /** Job 41: the owner's code opens the itemised fines, bought from the wallet; the chosen fines are paid. */
    @Test
    fun itemisedMotorcycleFinesAfterOtpArePaid() {
        val phone = itemisedFines()
        assertTrue("no fines: ${phone.visibleTexts()}", phone.waitFor(s(R.string.pay_count).format(2)))
        val before = balance()
        phone.tap(s(R.string.pay_count).format(2))
        phone.tap(s(R.string.pay))
        assertTrue("no receipt: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is ReceiptInfoActivity })
        assertEquals(before - 400_000, balance())
        @Suppress("UNCHECKED_CAST")
        assertTrue((held("paid") as List<String>).containsAll(listOf("fine:M300001", "fine:M300002")))
    }

    /** Job 42: the photo of a motorcycle fine is bought from the wallet and shown. */
    @Test
    fun motorcycleFinePhotoIsBoughtAndShown() {
        val phone = itemisedFines()
        phone.tap(s(R.string.detail))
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
