/*
 * Renders one selected PaymentMethodItem inside a Column, using a fixed icon and label and an
 * empty click lambda.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.briritia.app.R

@Composable
fun PaymentMethodItemSample() {
    Column {
        PaymentMethodItem(
            iconRes = R.drawable.mbtn_firaz,
            isSelected = true,
            label = "کیف پول"
        ) {}
    }
}
