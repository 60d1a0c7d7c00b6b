package com.briritia.app.ui.home

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.ui.car_service.CarServiceType
import com.briritia.app.ui.activity.WebActivity
import com.briritia.app.util.CurrencyFormatter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home shell: the dashboard, all services and the service router, web services. */
@RunWith(PhoneTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        private val context get() = RuntimeEnvironment.getApplication()


        fun navController(phone: Phone) = ((phone.top as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment).navController

        /** The destination MainActivity's navigation host shows. */
        fun destination(phone: Phone): Int? = navController(phone).currentDestination?.id

        /** The phone's back key. */
        fun back(phone: Phone) {
            (phone.top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            phone.run(1_000)
        }
    }

    /** Job 9: home shows the balance and score the server holds and its tiles and banners; the banner and the wallet chip open their screens. */
    @Test
    fun dashboardShowsBalanceScoreTilesAndBanners() {
        val mobile = "09121110009"
        val phone = home(mobile)
        val (balance, score) = Start.server.walletAndScore(mobile)

        assertTrue(phone.visibleTexts().toString(), phone.waitFor(CurrencyFormatter.format(balance)))
        assertTrue(phone.waitFor(context.getString(R.string.score, score.toString())))
        for (tile in listOf("شارژ", "قبض ها", "خدمات پر کاربرد", "استعلام شبا")) assertTrue(tile, phone.waitFor(tile, 1_000))

        phone.tap("گردونه شانس")
        assertEquals(R.id.campaignFragment, destination(phone))
        back(phone)
        phone.tap(context.getString(R.string.charge_wallet))
        assertEquals(R.id.walletFragment, destination(phone))
    }

    /** Job 10: "All" lists the server's service catalogue; a service found by search opens its screen through the router. */
    @Test
    fun allServicesOpenTheirScreens() {
        val phone = home("09121110010")
        phone.tap(context.getString(R.string.all))
        assertEquals(R.id.servicesFragment, destination(phone))
        for (title in listOf("دسترسی سریع", "خدمات پر کاربرد", "استعلام چک صیادی")) assertTrue(title, phone.waitFor(title, 3_000))

        phone.type(context.getString(R.string.search), "عوارض")
        phone.tap("عوارض آزادراهی")
        assertEquals(R.id.carServicesFragment, destination(phone))
        assertEquals(CarServiceType.FREEWAY_TOLL, navController(phone).currentBackStackEntry?.arguments?.getSerializable("carServiceType"))
    }

    /** Job 11: a web service opens in WebActivity with its title and address, not asking for the camera (only the camera service does). */
    @Test
    fun webServiceOpensInWebActivity() {
        val phone = home("09121110011")
        phone.tap(context.getString(R.string.all))
        phone.type(context.getString(R.string.search), "شاهین")
        phone.tap("شاهین")

        assertTrue(phone.runUntil(5_000) { it.top is WebActivity })
        val web = phone.top as WebActivity
        assertEquals("شاهین", web.supportActionBar?.title)
        assertEquals("https://partner.example/", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertNull(shadowOf(web).lastRequestedPermission)
    }

    /** Each service opened from its home tile shows its own title in the top bar, not one left by an earlier screen. */
    @Test
    fun servicesFromHomeTilesShowTheirTitles() {
        val phone = home("09121110025")
        for (tile in listOf("قبض ها", "استعلام شبا")) {
            phone.tap(tile)
            assertEquals(tile, (phone.top as AppCompatActivity).supportActionBar?.title)
            back(phone)
        }
    }
}
