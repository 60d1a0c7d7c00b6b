/*
 * Previews the additional-services section with the whole initialAdditionalServices list in the
 * app theme, and taps are ignored.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.ui.offline_services.main_page.OfflineService

/**
 * showSystemUi draws the device's system bars around the preview.
 */
@Preview(showSystemUi = true)
@Composable
fun AdditionalServicesSectionPreview() {
    OfflineServicesAppTheme {
        AdditionalServicesSection(services = OfflineService.initialAdditionalServices, onClick = {})
    }
}
