/*
 * Renders a scrollable column of coloured cards, one for each subscription of each location in a
 * subscriptions info response. SubscriptionInfo flattens locations into their subscriptions and
 * hands each location and subscription pair to SubscriptionInfoCard. That card picks a label, icon
 * and background colour from the subscription's energy type, then lists the location's name,
 * address and postal code and the bill id. A preview draws the sample response inside the app
 * theme.
 */
package com.briritia.app.ui.energy_management.dashboard.subscription_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.data.remote.energy_management.response.Location
import com.briritia.app.data.remote.energy_management.response.Subscription
import com.briritia.app.data.remote.energy_management.response.SubscriptionsInfoResponse
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingGlassyIcon
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun SubscriptionInfo(response: SubscriptionsInfoResponse?, modifier: Modifier = Modifier) {
    // A null response, null data or null location list all become an empty list, so the column
    // then shows no cards.
    val locations = response?.data?.locations ?: emptyList()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(8.dp),
        Arrangement.spacedBy(16.dp),
        Alignment.Start
    ) {
        // Null locations and locations with no subscription list are skipped, while null entries
        // inside a subscription list still get a card. A location with two subscriptions yields
        // two cards that repeat the same location details.
        locations.forEach { location ->
            location?.subscriptions?.forEach { subscription ->
                SubscriptionInfoCard(location, subscription)
            }
        }
    }
}

@Composable
private fun SubscriptionInfoCard(location: Location, subscription: Subscription?) {
    // The Triple holds label, icon resource and card colour. Only the exact strings "elec" and
    // "gas" match; any other value, a null energy type or a null subscription gets the unknown
    // label, power-line icon and gray.
    val type = when (subscription?.energyType) {
        "elec" -> Triple(
            stringResource(R.string.electricity), R.drawable.icon_electricity, Color(0xFF4CAF50)
        )
        "gas" -> Triple(
            stringResource(R.string.gas), R.drawable.icon_gas, Color(0xFFFF9800)
        )
        else -> Triple(stringResource(R.string.unknown), R.drawable.ic_powerline, Color.Gray)
    }

    CustomCard(
        Modifier.fillMaxWidth(),
        containerColor = type.third,
        contentColor = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                LoadingGlassyIcon(type.second)
                Spacer(Modifier.width(8.dp))
                CustomText(type.first, style = MaterialTheme.typography.titleSmall, color = Color.White)
            }
            // Missing fields show as empty text, so a label such as the address line still appears
            // with nothing after its colon.
            CustomText(location.name ?: "", style = MaterialTheme.typography.titleMedium, color = Color.White)
            CustomText(
                text = "${stringResource(R.string.address)}: ${location.address ?: ""}", color = Color.White
            )
            CustomText(
                text = "${stringResource(R.string.postal_label)}: ${location.postalCode ?: ""}", color = Color.White
            )
            CustomText(text = "${stringResource(R.string.bill_id)}: ${subscription?.billId ?: ""}", color = Color.White)
        }
    }
}

@LightAndDarkPreview
@Composable
private fun SubscriptionInfoPreview() {
    JiringTheme {
        // Feeds the fixed sample response so the preview shows filled cards.
        SubscriptionInfo(SubscriptionsInfoResponse.sample)
    }
}
