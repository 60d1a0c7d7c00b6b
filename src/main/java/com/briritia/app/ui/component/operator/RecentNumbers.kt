/*
 * Shows a bold recent-number heading above a lazily built list of recent phones, and passes the
 * number of any tapped row back to the caller. The Column stacks the heading over the LazyColumn,
 * which reads recentPhones by index and hands each entry to RecentPhoneItem along with the
 * operator list.
 */
package com.briritia.app.ui.component.operator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.domain.model.RecentPhone
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.component.RecentPhoneItem
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun RecentNumbers(
    modifier: Modifier = Modifier,
    list: List<OperatorDto>? = emptyList(),
    recentPhones: List<RecentPhone>,
    onRecentNumberClicked: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.recent_number) + ":",
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 12.dp),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )

        LazyColumn(modifier = Modifier.padding(4.dp)) {
            items(
                count = recentPhones.size,
                key = { index -> "${index}_${recentPhones[index].number}" }) { index ->
                val item = recentPhones[index]
                RecentPhoneItem(
                    modifier = Modifier.padding(vertical = 4.dp),
                    onClick = {
                        onRecentNumberClicked(item.number)
                    },
                    operators = list,
                    item = item
                )
            }
        }
    }
}

/**
 * Renders light and dark themes with no phones, so only the heading appears; the empty trailing
 * lambda is the click callback.
 */
@PreviewLightDark
@Composable
private fun RecentNumbersPreview() {
    JiringTheme {
        RecentNumbers(
            recentPhones = emptyList(),
        ) {

        }
    }
}
