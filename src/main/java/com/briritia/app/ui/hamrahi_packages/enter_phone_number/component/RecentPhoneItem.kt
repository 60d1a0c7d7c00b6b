/*
 * Renders one recent phone number as a clickable elevated card. The card shows an operator icon at
 * the start, a flexible gap, and a column holding the bold number with an optional name below it.
 * The operator is looked up from the supplied list on each recomposition, and the icon is drawn
 * only when that lookup returns something. A light and dark preview composes the card with sample
 * operators and the first sample recent-phone response, converted to the domain model.
 */
package com.briritia.app.ui.hamrahi_packages.enter_phone_number.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.briritia.app.R
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.detectOperator
import com.briritia.app.data.remote.packages.response.RecentPhoneResponse
import com.briritia.app.domain.model.RecentPhone
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.mixColors
import com.briritia.app.util.toColor

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RecentPhoneItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    operators: List<OperatorDto>? = emptyList(),
    item: RecentPhone
) {
    // Passing onClick to the card makes the whole surface one tap target, so the row and text
    // inside need no click handling of their own.
    ElevatedCard(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        onClick = onClick,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onBackground,
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null operators list makes the safe call yield null, and so does a null result from
            // detectOperator for item.number; either way the icon is left out.
            val operator = operators?.detectOperator(item.number)

            operator?.let {
                GlideImage(
                    model = it.icon,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    loading = placeholder(R.drawable.no_profile),
                    modifier = Modifier
                        .size(24.dp)
                        .background(
                            (operator.backgroundColor?.toColor())?.let { mixColors(
                                it, Color.White
                            ) }?: MaterialTheme.colorScheme.surface,
                            CircleShape
                        )
                        .padding(2.dp)
                )
            }
            // The weighted spacer takes all leftover width and pushes the text column to the far
            // end of the row, whether or not the icon is present.
            Spacer(Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomText(
                    text = item.number,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                )
                // An empty name counts as null, so no blank line and no stray 8dp gap appear under
                // the number.
                val name = item.name?.takeIf { it.isNotEmpty() }
                name?.let {
                    Spacer(Modifier.height(8.dp))
                    CustomText(text = it)
                }
            }
        }
    }
}



@LightAndDarkPreview
@Composable
private fun RecentPhoneItemPreview() {
    JiringTheme {
        RecentPhoneItem(
            operators = OperatorDto.sampleData,
            onClick = {},
            item = run {
                // The preview needs RecentPhoneResponse.sample to be non-empty, because first()
                // throws on an empty list.
                RecentPhoneResponse.sample.first().toRecentPhone()
            }
        )
    }
}
