/*
 * Draws the localized charge-type heading as large-title text, padded by 12 dp on every side.
 */
package com.briritia.app.ui.offline_services.select_charge_type

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

object ChargeTypeItemLambda {
    @Composable
    operator fun invoke(item : LazyItemScope) {
        CustomText(
            stringResource(R.string.charge_type),
            Modifier.padding(12.dp), style = MaterialTheme.typography.titleLarge
        )
    }
}
