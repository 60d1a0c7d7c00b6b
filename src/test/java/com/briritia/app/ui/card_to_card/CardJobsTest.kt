package com.briritia.app.ui.card_to_card

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.ui.camera.ScannerScreens
import com.briritia.app.ui.camera.ScannerType
import com.briritia.app.ui.wallet.WalletJobsTest.Companion.back
import com.google.mlkit.common.internal.MlKitInitProvider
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Jobs 27-31: card-to-card, card enrollment, card management, IBAN and Sayad cheque inquiries. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        const val OWN_CARD = "6037990000123451"
        const val DEST_CARD = "6037690000246803"
    }

    private val app = RuntimeEnvironment.getApplication()
    private fun str(id: Int) = app.getString(id)

    /** Types into the [index]th text field of the window in front (the card screens' number fields carry no label). */
    private fun fill(phone: Phone, index: Int, value: String) {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val fields = phone.windows().flatMap { phone.all(it) }.filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.SetText in it.config }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        phone.run(700)
    }

    /** Taps the [index]th control described as [description] (the card's star and bin are both "Delete"). */
    private fun tapDescribed(phone: Phone, description: String, index: Int) {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val found = phone.windows().flatMap { phone.all(it) }.filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains(description) == true }
        val node = generateSequence(found[index]) { it.parent }.first { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        phone.run(1_500)
    }

    /** From home, the card-to-card tile; a user without a national code gives it first. */
    private fun openCardToCard(mobile: String, nationalCode: String): Phone {
        val phone = Start.home(mobile)
        phone.tap("انتقال")
        assertTrue(phone.waitFor(str(R.string.national_code_prompt)))
        fill(phone, 0, nationalCode)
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

    private fun enroll(mobile: String, nationalCode: String, pan: String): Phone {
        val phone = openCardToCard(mobile, nationalCode)
        phone.tap(str(R.string.go_to_shaparak_button))
        openLink(phone, enrollOnNetworkPage(phone, pan))
        phone.screenshot(File("target/screenshots/c2c-enrolled.png"))
        return phone
    }

    /** Job 28: a new card is enrolled on the card network's page and comes back by the c2c deep link. */
    @Test
    fun cardIsEnrolledThroughTheNetworkPage() {
        val phone = enroll("09351234567", "0023456787", "6104330000678907")
        assertEquals(listOf("6104330000678907"), Start.server.originCards("09351234567").map { it["pan"] })
        assertTrue("no card: ${phone.visibleTexts()}", phone.waitFor("610433******8907", 20_000))
    }

    /**
     * Job 27: from the enrolled card to another bank's card: the holder's name, the bank's code by
     * SMS, the transfer, the receipt, and the repeat that brings the same cards and amount back.
     */
    @Test
    fun cardToCardMovesTheMoney() {
        val mobile = "09121234567"
        val phone = enroll(mobile, "0012345679", OWN_CARD)
        assertTrue("no card: ${phone.visibleTexts()}", phone.waitFor("603799******3451", 20_000))
        val before = Start.server.cardBalance(OWN_CARD) to Start.server.cardBalance(DEST_CARD)
        fill(phone, 0, DEST_CARD)
        assertTrue("no holder: ${phone.visibleTexts()}", phone.waitFor("رضا محمدی"))
        fill(phone, 1, "500000")
        phone.tap(str(R.string.txt_next))
        phone.tap(str(R.string.send_otp))
        assertTrue(phone.runUntil(10_000) { Start.server.lastSms(mobile)?.contains("500000") == true })
        assertTrue("no countdown: ${phone.visibleTexts()}", phone.runUntil(5_000) { p -> p.visibleTexts().any { it.toIntOrNull() in 1..120 } })
        fill(phone, 0, "123")
        fill(phone, 1, Regex("\\d{6}").findAll(Start.server.lastSms(mobile)!!).last().value)
        phone.tap(str(R.string.transfer))
        assertTrue("no receipt: ${phone.top} ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is com.briritia.app.ui.receipt.ReceiptInfoActivity })
        phone.run(2_000)
        println("RECEIPT: ${phone.visibleTexts()}")
        phone.screenshot(File("target/screenshots/c2c-receipt.png"))
        assertTrue(phone.visibleTexts().any { "رضا محمدی" in it })
        assertEquals(before.first - 500000, Start.server.cardBalance(OWN_CARD))
        assertEquals(before.second + 500000, Start.server.cardBalance(DEST_CARD))

        phone.tap(str(R.string.repeat_transaction))
        phone.run(3_000)
        println("REPEAT: ${phone.top} ${phone.visibleTexts()}")
        assertTrue(phone.waitFor("رضا محمدی"))
        assertTrue(phone.visibleTexts().contains("500,000"))
    }

    /** Pays an inquiry on the pre-receipt screen from the wallet; answers when the receipt shows. */
    private fun payAndSeeReceipt(phone: Phone) {
        phone.tap(str(R.string.pay))
        assertTrue("no receipt: ${phone.top} ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is com.briritia.app.ui.receipt.ReceiptInfoActivity })
        phone.run(2_000)
        println("RECEIPT: ${phone.visibleTexts()}")
    }

    /** Job 30: card to IBAN, IBAN to account and account (its bank picked) to IBAN, each paid from the wallet on the pre-receipt screen. */
    @Test
    fun ibanInquiriesArePaidAndAnswered() {
        val mobile = "09131112233"
        val phone = Start.home(mobile)
        val wallet = Start.server.walletBalance(mobile)
        phone.tap("استعلام شبا")
        fill(phone, 0, "6104330000678907")
        phone.tap(str(R.string.inquiry))
        payAndSeeReceipt(phone)
        assertTrue(phone.visibleTexts().any { "IR450120000000005512340021" in it })
        assertTrue(Start.server.walletBalance(mobile) < wallet)

        (phone.top as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        phone.run(2_000)
        phone.tap("شبا به حساب")
        fill(phone, 0, "840190000000203456789007")
        phone.tap(str(R.string.inquiry))
        payAndSeeReceipt(phone)
        assertTrue(phone.visibleTexts().any { "0203456789007" in it })

        phone.back()
        phone.tap("حساب به شبا")
        fill(phone, 0, "2101100123451")
        phone.tapField(str(R.string.enter_sheba_number)) // the bank field opens the bank sheet
        phone.tap("بانک پاسارگاد")
        phone.tap(str(R.string.inquiry))
        payAndSeeReceipt(phone)
        assertTrue(phone.visibleTexts().any { "IR870570000002101100123451" in it })
    }

    /** Job 30's scanner: after a tab change the scanner button opens that tab's scanner (they look alike; the scanner's route tells them apart). */
    @Test
    fun ibanScannerFollowsTheSelectedTab() {
        val phone = Start.home("09131112244")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The phone starts ML Kit by its provider; Robolectric starts none.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "${app.packageName}.mlkitinitprovider")
        phone.tap("استعلام شبا")
        phone.tap("شبا به حساب")
        phone.tap("Scanner")
        val preview = { phone.windows().flatMap { phone.all(it) }.filterIsInstance<PreviewView>().firstOrNull { it.isShown } }
        assertTrue("no scanner: ${phone.visibleTexts()}", phone.runUntil(10_000) { preview() != null })
        val scanner = preview()!!.findViewTreeLifecycleOwner() as NavBackStackEntry
        assertEquals(ScannerType.SHEBA_NUMBER, scanner.toRoute<ScannerScreens.CameraScreen>().scannerType)
    }

    /** Job 31: a Sayad cheque's colour, paid on the pre-receipt screen, then the colour guide. */
    @Test
    fun sayadChequeShowsItsColourAndGuide() {
        val mobile = "09129876543"
        val phone = Start.home(mobile)
        val wallet = Start.server.walletBalance(mobile)
        phone.tap("استعلام چک صیادی")
        fill(phone, 0, "6543210987654321")
        phone.tap(str(R.string.inquiry))
        payAndSeeReceipt(phone)
        assertTrue(phone.visibleTexts().any { "نارنجی" in it })
        assertTrue(Start.server.walletBalance(mobile) < wallet)
        phone.tap(str(R.string.color_guide))
        assertTrue("no guide: ${phone.visibleTexts()}", phone.waitFor("بیش از ده چک برگشتی"))
    }

    /** Job 29: the enrolled card is made not default, renamed and deleted from its edit sheet. */
    @Test
    fun originCardIsRenamedAndDeleted() {
        val mobile = "09201234567"
        val phone = enroll(mobile, "0045678901", "6219860000445560")
        assertTrue("no card: ${phone.visibleTexts()}", phone.waitFor("621986******5560", 20_000))
        tapDescribed(phone, str(R.string.update), 0)
        assertTrue(phone.waitFor(str(R.string.label_edit_card)))
        tapDescribed(phone, str(R.string.delete), 1)
        assertTrue(phone.runUntil(10_000) { Start.server.originCards(mobile).single()["isDefault"] == false })
        phone.type(str(R.string.label_card_name), "Salary")
        phone.tap(str(R.string.label_confirm))
        assertTrue("not renamed: ${phone.visibleTexts()}", phone.runUntil(10_000) { Start.server.originCards(mobile).single()["name"] == "Salary" })
        println("RENAMED: ${phone.visibleTexts()}")
        if (!phone.visibleTexts().contains(str(R.string.label_edit_card))) tapDescribed(phone, str(R.string.update), 0)
        tapDescribed(phone, str(R.string.delete), 0)
        phone.tap(str(R.string.btn_confirm))
        assertTrue(phone.runUntil(10_000) { Start.server.originCards(mobile).isEmpty() })
        assertTrue(phone.runUntil(10_000) { p -> p.visibleTexts().none { "621986******5560" in it } })
    }

    /** Job 27's rule: a wrong bank code moves no money and leaves the user on the transfer screen. */
    @Test
    fun wrongBankCodeMovesNoMoney() {
        val mobile = "09361239876"
        val phone = enroll(mobile, "0056789017", "5022290000112235")
        assertTrue("no card: ${phone.visibleTexts()}", phone.waitFor("502229******2235", 20_000))
        val before = Start.server.cardBalance("5022290000112235")
        fill(phone, 0, DEST_CARD)
        assertTrue(phone.waitFor("رضا محمدی"))
        fill(phone, 1, "200000")
        phone.tap(str(R.string.txt_next))
        phone.tap(str(R.string.send_otp))
        assertTrue(phone.runUntil(10_000) { Start.server.lastSms(mobile)?.contains("200000") == true })
        fill(phone, 0, "654")
        fill(phone, 1, "000000")
        phone.tap(str(R.string.transfer))
        assertTrue("no error: ${phone.visibleTexts()}", phone.waitFor("کد تایید نادرست است"))
        assertTrue(phone.top !is com.briritia.app.ui.receipt.ReceiptInfoActivity)
        assertEquals(before, Start.server.cardBalance("5022290000112235"))
    }
}
