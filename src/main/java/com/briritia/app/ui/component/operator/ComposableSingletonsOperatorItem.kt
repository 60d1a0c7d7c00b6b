/*
 * Composable lambda rendering OperatorItem with the first sample operator; first() throws if
 * sampleData is empty.
 */
package com.briritia.app.ui.component.operator

import androidx.compose.runtime.Composable

import com.briritia.app.data.remote.operator.response.OperatorDto

internal val operatorItemSample: @Composable () -> Unit = {
    OperatorItem(
        operator = OperatorDto.sampleData.first()
    )
}
