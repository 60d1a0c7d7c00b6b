/*
 * Lists the screens of the offline services flow as a closed set of serializable singleton
 * objects, so each screen is referred to by type and a when over them can be checked for
 * exhaustiveness.
 */
package com.briritia.app.ui.offline_services

import kotlinx.serialization.Serializable

sealed class OfflineServicesScreens{
    @Serializable
    data object OfflineServices : OfflineServicesScreens()

    @Serializable
    data object ChargeTypes : OfflineServicesScreens()

    @Serializable
    data object Operators : OfflineServicesScreens()

    @Serializable
    data object MCIWarningDialog : OfflineServicesScreens()

    @Serializable
    data object SimCardType: OfflineServicesScreens()

    @Serializable
    data object OfflineServicesMain: OfflineServicesScreens()

    @Serializable
    data object ChargeTypePrice: OfflineServicesScreens()

    @Serializable
    data object InternetPackages: OfflineServicesScreens()

}
