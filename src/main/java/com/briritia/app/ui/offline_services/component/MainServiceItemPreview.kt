/*
 * Previews one main-service item in the app theme, using the first initialMainServices entry and a
 * click handler that ignores taps.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.ui.offline_services.main_page.OfflineService

@Preview(showSystemUi = true)
@Composable
fun MainServiceItemPreview() {
    OfflineServicesAppTheme {
        MainServiceItem(
            service = OfflineService.initialMainServices.first(),
            onClick = {}
        )
    }
}
