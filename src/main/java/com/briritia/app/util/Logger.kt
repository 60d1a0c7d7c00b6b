/*
 * Gathers logging and analytics helpers around one log function that finds the calling frame
 * outside Logger and builds class, method and message lines from it. logObject turns any value
 * into JSON with Gson first, logException also reports the exception to Sentry, and trackScreen
 * sends a Matomo screen view named after the caller's class.
 */
package com.briritia.app.util

import android.util.Log
import com.google.gson.Gson
import com.briritia.app.App
import io.sentry.Sentry
import org.matomo.sdk.extra.TrackHelper

object Logger {

    /**
     * Walks the current stack from the top and returns the first frame that follows a Logger frame
     * without being one, which is the code that called into Logger; null if there is none.
     */
    private fun getCallerStackTraceElement(): StackTraceElement? {
        val stackTrace = Thread.currentThread().stackTrace
        var logFound = false
        for (element in stackTrace) {
            val isLoggerFrame = element.className == Logger::class.java.name
            if (logFound && !isLoggerFrame) {
                return element
            }
            if (isLoggerFrame) {
                logFound = true
            }
        }
        return null
    }

    fun logObject(any: Any?) {
        val gson = Gson()
        log(Log.VERBOSE, gson.toJson(any))
    }


    fun logException(exception: Exception){
        log(Log.VERBOSE, exception.message)
        Sentry.captureException(exception)
    }


    // Builds the log lines only; nothing is written out.
    @JvmStatic
    fun log(level: Int, msg: String?) {
        // An odd level drops the message.
        val message = if ((level and 1) != 0) null else msg

        val element = getCallerStackTraceElement()
        val className = element?.className?.substringAfterLast('.') ?: "Unknown"
        val methodName = element?.methodName ?: "Unknown"
        val lineNumber = element?.lineNumber ?: -1
        val header = "Class: $className"
        val methodLine = "Method: $methodName"


        if (message != null) {
            val messageString = "Message: $message"
        }
    }

    @JvmStatic
    fun e(msg: String?) = log(Log.ERROR, msg)

    @JvmStatic
    fun d(level: Int, msg: String?) = log(level, msg)

    fun trackScreen(screenName: String){
        val element = getCallerStackTraceElement()
        val className = element?.className?.substringAfterLast('.') ?: "Unknown"
        // The screen path is the caller's simple class name, or "Unknown" when no caller frame is
        // found.
        App.tracker.track(
            TrackHelper.track().screen(
                className
            )
                .title(screenName)
                .build()
        )
    }
}
