/*
 * Renders one offline service as a full-width elevated card with an optional icon, a title, the
 * service code and a trailing call icon. The whole card is the click target and forwards taps to
 * onServiceClick. The title comes from the string resource when titleId is set, otherwise from the
 * plain title.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun WalletServiceItem(
    modifier: Modifier = Modifier,
    service: OfflineService,
    onServiceClick: () -> Unit
) {
    // The caller's modifier is applied first, then fillMaxWidth, so the card always stretches to
    // the available width.
    ElevatedCard(
        onClick = onServiceClick,
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when iconId is non-null, but the spacer below is always
            // added, so text starts 16dp in even with no icon.
            service.iconId?.let {
                Icon(
                    modifier = Modifier.size(30.dp),
                    painter = painterResource(id = it),
                    contentDescription = service.title,
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column all width left over after the icons, which keeps
            // the call icon pinned to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // A non-null titleId takes precedence over title.
                CustomText(
                    text = service.titleId?.let { stringResource(it) } ?: service.title,
                    style = MaterialTheme.typography.titleSmall,
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Forcing Ltr keeps the code's characters in left-to-right order even under a
                // right-to-left locale.
                CustomText(
                    text = service.code,
                    style = MaterialTheme.typography.bodySmall.copy(
                        textDirection = TextDirection.Ltr
                    ),
                    color = Color.White
                )
            }
            // This icon has no click handler of its own, so a tap on it goes to the card's
            // onServiceClick.
            Icon(
                painter = painterResource(id = R.drawable.ic_call_small),
                contentDescription = "Call"
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun MainServiceItemPreview() {
    JiringTheme {
        Spacer(modifier = Modifier.width(16.dp))
    }
}
