package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = true)
@Composable
fun OfflineServicesTopBarPreview() {
    OfflineServicesAppTheme {
        // With a no-op onBackClicked, tapping back in an interactive preview does nothing.
        OfflineServicesTopBar(
            onBackClicked = {}
        )
    }
}
