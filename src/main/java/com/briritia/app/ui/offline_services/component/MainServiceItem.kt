/*
 * Renders one offline service as a clickable elevated card with an optional white icon beside a
 * centered column holding the service title and code. MainServiceItem reads only fields of the
 * given OfflineService and passes taps to the caller's onClick. The private preview wraps it in
 * JiringTheme with a sample service.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun MainServiceItem(
    service: OfflineService,
    onClick: () -> Unit
) {
    // onClick goes to the card itself, so a tap anywhere on the card, not only on the text, runs
    // it.
    ElevatedCard(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.clr_stage_2_background)),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp),
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // When iconId is null no icon is drawn and the row holds only the text column; a null
            // contentDescription makes screen readers skip the icon.
            service.iconId?.let { iconId ->
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // fillMaxSize lets the column take the rest of the row after the icon, so the centered
            // text sits in the remaining space.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A resource id wins over the plain title: with titleId set, the localized string
                // shows and title is ignored; title is used only when titleId is null.
                CustomText(
                    text = service.titleId?.let { stringResource(id = it) }
                        ?: service.title,
                    style = MaterialTheme.typography.titleSmall,
                    color = Color.White
                )
                // Forcing left-to-right direction keeps the code's characters in their written
                // order even in a right-to-left locale.
                CustomText(
                    text = service.code,
                    style = MaterialTheme.typography.bodySmall.copy(
                        textDirection = TextDirection.Ltr,
                    ),
                    textAlign = TextAlign.Center,
                    color = Color.White
                )
            }
        }

    }

}

/**
 * The preview passes an empty click lambda, so tapping it does nothing.
 */
@LightAndDarkPreview
@Composable
private fun MainServiceItemPreview() {
    JiringTheme {
        // Indexing with 1 requires initialMainServices to hold at least two entries.
        MainServiceItem(service = OfflineService.initialMainServices[1]) {

        }
    }
}
