/*
 * Draws the full-width title shown above the bank list, using the localized select_bank string in
 * the titleSmall style with an 8 dp inset.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

/**
 * Declared as an extension on LazyItemScope, so it can be called only from inside a lazy list item
 * or header block. The padding follows fillMaxWidth, so the inset sits inside the full-width
 * bounds.
 */
@Composable
fun LazyItemScope.BankSelectionStickyHeader() {
    CustomText(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        text = stringResource(R.string.select_bank),
        style = MaterialTheme.typography.titleSmall,
    )
}
