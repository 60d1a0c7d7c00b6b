/*
 * Groups the offline internet packages of one PackageType under an integer ussdCode.
 */
package com.briritia.app.ui.offline_services.internet_package

data class InternetType(
    val ussdCode: Int,
    val packageType: PackageType,
    val packages: List<OfflineInternetPackage>
)
