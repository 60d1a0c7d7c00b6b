/*
 * Raises an uncaught exception on a new thread and expects the crash screen. The thread is started
 * and joined while NoExit is the JVM's security manager, and the manager is cleared in finally.
 * Only then is the phone run for up to ten seconds until CrashActivity is on top and shows the
 * crash title.
 */
package com.briritia.app.ui.crash

import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import java.security.Permission
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The crash screen. */
@RunWith(PhoneTestRunner::class)
class CrashTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    /** The app's process ending (exitProcess) must not end the test's JVM. */
    private class NoExit : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        /**
         * Every exit call, whatever its status, throws a SecurityException that names it. The
         * empty checkPermission above lets every other check pass.
         */
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    /** Job 66: an uncaught exception on a thread of the app shows CrashActivity. */
    @Test
    @Suppress("DEPRECATION")
    fun uncaughtExceptionShowsCrashScreen() {
        val phone = Start.startFromLauncher()
        System.setSecurityManager(NoExit())
        try {
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(phone.runUntil(10_000) { it.top is CrashActivity })
        assertTrue(phone.waitFor(RuntimeEnvironment.getApplication().getString(R.string.crash_title)))
    }
}
