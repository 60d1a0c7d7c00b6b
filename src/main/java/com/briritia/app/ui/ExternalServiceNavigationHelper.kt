/*
 * Routes a tapped external service to a screen based on its code. The code is mapped to an
 * ExternalServiceType, and a Bundle is built with the title and url. Per-type extras are added,
 * then navigation uses the shared animations. Types with no destination, or whose destination is
 * webActivity, open webActivity only when both title and url are non-null. WEB_BROWSER_OUTSIDE
 * with a url leaves the app through ACTION_VIEW. Exceptions from the final navigation step are
 * logged instead of thrown.
 */
package com.briritia.app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.briritia.app.R
import com.briritia.app.ui.adapter.ExternalServiceType
import com.briritia.app.ui.car_service.CarServiceType
import com.briritia.app.util.Logger

/**
 * The getter builds a new NavOptions on every access, using the default navigation enter, exit and
 * pop animations.
 */
val navOptions: NavOptions
    get() = NavOptions
        .Builder()
        .setEnterAnim(R.anim.nav_default_enter_anim)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        .build()

fun handleExternalServicesNavigationBasedOnCode(
    navController: NavController,
    code: String?,
    title: String? = null,
    url: String? = null,
    isComingSoon: Boolean = false
) {
    // if service is coming soon, don't navigate anywhere
    if (isComingSoon) return
    // if there is no code, don't navigate anywhere
    if (code == null) return
    // fromCode may give null. A null type goes to the else branch and ends in the web activity
    // path.
    val type = ExternalServiceType.fromCode(code)
    Logger.trackScreen("External Service Clicked: ${type?.name}")
    val bundle = Bundle().apply {
        // A null title becomes an empty ToolbarTitle, while carServiceTitle below keeps the raw,
        // possibly null, title.
        putString("ToolbarTitle", title ?: "")
        putString("url", url)
    }
    when (type) {
        ExternalServiceType.CAR_FINE -> {
            bundle.putSerializable("carServiceType", CarServiceType.CAR_FINE)
            bundle.putSerializable("carServiceTitle", title)
        }

        ExternalServiceType.FREEWAY_TOLL -> {
            bundle.putSerializable("carServiceType", CarServiceType.FREEWAY_TOLL)
            bundle.putSerializable("carServiceTitle", title)
        }

        ExternalServiceType.CAR_IDENTIFICATION_DOCUMENTS -> {
            bundle.putSerializable("carServiceType", CarServiceType.CAR_DOCUMENTS)
            bundle.putSerializable("carServiceTitle", title)
        }

        ExternalServiceType.SAJAM -> {
            // This flag is read back from the bundle when the destination turns out to be
            // webActivity.
            bundle.putBoolean("IsCameraNeeded", true)
        }

        ExternalServiceType.WEB_BROWSER_OUTSIDE -> {
            // With a null url, control falls through to the shared destination step below instead
            // of returning.
            if (url != null) {
                openInBrowser(url, navController.context)
                return
            }
        }

        else -> {
            val destinationId = type?.destinationId

            // Only destinations other than webActivity fall through to the shared navigate call.
            if (destinationId == null) {
                navigateToWebActivity(title, url, navController)
                return
            } else if (destinationId == R.id.webActivity) {
                navigateToWebActivity(title, url, navController)
                return
            } else Unit
        }
    }
    // This step is reached by the car types, SAJAM, WEB_BROWSER_OUTSIDE without a url, and other
    // types with a non-web destination.
    val destinationId = type?.destinationId
    if (destinationId != null) {
        try {
            when (destinationId) {
                // The web route builds its own bundle with Title and URL keys, so ToolbarTitle,
                // url and the car extras are not passed on.
                R.id.webActivity -> navigateToWebActivity(title, url, navController, bundle.getBoolean("IsCameraNeeded"))
                else -> navController.navigate(destinationId, bundle, navOptions)
            }

        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}

private fun navigateToWebActivity(
    title: String?,
    serviceUrl: String?,
    navController: NavController,
    isCameraNeeded: Boolean = false
) {
    // If either value is missing, nothing happens and no error is reported.
    if (title != null && serviceUrl != null) {

        val bundle = Bundle().apply {
            putString("Title", title)
            putString("URL", serviceUrl)
            putBoolean("IsCameraNeeded", isCameraNeeded)
        }

        navController.navigate(R.id.webActivity, bundle, navOptions)
    }
}

private fun openInBrowser(url: String, context: Context) {
    // ACTION_VIEW lets the system pick an app for the parsed URI, started from the NavController's
    // context.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
