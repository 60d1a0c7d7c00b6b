package com.briritia.app

import android.content.Context

/**
 * Ends the app over a security threat: the SecurityException reaches GlobalExceptionHandler, which
 * shows the message with its code and then stops the process.
 */
fun throwError(context: Context, message: String, code: String): Nothing =
    throw SecurityException("$message ($code)")
