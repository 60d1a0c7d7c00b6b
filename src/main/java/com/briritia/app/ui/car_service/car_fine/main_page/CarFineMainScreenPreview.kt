/*
 * Renders CarFineContent inside JiringTheme for the Compose preview, using a default
 * CarFineMainState and empty event and navigation callbacks.
 */
package com.briritia.app.ui.car_service.car_fine.main_page

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.ui.theme.JiringTheme

@Preview
@Composable
fun CarFineMainScreenPreview() {
    JiringTheme {
        CarFineContent(
            najiInquiryAmount = 1000000L,
            state = CarFineMainState(),
            onEvent = {},
            navigateToInquiryResult = {}
        )
    }
}
