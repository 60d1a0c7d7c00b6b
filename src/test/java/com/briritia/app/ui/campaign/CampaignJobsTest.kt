package com.briritia.app.ui.campaign

import android.content.Intent
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.ui.profile.ProfileJobsTest.Companion.openProfile
import com.briritia.app.ui.profile.ProfileJobsTest.Companion.scrollToAndTap
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Jobs 51-55: campaign score and missions, the wheel, daily score, rewards, invite friends. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CampaignJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        private val context get() = RuntimeEnvironment.getApplication()

        private fun account(mobile: String) = Start.server.account(mobile)!!

        /** A friend's phone signs up over the network with an invitation code. */
        private fun friendSignsUp(mobile: String, invitationCode: String) {
            post("signup", """{"mobile":"$mobile","invitationCode":"$invitationCode"}""")
            post("signin", """{"mobile":"$mobile","code":"${Start.server.lastSms(mobile)!!.takeLast(6)}"}""")
        }

        private fun post(path: String, json: String) {
            val c = URL("http://127.0.0.1:${Start.server.port()}/$path").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
            check(c.responseCode == 200) { "$path: ${c.responseCode}" }
            c.inputStream.close()
        }
    }

    private fun openCampaign(mobile: String) = home(mobile).apply {
        openProfile()
        tap(context.getString(R.string.profile_menu_scores))
        check(waitFor(context.getString(R.string.your_score))) { "no campaign: ${visibleTexts()}" }
    }

    /** Job 51: the campaign shows the user's score and the missions. */
    @Test
    fun scoreAndMissionsShow() {
        val mobile = "09125550051"
        val phone = openCampaign(mobile)
        val score = account(mobile)["score"].toString()
        assertTrue("score $score: ${phone.visibleTexts()}", phone.runUntil(10_000) { score in it.visibleTexts() })
        phone.tap(context.getString(R.string.mission_campaign_desc))
        assertTrue(phone.waitFor("پرداخت قبض"))
        assertTrue(phone.waitFor("سه قبض پرداخت کنید"))
    }

    /** Job 52: the wheel is spun once; the server draws a slice, adds its score, and the day's wait shows with the spin button off. */
    @Test
    fun wheelIsSpun() {
        val mobile = "09125550052"
        val phone = openCampaign(mobile)
        val before = account(mobile)["score"] as Long
        // The wheel is drawn once the slices came and its size is known.
        phone.scrollToAndTap(context.getString(R.string.spin_wheel_spin))
        assertTrue(phone.runUntil(10_000) { account(mobile)["lastSpin"] as Long > 0 })
        assertTrue((account(mobile)["score"] as Long - before) in listOf(0L, 10L, 20L, 50L, 100L))
        // The server's wait is a day from the spin: the countdown starts just under 24 hours.
        val hour = context.getString(R.string.label_hour)
        val day = context.getString(R.string.label_day)
        assertTrue("wait: ${phone.visibleTexts()}", phone.runUntil(20_000) { p ->
            p.visibleTexts().let { t -> t.getOrNull(t.indexOf(hour) - 1) == "23" && t.getOrNull(t.indexOf(day) - 1) == "00" }
        })
        assertTrue(phone.waitFor(context.getString(R.string.label_waiting_time), 20_000))
        // Once the wheel stops and the prize shows, the spin button stays off for the wait.
        assertTrue(phone.waitFor(context.getString(R.string.ok)))
        assertFalse(phone.takesTap(context.getString(R.string.spin_wheel_spin)))
    }

    /** Job 53: the day's score is claimed and added to the user's score. */
    @Test
    fun dailyScoreIsClaimed() {
        val mobile = "09125550053"
        val phone = openCampaign(mobile)
        val before = account(mobile)["score"] as Long
        phone.tap(context.getString(R.string.daily_score_desc))
        phone.tap(context.getString(R.string.claim))
        assertTrue(phone.runUntil(10_000) { account(mobile)["score"] == before + 5 })
        val after = (before + 5).toString()
        assertTrue("score $after: ${phone.visibleTexts()}", phone.runUntil(10_000) { after in it.visibleTexts() })
    }

    /** Job 54: a reward is claimed with the score; the server spends it once and credits the wallet. */
    @Test
    fun rewardIsClaimed() {
        val mobile = "09125550054"
        val phone = home(mobile)
        Start.server.addScore(mobile, 100)
        val score = account(mobile)["score"] as Long
        val balance = account(mobile)["balance"] as Long
        phone.openProfile()
        phone.tap(context.getString(R.string.profile_menu_scores))
        phone.tap(context.getString(R.string.gift_for_you))
        phone.tap(context.getString(R.string.reward_item_button_claim))
        assertTrue(phone.runUntil(10_000) { account(mobile)["claimedRewards"] == listOf(1L) })
        assertEquals(score - 100, account(mobile)["score"])
        assertEquals(balance + 50_000, account(mobile)["balance"])
        assertTrue(phone.runUntil(10_000) { (score - 100).toString() in it.visibleTexts() })
    }

    /** Job 55: the user's invitation code is shown and shared, and the friends who signed up with it are listed. */
    @Test
    fun invitedFriendsAreListed() {
        val mobile = "09125550055"
        val phone = home(mobile)
        val code = account(mobile)["invitationCode"] as String
        friendSignsUp("09125550155", code)
        assertEquals(code, account("09125550155")["invitedBy"])

        phone.openProfile()
        phone.tap(context.getString(R.string.profile_menu_invite_friends))
        assertTrue("code $code: ${phone.visibleTexts()}", phone.waitFor(code))
        assertTrue(phone.waitFor("0912***0155"))
        phone.tap(context.getString(R.string.share_to_friends))
        val share = phone.outside.last().let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it }
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }
}
