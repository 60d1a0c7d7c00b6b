/*
 * Lays out the offline services in a lazy grid with three fixed columns, and each cell is drawn by
 * MainServiceItem. A tap on a cell hands that cell's OfflineService back to the caller, so
 * selection handling stays outside this file. The preview feeds nine sample services inside the
 * app theme.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.theme.JiringTheme

/**
 * Shows each service as a grid cell and reports the tapped service through onClick. An empty list
 * draws an empty grid.
 */
@Composable
fun MainServicesSection(
    modifier: Modifier = Modifier,
    services: List<OfflineService>,
    onClick: (OfflineService) -> Unit,
) {
    // Three fixed columns, so nine services form a 3x3 grid. The 8dp spacing sits between cells
    // and the 8dp padding around the outside.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The key joins index and code. Two services with the same code still get distinct keys,
        // such as "0_birth" and "3_birth". An item that moves to another index gets a new key,
        // though, so per-item state is not carried with it. contentType is null for every cell, so
        // all cells count as one type for reuse.
        itemsIndexed(
            items = services,
            key = { index, item -> "${index}_${item.code}" },
            contentType = { _, _ -> null }
        ) { _, item ->
            MainServiceItem(service = item) { onClick(item) }
        }
    }
}


/**
 * This preview is private, so only the tooling renders it.
 */
@LightAndDarkPreview
@Composable
private fun MainServicesSectionPreview() {
    // The theme wrapper gives the cells the app's colors and typography.
    JiringTheme {
        // Nine services fill exactly three rows of three. onClick is empty, so taps do nothing.
        MainServicesSection(
            services = listOf(
                OfflineService("najif_by_age", R.string.najif_by_age),
                OfflineService("droking_animal", R.string.droking_animal),
                OfflineService("birth", R.string.birth),
                OfflineService("death", R.string.death),
                OfflineService("birth_relative_services", R.string.birth_relative_services),
                OfflineService("military", R.string.military),
                OfflineService("student_services", R.string.student_services),
                OfflineService("social_services", R.string.social_services),
                OfflineService("house_services", R.string.house_services_name),
            ),
            onClick = {}
        )
    }
}
