package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.ui.offline_services.main_page.OfflineService

@Preview(showSystemUi = true)
@Composable
fun WalletSectionPreview() {
    OfflineServicesAppTheme {
        // Shows all of initialWalletServices; onClick ignores taps in the preview.
        WalletSection(
            service = OfflineService.initialWalletServices,
            onClick = {}
        )
    }
}
