/*
 * Shows the household head in a purple card: a header row with an icon and a title, then a name
 * line and a national code line. Each line keeps its label even when data is missing, so the card
 * keeps the same shape.
 */
package com.briritia.app.ui.energy_management.dashboard.household_info.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.energy_management.response.HouseholdHead
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LoadingGlassyIcon

/**
 * The household head's name and national code. A null head, or a missing field, shows empty text
 * after its label, as the other household cards do.
 */
@Composable
fun HouseholdCard(householdHead: HouseholdHead?, modifier: Modifier = Modifier) {
    // fillMaxWidth is added to the caller's modifier, so the card spans the width whatever is
    // passed in.
    CustomCard(modifier = modifier.fillMaxWidth(), containerColor = Color(0xFF9C27B0), contentColor = Color.White) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                LoadingGlassyIcon(R.drawable.ic_person_standing)
                Spacer(modifier = Modifier.width(8.dp))
                CustomText(
                    text = stringResource(R.string.household_head),
                    style = MaterialTheme.typography.titleSmall,
                    color = Color.White
                )
            }
            // listOfNotNull drops missing parts before joining. With only a first name the line
            // shows that name with no trailing space, and with a null head or both names null it
            // shows nothing after the label. An empty first name is not dropped, so it still
            // leaves a leading space.
            CustomText(
                text = "${stringResource(R.string.name)}: ${listOfNotNull(householdHead?.firstName, householdHead?.lastName).joinToString(" ")}",
                color = Color.White
            )
            // A null head or a null nationalId both give empty text after the label.
            CustomText(
                text = "${stringResource(R.string.national_code)}: ${householdHead?.nationalId ?: ""}",
                color = Color.White
            )
        }
    }
}
