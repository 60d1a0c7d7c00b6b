/*
 * Previews the warning section, which takes no arguments, inside the app theme.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = true)
@Composable
fun WarningSectionPreview() {
    OfflineServicesAppTheme {
        WarningSection()
    }
}
