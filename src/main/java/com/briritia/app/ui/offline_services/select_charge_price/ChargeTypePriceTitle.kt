/*
 * Supplies a heading for a lazy list: as a LazyItemScope extension it can be passed as item
 * content, and it draws the label_select_charge_price string with 12 dp padding on all sides in
 * the theme's titleLarge style.
 */
package com.briritia.app.ui.offline_services.select_charge_price

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

val ChargeTypePriceTitle: @Composable LazyItemScope.() -> Unit = {
    CustomText(
        stringResource(id = R.string.label_select_charge_price),
        modifier = Modifier.padding(12.dp),
        style = MaterialTheme.typography.titleLarge
    )
}
