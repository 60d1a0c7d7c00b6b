/*
 * Renders a titled, scrollable list of recent mobile bills, one card for each UserBillHistory, and
 * passes the tapped entry back through onItemClick. Each row shows an optional operator icon, then
 * the bill name and the bill id. The icon comes from matching the bill id against the supplied
 * operators. No state is kept here: the caller owns both lists and decides what a click does.
 */
package com.briritia.app.ui.bill.mobile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.briritia.app.R
import com.briritia.app.data.remote.bill.response.UserBillHistory
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.detectOperator
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.util.mixColors
import com.briritia.app.util.toColor

/**
 * The Glide opt-in is needed because GlideImage is marked experimental. recentBills drives the
 * rows, while operators is only consulted to pick each row's icon.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RecentMobileBills(
    modifier: Modifier= Modifier,
    recentBills: List<UserBillHistory>,
    onItemClick: (UserBillHistory)->Unit,
    operators: List<OperatorDto>
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty history nothing is emitted, not even the title, so the Column is left with
        // no children.
        if (recentBills.isNotEmpty()) {
            CustomText(text = stringResource(R.string.title_recent),
                modifier = Modifier.padding(12.dp)
                )
            LazyColumn{
                // No key lambda is given, so rows are identified by their position in recentBills.
                items(recentBills){ history->
                    // The operator is detected from the bill id to show its icon
                    val operator = history.billId?.let { operators.detectOperator(it) }
                    CustomCard(
                        modifier = Modifier.padding(vertical = 2.dp)
                            .clickable { onItemClick(history) }
                    ) {
                        Row(
                            modifier = Modifier.padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                           // A null billId, or no matching operator, drops both the icon and its
                           // circular background. The 8 dp spacer after it still separates the
                           // name from the row's start.
                           operator?.let {
                               // The circle uses the operator's backgroundColor passed through
                               // mixColors with white, or the theme's surface color if that value
                               // is missing or toColor yields null. The 2 dp padding applied after
                               // the background keeps the image inset within the circle. udp_icon
                               // shows while Glide loads.
                               GlideImage(
                                   model = it.icon,
                                   contentDescription = null,
                                   modifier = Modifier.size(24.dp)
                                       .background(color = it.backgroundColor
                                           ?.toColor()
                                           ?.let { color -> mixColors(color, Color.White) }
                                           ?: MaterialTheme.colorScheme.surface
                                           , shape = CircleShape)
                                       .padding(2.dp),
                                   contentScale = ContentScale.Crop,
                                   loading = placeholder(R.drawable.udp_icon)
                               )
                           }
                            Spacer(modifier = Modifier.width(8.dp))
                            CustomText(
                                text = history.name ?: stringResource(R.string.unknown)
                            )
                            // This weighted spacer takes all remaining width, pushing the bill id
                            // to the row's end.
                            Spacer(modifier = Modifier.weight(1f))
                            // A missing bill id is shown as an empty text.
                            CustomText(history.billId ?: "" )
                        }
                    }
                }
            }
        }
    }

}
