/*
 * Previews a wallet-service item in the app theme, using the first entry of initialMainServices
 * and an onServiceClick that ignores taps.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.ui.offline_services.main_page.OfflineService

@Preview(showSystemUi = true)
@Composable
fun WalletServiceItemPreview() {
    OfflineServicesAppTheme {
        WalletServiceItem(
            service = OfflineService.initialMainServices.first(),
            onServiceClick = {}
        )
    }
}
