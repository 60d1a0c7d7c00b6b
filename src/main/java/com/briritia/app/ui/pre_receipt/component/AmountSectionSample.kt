/*
 * Renders AmountSection with a fixed amount of 1000000 and the toman label from string resources.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R

@Composable
fun AmountSectionSample() {
    AmountSection(amount = 1000000L, message = stringResource(id = R.string.label_toman))
}
