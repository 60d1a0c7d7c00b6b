/*
 * Handles a thread's uncaught throwable by logging it, reporting it to Sentry and then ending the
 * process. A SecurityException shows its message in a toast and the process is killed 1.2 s later.
 * Any other throwable starts CrashActivity in a fresh task and exits with status 1 after flushing
 * Sentry.
 */
package com.briritia.app.ui.crash

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.Toast
import com.briritia.app.util.Logger
import io.sentry.Sentry
import kotlin.system.exitProcess

class GlobalExceptionHandler(
    private val context: Context
) : Thread.UncaughtExceptionHandler {

    companion object {
        private fun flushAndKill() {
            Sentry.flush(1000)
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }

        private fun showToast(context: Context, throwable: Throwable) {
            val msg = throwable.message ?: "Security issue detected!"
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Logger.d(Log.VERBOSE, throwable.message)
        Sentry.captureException(throwable)

        if (throwable is SecurityException) {
            // A throw on the main thread has ended its looper, so work posted to it would never
            // run. A new thread with its own looper shows the toast and schedules the kill
            // instead.
            if (thread == Looper.getMainLooper().thread) {
                Thread {
                    Looper.prepare()
                    showToast(context, throwable)
                    Handler(Looper.myLooper()!!).postDelayed({ flushAndKill() }, 1200)
                    Looper.loop()
                }.start()
                return
            }
            Handler(Looper.getMainLooper()).post { showToast(context, throwable) }
            // The 1200 ms delay leaves the toast on screen briefly before the process dies.
            Handler(Looper.getMainLooper()).postDelayed({ flushAndKill() }, 1200)
            return
        }

        // Launch crash activity
        val intent = Intent(context, CrashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)

        Sentry.flush(5000)
        exitProcess(1)
    }

}
