/*
 * Shows long Toast messages from a held Context, posting each one to the main looper so callers on
 * any thread can use it.
 */
package com.briritia.app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.briritia.app.R

class MessageHelper(private val mContext: Context) {
    val context: Context get() = mContext

    fun showMessage(message: String){
        // Blank text shows nothing here; showError sends blank or null text to the default error
        // instead.
        if (message.isNotBlank()){
            Handler(Looper.getMainLooper()).post { Toast.makeText(mContext, message, Toast.LENGTH_LONG).show() }
        }
    }

    /** Shows [message], or the default error text when it is null or blank. */
    fun showError(message: String?) {
        if (message.isNullOrBlank()) showDefaultError() else showMessage(message)
    }

    /**
     * Goes through showMessage, so it gets the same blank check.
     */
    fun showSuccess() = showMessage(mContext.getString(R.string.success_update))

    fun showDefaultError(){
        Handler(Looper.getMainLooper()).post { Toast.makeText(mContext, mContext.getString(R.string.basic), Toast.LENGTH_LONG).show() }

    }
}
