/*
 * Lays out a list of offline services as a three-column grid of AdditionalServicesItem buttons
 * inside an elevated card using the theme's surface colour. Tapping a button passes that button's
 * service to the caller's onClick. Each cell's key joins the list index with the service code,
 * because codes may repeat. The preview feeds it seven services, mixing resource titles and
 * literal titles.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.offline_services.main_page.OfflineServiceRequirement
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun AdditionalServicesSection(
    modifier: Modifier = Modifier,
    services: List<OfflineService>,
    onClick: (OfflineService) -> Unit
) {
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        // There are always three columns, so rows fill left to right. For example, the seven
        // preview services become rows of 3, 3 and 1. Cells are 4.dp apart horizontally and 8.dp
        // apart vertically.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = 2.dp,
                vertical = 8.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The code alone cannot be the key, because two preview services both use "99". A lazy
            // grid requires unique keys, so the index is prefixed, giving keys like "5_99" and
            // "6_99". Since the key includes the position, moving an item changes its key.
            itemsIndexed(
                items = services,
                key = { index, item ->
                    "${index}_${item.code}"
                }
            ) { _, service ->
                AdditionalServicesItem(
                    service = service,
                    onClick = { onClick(service) },
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun AdditionalServicesSectionPreview() {
    // Wrapping the list in remember keeps it from being rebuilt on every recomposition of the
    // preview.
    val items = remember {
        listOf(
            OfflineService(
                titleId = R.string.offline_services_name_code_0,
                code = "00"
            ),
            OfflineService(
                title = "4c. Доплата до ОСЗН",
                code = "04",
                titleFontSize = 16.sp
            ),
            OfflineService(
                title = "5a. Дополнительные услуги по рабочим дням (до/от 52)",
                code = "28"
            ),
            OfflineService(
                title = "6. Услуга «Подтверждение выхода на работу»",
                code = "59"
            ),
            OfflineService(
                title = "7. Корпоративное страхование",
                code = "62"
            ),
            OfflineService(
                title = "8. Закрытие рабочего дня > 53",
                code = "99",
                requirement = OfflineServiceRequirement.PRIVATE_ENTERPRISE
            ),
            OfflineService(
                title = "9. Отключение налоговых вычетов (недостача в банке)",
                code = "99",
                requirement = OfflineServiceRequirement.SHORTFALL_DEDUCTION
            ),
        )
    }
    // The preview passes a no-op onClick, so taps do nothing here.
    JiringTheme {
        AdditionalServicesSection(
            services = items,
            onClick = {}
        )
    }
}
