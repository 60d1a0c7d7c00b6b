/*
 * Lays out one CustomTab per InquiryTab in getAllTabs order, with each tab given equal width
 * through weight(1f). A click only reports the tab through onTabSelected. The highlight moves only
 * when the caller passes the new tab back as selectedTab.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.briritia.app.ui.component.CustomTab
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun ShebaInquiryTabRow(
    modifier: Modifier = Modifier,
    selectedTab: InquiryTab,
    onTabSelected: (InquiryTab) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        InquiryTab.getAllTabs().forEach { tab ->
            CustomTab(
                modifier = Modifier.weight(1f),
                title = tab.title,
                selected = tab == selectedTab,
                onClick = { onTabSelected(tab) }
            )
        }
    }
}

@LightAndDarkPreview()
@Composable
private fun ShebaInquiryTabRowPreview() {
    JiringTheme {
        // The preview starts on the first tab, CardToSheba, and ignores clicks, so the selection
        // never changes.
        ShebaInquiryTabRow(
            selectedTab = InquiryTab.getAllTabs().first(),
            onTabSelected = {}
        )
    }
}
