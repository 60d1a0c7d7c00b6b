/*
 * Holds the package screen state; tab titles and the selected tab's packages are recomputed from
 * the title-keyed map on each read.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list

import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackage

data class HamrahiPackagesState(
    val isLoading: Boolean = false,
    val categorizedPackages: Map<String, List<HamrahiPackage>> = mapOf(),
    val selectedTabIndex: Int = 0,
) {
    val tabTitles: List<String>
        get() = categorizedPackages.keys.toList()

    /**
     * Null when the selected index has no matching tab.
     */
    val selectedTabPackages: List<HamrahiPackage>?
        get() = categorizedPackages[tabTitles.getOrNull(selectedTabIndex)]
}
