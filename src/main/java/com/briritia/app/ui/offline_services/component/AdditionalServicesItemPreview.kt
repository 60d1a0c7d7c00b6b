/*
 * Previews one additional-service item in the app theme in Android Studio, with a click handler
 * that does nothing.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.ui.offline_services.main_page.OfflineService

@Preview(showSystemUi = true)
@Composable
fun AdditionalServicesItemPreview() {
    OfflineServicesAppTheme {
        // first() throws when initialAdditionalServices is empty, so the preview would fail to
        // render.
        AdditionalServicesItem(
            service = OfflineService.initialAdditionalServices.first(),
            onClick = {}
        )
    }
}
