/*
 * Composable lambda rendering RecentNumbers from sample data: each RecentNumber is converted with
 * toRecentPhone, the operators are the sample list, and clicks do nothing.
 */
package com.briritia.app.ui.component.operator

import androidx.compose.runtime.Composable

import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.RecentNumber

internal val recentNumbersSample: @Composable () -> Unit = {
    RecentNumbers(
        recentPhones = RecentNumber.sampleData.map { it.toRecentPhone() },
        list = OperatorDto.sampleData,
        onRecentNumberClicked = {}
    )
}
