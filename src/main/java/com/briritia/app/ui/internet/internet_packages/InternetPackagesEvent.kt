/*
 * Defines the actions the internet packages screen sends, currently only choosing one package.
 */
package com.briritia.app.ui.internet.internet_packages

import com.briritia.app.data.remote.packages.response.InternetPackage

sealed interface InternetPackagesEvent {
    data class OnPackageSelected(val internetPackage: InternetPackage): InternetPackagesEvent
}
