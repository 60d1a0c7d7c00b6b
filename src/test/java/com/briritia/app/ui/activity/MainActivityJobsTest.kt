package com.briritia.app.ui.activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.data.service.FCMService
import com.briritia.app.ui.home.HomeTest
import com.briritia.app.ui.home.NavigationItem
import com.briritia.app.ui.offline_services.OfflineServicesActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainActivity's outside callers: the push token and messages, deep links, the lost connection. */
@RunWith(PhoneTestRunner::class)
class MainActivityJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        private val context get() = RuntimeEnvironment.getApplication()

        /** The bottom bar's buttons (its icons have no text): the side items in order, then the raised home button. */
        private fun barButtons(phone: Phone): List<SemanticsNode> {
            val bar = (phone.top as Activity).findViewById<ViewGroup>(R.id.composeView)!!.getChildAt(0) as ViewRootForTest
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            return all(bar.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.OnClick in it.config }
        }
    }

    /** Job 62: a new push token the host hands to FCMService reaches the server for the signed-in account. */
    @Test
    fun pushTokenIsSentToTheServer() {
        val mobile = "09121110062"
        val phone = Start.home(mobile)
        Robolectric.buildService(FCMService::class.java).create().get().onNewToken("push-token-62")
        assertTrue(phone.runUntil(10_000) { Start.server.fcmToken(mobile) == "push-token-62" })
    }

    /** Job 63: a push message shows as a notification; its action opens the service it names. */
    @Test
    fun pushMessageIsShownAndItsActionRouted() {
        val phone = Start.home("09121110063")
        val notification = """{"title":"Sheba","body":"Check an IBAN","channelId":"offers","channelName":"Offers",
            "actions":[{"id":"8","title":"Open","action":"","minVersion":"1.0.0"}]}"""
        Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("notification", notification).build())
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The HTTP inspector posts its own notification; the push message's is on its channel.
        assertTrue(phone.runUntil(10_000) { shadowOf(manager).allNotifications.any { it.channelId == "offers" } })

        shadowOf(manager).allNotifications.single { it.channelId == "offers" }.contentIntent.send()
        assertTrue(phone.runUntil(10_000) { it.top is MainActivity && HomeTest.destination(it) == R.id.shebaInquiryFragment })
    }

    /** Job 64: deep links into MainActivity open the inbox and a web page. */
    @Test
    fun deepLinksOpenInboxAndWeb() {
        val phone = Start.home("09121110064")
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://inbox")).setPackage(context.packageName)
            .setClass(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(phone.runUntil(10_000) { it.top is MainActivity && HomeTest.destination(it) == R.id.messagesFragment })
        assertTrue(phone.waitFor("خوش آمدید"))

        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://web/${Uri.encode("https://partner.example/")}/Partner"))
            .setClass(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(phone.runUntil(10_000) { it.top is WebActivity })
        assertEquals("Partner", (phone.top as WebActivity).supportActionBar?.title)

        // A partner's web link without its optional title still opens its page.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://web/${Uri.encode("https://partner.example/offers")}"))
            .setClass(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(phone.runUntil(10_000) { p ->
            (p.top as? WebActivity)?.let { shadowOf(it.findViewById<WebView>(R.id.web_view)).lastLoadedUrl } == "https://partner.example/offers"
        })
    }

    /** Job 67: when the connection is lost, home offers the offline services, which open on the user's choice. */
    @Test
    fun lostConnectionOffersOfflineServices() {
        val phone = Start.home("09121110067")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        phone.tap(context.getString(R.string.go_to_offline_services))
        assertTrue(phone.runUntil(10_000) { it.top is OfflineServicesActivity })
    }

    /** Each bottom-bar item opens its screen, and the home button brings the home screen back. */
    @Test
    fun bottomBarItemsOpenTheirScreens() {
        val phone = Start.home("09121110068")
        val items = NavigationItem.entries.filter { it != NavigationItem.HOME } + NavigationItem.HOME
        for ((i, item) in items.withIndex()) {
            barButtons(phone)[i].config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(item.name, phone.runUntil(10_000) { it.top is MainActivity && HomeTest.destination(it) == item.destinationId })
        }
    }
}
