package com.briritia.app.ui.profile

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.ui.activity.AuthenticationActivity
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.home.NavigationItem
import com.briritia.app.data.model.ShowRateUsInfo
import com.briritia.app.util.CardNumberFormatter
import com.briritia.app.util.IcuPersian
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.ui.receipt.ReceiptInfoActivity
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 56-61 and 68: profile, settings, inbox, about us, forgot password, rate us, clipboard sheet. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        private val context get() = RuntimeEnvironment.getApplication()

        /** A new install signed up on the home screen, with the start-up pop-up (job 59) in front. */
        fun signUp(mobile: String): Phone = Start.signUp(mobile)


        /** Taps the bottom bar's icon for [item] (icons without text: the bar's clickables in its order, home last). */
        fun Phone.tapBar(item: NavigationItem) {
            val bar = (top as MainActivity).findViewById<View>(R.id.composeView)!!
            val clicks = rootsIn(bar).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { SemanticsActions.OnClick in it.config }
            val order = NavigationItem.entries.filter { it != NavigationItem.HOME } + NavigationItem.HOME
            clicks[order.indexOf(item)].config[SemanticsActions.OnClick].action!!.invoke()
            run(2_000)
        }

        /** Flips the switch in the row that shows [label]. */
        fun Phone.toggle(label: String) {
            check(waitFor(label))
            val row = windows().flatMap { rootsIn(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.last { n ->
                SemanticsProperties.ToggleableState in n.config &&
                    nodes(n.parent ?: n).any { x -> x.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true }
            }
            row.config[SemanticsActions.OnClick].action!!.invoke()
            run(2_000)
        }

        private fun Phone.shows(text: String) =
            composeNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }

        /** Scrolls the list on the screen until [text] shows (a lazy list composes only what shows), then taps it. */
        fun Phone.scrollToAndTap(text: String) {
            check(runUntil(30_000) { p ->
                p.shows(text) || p.composeNodes().any { n -> n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.maxValue() > 0 } == true }
            }) { "no list: ${visibleTexts()}" }
            repeat(20) {
                if (shows(text)) return@repeat
                composeNodes().last { n -> n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.maxValue() > 0 } == true }
                    .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)
                run(300)
            }
            val node = composeNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }
            generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            run(1_000)
        }

        /** The composables' semantics nodes on the screen, back to front. */
        fun Phone.composeNodes(): List<SemanticsNode> =
            windows().flatMap { rootsIn(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

        private fun rootsIn(view: View): List<ViewRootForTest> =
            (if (view is ViewRootForTest) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rootsIn(g.getChildAt(it)) } } ?: emptyList())

        private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

        fun Phone.openProfile() {
            tapBar(NavigationItem.PROFILE)
            check(waitFor(context.getString(R.string.profile_menu_messages))) { "no profile: ${visibleTexts()}" }
        }
    }

    /** Job 59: the start-up pop-up, the unread count, the inbox list with its messages' Persian dates and reading a message. */
    @Test
    fun inboxListsAndReadsMessages() {
        val mobile = "09125550059"
        val before = System.currentTimeMillis()
        val phone = signUp(mobile)
        // The messages are dated at sign-up, shown as "year/month/day    hour:minute".
        val dates = (before..System.currentTimeMillis() step 60_000L).plus(System.currentTimeMillis()).map { t ->
            IcuPersian.of(t).let { (y, m, d) -> String.format(Locale.ROOT, "%d/%02d/%d    %tH:%<tM", y, m, d, t) }
        }
        @Suppress("UNCHECKED_CAST")
        fun messages() = Start.server.account(mobile)!!["messages"] as Map<String, String>
        val (third, second, welcome) = messages().keys.toList()
        repeat(20) { Start.server.addMessage(mobile, "older message ${it + 1}") }
        assertTrue(phone.waitFor(welcome))
        phone.tap(context.getString(R.string.ok))
        assertEquals("READ", messages()[welcome])

        phone.openProfile()
        assertTrue("unread count: ${phone.visibleTexts()}", phone.waitFor("2"))
        phone.tap(context.getString(R.string.profile_menu_messages))
        assertTrue(phone.waitFor(third))
        assertTrue(phone.visibleTexts().containsAll(listOf(welcome, second, third)))
        assertTrue("${phone.visibleTexts()} for $dates", phone.visibleTexts().count { it in dates } == 3)
        phone.tap(second)
        assertEquals("READ", messages()[second])
        assertEquals("UNREAD", messages()[third])
        // The second message has an image: expanded it shows, and tapping another message (one without) hides it again.
        fun secondImage() = (phone.view(R.id.rv_billing) as ViewGroup).children
            .first { it.findViewById<TextView>(R.id.txtTitle)!!.text.toString() == second }.findViewById<View>(R.id.sub_image)!!
        assertTrue(secondImage().isShown)
        phone.tap(third)
        assertFalse(secondImage().isShown)
        // Expanded again and scrolled away: the rows that reuse its view, older messages without an image, show none.
        phone.tap(second)
        val list = phone.view(R.id.rv_billing) as RecyclerView
        val shown = (1..30).flatMap {
            list.scrollBy(0, list.height / 3)
            phone.run(100)
            list.children.filter { it.findViewById<View>(R.id.sub_image)?.isShown == true }
                .map { it.findViewById<TextView>(R.id.txtTitle)!!.text.toString() }.filter { it.startsWith("older") }
        }
        assertEquals(emptyList<String>(), shown)
    }

    /**
     * Job 57: the profile's fields are edited and saved, and an avatar picked and uploaded. The user was born on
     * 31 Shahrivar 1369 (in the user the app keeps): the birth date's picker opens on day 31 and confirming keeps it.
     */
    @Test
    fun profileIsEditedAndAvatarUploaded() {
        val mobile = "09125550057"
        val phone = home(mobile)
        val born = LocalDate.of(1990, 9, 22).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        check(IcuPersian.of(born) == Triple(1369, 6, 31))
        PreferencesProvider.getInstance().run { saveUser(getUser()!!.copy(birthDate = born)) }
        phone.openProfile()
        phone.tap(context.getString(R.string.edit))
        phone.type(R.id.first_name_input, "Sara")
        phone.type(R.id.last_name_input, "Karimi")
        phone.tap(IcuPersian.ymd(born))
        assertEquals(31, (phone.view(R.id.day_picker) as NumberPicker).value)
        phone.tap(R.id.confirm_button)
        phone.tap(R.id.submit_fab)
        assertTrue(phone.runUntil(10_000) { Start.server.account(mobile)!!["lastName"] == "Karimi" })
        assertEquals("Sara", Start.server.account(mobile)!!["firstName"])
        assertEquals(Triple(1369, 6, 31), IcuPersian.of((Start.server.account(mobile)!!["birthDate"] as Number).toLong()))

        phone.tap(context.getString(R.string.edit))
        phone.tap(R.id.pick_avatar_button)
        val pick = phone.outside.last { it.action == Intent.ACTION_GET_CONTENT }
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        shadowOf(phone.top as Activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(phone.runUntil(10_000) { Start.server.account(mobile)!!["avatar"] != null })
        assertArrayEquals(picture.readBytes(), Start.server.account(mobile)!!["avatar"] as ByteArray)
    }

    /**
     * Job 58: dark mode switched on the profile is kept under the key the start and settings read.
     * The phone is in night mode already: Robolectric can't recreate MainActivity for a new mode.
     */
    @Test
    @Config(qualifiers = "+night")
    fun darkModeIsKept() {
        val phone = home("09125550058")
        phone.openProfile()
        phone.toggle(context.getString(R.string.dark_mode))
        assertEquals(true, Hawk.get<Boolean>("DarkMode"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** Job 57's check: a required field left empty is marked on the form and nothing reaches the server. */
    @Test
    fun emptyProfileFieldIsNotSent() {
        val mobile = "09125550157"
        val phone = home(mobile)
        phone.openProfile()
        phone.tap(context.getString(R.string.edit))
        phone.type(R.id.first_name_input, "Sara")
        phone.tap(R.id.submit_fab)
        assertTrue(phone.waitFor(context.getString(2132017916)))
        assertEquals(null, Start.server.account(mobile)!!["firstName"])
    }

    /** Job 60: about us shows the version and opens the site outside. */
    @Test
    fun aboutUsShowsVersion() {
        val phone = home("09125550060")
        phone.openProfile()
        phone.tap(context.getString(R.string.about_us_title))
        assertEquals(context.getString(R.string.about_us_title), (phone.top as AppCompatActivity).supportActionBar?.title)
        assertTrue(phone.waitFor(context.getString(R.string.about_us_version, "4.22.2")))
        phone.tap(R.id.card_about_us_website)
        assertTrue(phone.outside.any { it.action == Intent.ACTION_VIEW && it.data?.host?.contains("examplecompany") == true })
    }

    /** Job 56: a receipt offers rating the app; OK opens the store's page, and the answer is kept so it isn't asked again. */
    @Test
    fun rateUsOpensStoreAndIsKept() {
        val phone = home("09125550056")
        phone.tapBar(NavigationItem.TRANSACTIONS_HISTORY)
        phone.tap(context.getString(R.string.successful_status))
        assertTrue(phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        assertTrue(phone.waitFor(context.getString(R.string.res_rate_title)))
        phone.tap(context.getString(R.string.info_ok))
        assertTrue(phone.outside.any { it.action == Intent.ACTION_VIEW && it.data.toString() == "myket://comment?id=com.briritia.app" })
        assertEquals(ShowRateUsInfo(42201, "Myket", true), Gson().fromJson(Hawk.get<String>("rateUs"), ShowRateUsInfo::class.java))

        phone.top!!.finish()
        phone.tap(context.getString(R.string.successful_status))
        assertTrue(phone.runUntil(15_000) { it.top is ReceiptInfoActivity })
        phone.run(6_000)
        assertFalse(context.getString(R.string.res_rate_title) in phone.visibleTexts())
    }

    /** Job 68: the first valid card number copied to the clipboard (past an invalid one) is offered on the Sheba inquiry and pasted into its card field. */
    @Test
    fun copiedCardNumberIsOffered() {
        val phone = home("09125550068")
        val card = "6037991234567893"
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("card", "not 6037991234567890 but my card $card"))
        phone.tap("استعلام شبا")
        assertTrue(phone.waitFor(CardNumberFormatter.formatCardNumber(card, "-")))
        phone.tap(R.id.btn_paste)
        assertEquals(card, Hawk.get<String>("lastCopiedCardNumber"))
        assertTrue(phone.runUntil(5_000) { it.visibleTexts().any { t -> t.filter(Char::isDigit) == card } })
    }

    /** Job 61: forgot password on the profile leads to the sign-up screen of AuthenticationActivity. */
    @Test
    fun forgotPasswordOpensAuthentication() {
        val phone = home("09125550061")
        phone.openProfile()
        phone.tap(context.getString(R.string.profile_menu_forget_password))
        phone.tap(context.getString(R.string.btn_confirm))
        assertTrue(phone.runUntil(10_000) { it.top is AuthenticationActivity })
        assertTrue(phone.view(R.id.et_phone) != null)
    }
}
