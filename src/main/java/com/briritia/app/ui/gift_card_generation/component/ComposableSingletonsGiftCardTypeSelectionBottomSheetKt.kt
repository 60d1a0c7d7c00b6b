/*
 * Holds reassignable composables for the gift card type selection sheet: a header for lazy list
 * content and a sample sheet given no data.
 */
package com.briritia.app.ui.gift_card_generation.component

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

object ComposableSingletonsGiftCardTypeSelectionBottomSheetKt {
    // Sticky header shown above the gift card type list
    internal var selectOptionsHeader: @Composable LazyItemScope.() -> Unit = {
        CustomText(
            stringResource(R.string.label_for_select_options),
            Modifier.fillMaxWidth().padding(8.dp),
            style = MaterialTheme.typography.titleSmall
        )
    }

    /**
     * Calls the sheet with an empty list and two callbacks that do nothing.
     */
    internal var emptyTypeSelectionSample: @Composable () -> Unit = {
        GiftCardTypeSelectionBottomSheet(
            emptyList(),
            {},
            {}
        )
    }
}
