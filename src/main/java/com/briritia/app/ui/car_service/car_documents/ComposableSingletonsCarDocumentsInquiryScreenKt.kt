package com.briritia.app.ui.car_service.car_documents

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCarDocumentsInquiryScreenKt {

    // Renders the inquiry content with a default state and a no-op event handler
    val lambda1 = @Composable {
        // Starts from empty fields with both validity flags false.
        CarDocumentsInquiryContent(
            CarDocumentsState(),
            {}
        )
    }
}
