/*
 * Renders ShebaInquiryTabRow in the IDE preview at several screen sizes with the CardToSheba tab
 * selected and a tab handler that does nothing.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.briritia.app.ui.theme.ImagineTheme

@Composable
@PreviewScreenSizes
private fun ShebaInquiryTabRowPreview() {
    ImagineTheme() {
        ShebaInquiryTabRow(
            selectedTab = InquiryTab.CardToSheba,
            onTabSelected = {}
        )
    }
}
