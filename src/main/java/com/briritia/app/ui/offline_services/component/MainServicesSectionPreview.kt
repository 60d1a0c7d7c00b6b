/*
 * Previews the main-services section over the whole initialMainServices list in the app theme, and
 * the empty onClick ignores taps.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.ui.offline_services.main_page.OfflineService

@Preview(showSystemUi = true)
@Composable
fun MainServicesSectionPreview() {
    OfflineServicesAppTheme {
        MainServicesSection(
            services = OfflineService.initialMainServices,
            onClick = {}
        )
    }
}
