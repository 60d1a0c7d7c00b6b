/*
 * Shows a card headed by the wallet string resource that lists offline services as
 * WalletServiceItem rows and passes the tapped service to the caller's onClick. WalletSection
 * builds the card, heading and spacer, then hands row creation to the itemsSection extension on
 * the LazyColumn's scope, which keys each row through itemKey.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun WalletSection(
    modifier: Modifier = Modifier,
    service: List<OfflineService>,
    onClick: (OfflineService) -> Unit,
) {
    // The caller's modifier applies to the card only; the inner Column and its rows use their own
    // modifiers.
    ElevatedCard(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp
        ),
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            CustomText(
                stringResource(R.string.wallet),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall

            )
            Spacer(
                modifier = Modifier.size(8.dp)
            )
            // The rows are composed lazily and scroll inside the card, below the fixed heading.
            LazyColumn {
                itemsSection(
                    service,
                    onClick
                )
            }
        }

    }

}

@LightAndDarkPreview
@Composable
private fun WalletSectionPreview() {
    // With an empty list the preview shows only the heading and spacer.
    JiringTheme {
        WalletSection(
            service = emptyList(),
            onClick = {}
        )
    }
}


/**
 * Keys in a lazy list must be unique, so the index is appended; titleId 5 at index 2 gives "5_2",
 * and two services sharing a titleId still get distinct keys.
 */
private fun itemKey(index: Int, item: OfflineService) =
    "${item.titleId}_$index"

private fun LazyListScope.itemsSection(
    service: List<OfflineService>,
    onClick: (OfflineService) -> Unit
) {
    // Each row's click lambda captures its own item, so a tap reports exactly that service to
    // onClick.
    itemsIndexed(
        service,
        key = ::itemKey
    ) { _, item ->
        WalletServiceItem(
            service = item,
            onServiceClick = { onClick(item) },
            modifier = Modifier
                .padding(vertical = 8.dp)
        )
    }
}
