package com.briritia.app.ui.card_to_card

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Jobs 27-31: card-to-card, card enrollment, card management, IBAN and Sayad cheque inquiries. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        const val OWN_CARD = "6037990000123451"
        const val DEST_CARD = "6104330000678907"
    }

    private val app = RuntimeEnvironment.getApplication()
    private fun str(id: Int) = app.getString(id)

    /** Types into the [index]th text field of the window in front (the card screens' number fields carry no label). */
    private fun fill(phone: Phone, index: Int, value: String) {
        fun all(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val fields = phone.windows().flatMap { all(it) }.filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.SetText in it.config }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        phone.run(700)
    }

    /** From home, the card-to-card tile; a user without a national code gives it first. */
    private fun openCardToCard(mobile: String): Phone {
        val phone = Start.signUp(mobile)
        phone.tap(str(R.string.ok))
        phone.tap("انتقال")
        assertTrue(phone.waitFor(str(R.string.national_code_prompt)))
        fill(phone, 0, "0012345679")
        phone.tap(str(R.string.login))
        return phone
    }

    /** The card network's page in the browser: the holder enters the card; answers the deep link back to the app. */
    private fun enrollOnNetworkPage(phone: Phone, pan: String): String {
        assertTrue("no browser: ${phone.visibleTexts()}", phone.runUntil(15_000) { it.outside.isNotEmpty() })
        val page = phone.outside.last().data.toString()
        val http = URL(page).openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write("pan=$pan&expiry=${URLEncoder.encode("1406/12", "UTF-8")}".toByteArray()) }
        assertEquals(302, http.responseCode)
        return http.getHeaderField("Location")
    }

    /** The system opens the app's deep link in the activity whose intent filter takes it. */
    private fun openLink(phone: Phone, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        app.startActivity(intent.setClassName(info.packageName, info.name))
        phone.run(3_000)
    }

    private fun enroll(mobile: String): Phone {
        val phone = openCardToCard(mobile)
        phone.tap(str(R.string.go_to_shaparak_button))
        openLink(phone, enrollOnNetworkPage(phone, OWN_CARD))
        return phone
    }

    /** Job 28: a new card is enrolled on the card network's page and comes back by the c2c deep link. */
    @Test
    fun cardIsEnrolledThroughTheNetworkPage() {
        val phone = enroll("09121234567")
        println("AFTER ENROLL: ${phone.top} ${phone.visibleTexts()}")
        phone.screenshot(File("target/screenshots/c2c-enrolled.png"))
        assertEquals(listOf(OWN_CARD), Start.server.originCards("09121234567").map { it["pan"] })
        assertTrue(phone.waitFor("603799******3451"))
    }
}
