/*
 * Draws the left_arrow drawable as a Material 3 icon.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.briritia.app.R

@Composable
fun OfflineServicesTopBarIcon() {
    // Screen readers announce "Back" for this icon.
    Icon(
        painter = painterResource(id = R.drawable.left_arrow),
        contentDescription = "Back"
    )
}
