/*
 * Moves from any fragment to the pre-receipt destination, passing the caller's bundle along. If
 * finding the controller or navigating fails, the exception is logged at verbose level and not
 * rethrown.
 */
package com.briritia.app.ui.pre_receipt.util

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.briritia.app.R
import com.briritia.app.util.Logger

/* Navigates to the Pre-Receipt screen with a given bundle of arguments. */
fun Fragment.navigateToPreReceipt(bundle: Bundle) {
    try {
        // The pop pair plays on back navigation, which mirrors the forward slide.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
        findNavController().navigate(
            R.id.preReceiptFragment,
            bundle,
            navOptions
        )
    } catch (e: Exception) {
        Logger.log(Log.VERBOSE, e.message)
    }
}
