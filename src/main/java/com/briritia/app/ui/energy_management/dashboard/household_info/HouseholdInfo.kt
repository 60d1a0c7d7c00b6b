/*
 * Renders a scrollable household summary from an optional HouseholdInfoResponse: a member-count
 * card, a row of two equal-width electricity and gas cards, the household head card, and a civil
 * registration note with a button. Each value is read through safe calls, so a null response or
 * field shows an empty string instead of failing. The button click is passed straight to the
 * caller's navigateToCivilRegistration callback. A private preview wraps the screen in JiringTheme
 * with sample data.
 */
package com.briritia.app.ui.energy_management.dashboard.household_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.energy_management.response.HouseholdInfoResponse
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.energy_management.component.InfoCard
import com.briritia.app.ui.energy_management.dashboard.household_info.component.HouseholdCard
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun HouseHoldInfo(
    response: HouseholdInfoResponse?,
    modifier: Modifier = Modifier,
    navigateToCivilRegistration: () -> Unit,
) {
    // verticalScroll comes before padding, so the 8dp padding lies inside the scrolled content and
    // moves with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        InfoCard(
            title = stringResource(R.string.number_of_members),
            value = response?.householdSize?.let {
                // The formatted string is built only when householdSize is non-null; otherwise the
                // elvis yields "" and the card shows a blank value.
                stringResource(R.string.with_members_, it)
            } ?: "",
            iconRes = R.drawable.ic_person_standing,
            containerColor = Color(0xFF2196F3)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both cards use weight(1f), so they split the row width left after the 16dp gap
            // evenly.
            InfoCard(
                title = stringResource(R.string.electricity_this_month),
                value = response?.energyThresholdsDto?.electricity?.let {
                    // The electricity threshold is formatted only when both energyThresholdsDto
                    // and electricity are present; a null at either step gives "".
                    stringResource(R.string.kwh_, it)
                } ?: "",
                iconRes = R.drawable.ic_usage,
                containerColor = Color(0xFF4CAF50),
                modifier = Modifier.weight(1f)
            )
            // Gas follows the same null rule as electricity, using the cubic-meter format string.
            InfoCard(
                title = stringResource(R.string.gas_this_month),
                value = response?.energyThresholdsDto?.gas?.let { stringResource(R.string.cubic_meter_, it) }
                    ?: "",
                iconRes = R.drawable.ic_gas,
                containerColor = Color(0xFFFF9800), // Orange
                modifier = Modifier.weight(1f)
            )
        }

        // householdHeadDto is passed as is, so a null response forwards null to HouseholdCard
        // rather than a default object.
        HouseholdCard(response?.householdHeadDto)

        CustomText(
            text = stringResource(R.string.civil_registration_desc),
            modifier = Modifier.padding(8.dp)
        )
        // fillMaxWidth is applied before the horizontal padding, so the button spans the column
        // width minus 12dp on each side.
        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            text = stringResource(R.string.civil_registration),
            onClick = navigateToCivilRegistration
        )
    }
}

@LightAndDarkPreview
@Composable
private fun HouseholdInfoPreview() {
    // The theme wrapper supplies the app's colors and typography to the screen, which gets the
    // sample response and a no-op navigation callback.
    JiringTheme {
        HouseHoldInfo(
            HouseholdInfoResponse.sample,
            navigateToCivilRegistration = {}
        )
    }
}
