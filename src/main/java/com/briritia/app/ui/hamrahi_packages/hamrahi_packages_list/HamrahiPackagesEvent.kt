/*
 * User actions on the package list screen: tapping one package, or switching to the tab at an
 * index.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list

import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackage

sealed class HamrahiPackagesEvent {
    data class PackageClicked(val hamrahiPackage: HamrahiPackage) : HamrahiPackagesEvent()
    data class SelectedTabChanged(val index: Int) : HamrahiPackagesEvent()
}
