/*
 * Shows the package list in a design-time preview, using sample data grouped by title and a
 * callback that discards every event.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackagesResponse

@Preview
@Composable
private fun HamrahiPackagesPreview() {
    val sampleData = HamrahiPackagesResponse.sampleData
    // When two entries share a title, only the last one's list is kept.
    val map = sampleData.associate { it.title to it.packageList }
    HamrahiPackagesContent(
        HamrahiPackagesState(categorizedPackages = map),
        ::ignoreEvent
    )
}

private fun ignoreEvent(event: HamrahiPackagesEvent) {}
