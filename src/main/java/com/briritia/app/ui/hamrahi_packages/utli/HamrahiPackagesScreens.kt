/*
 * Serializable screen keys, one for phone-number entry and one for a package list that carries a
 * name and phone number.
 */
package com.briritia.app.ui.hamrahi_packages.utli

import kotlinx.serialization.Serializable

sealed class HamrahiPackagesScreens {
    @Serializable
    data object EnterPhoneNumber : HamrahiPackagesScreens()

    @Serializable
    data class HamrahiPackagesList(val name: String, val phoneNumber: String) : HamrahiPackagesScreens()
}
