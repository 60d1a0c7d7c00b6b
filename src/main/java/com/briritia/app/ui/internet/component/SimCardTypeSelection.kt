/*
 * Maps the SimCardType enum onto a radio group keyed by string resource ids. The options are every
 * entry's nameResId in declaration order, and the chosen id is mapped back to its entry before it
 * reaches onTypeSelected.
 */
package com.briritia.app.ui.internet.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.briritia.app.R
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.ui.component.button.CustomRadioGroup

/**
 * Prepaid/permanent choice; each SimCardType's nameResId is both the button label and its value.
 */
@Composable
fun SimCardTypeSelection(
    modifier: Modifier = Modifier,
    selectedType: SimCardType?,
    onTypeSelected: (SimCardType) -> Unit,
) {
    // With no selection the group receives 0, which matches none of the option ids. If two entries
    // shared a nameResId, first would always return the earlier one.
    CustomRadioGroup(
        modifier = modifier,
        radioGroupTitle = stringResource(R.string.sim_card_type_description),
        typeStringResList = SimCardType.entries.map { it.nameResId },
        selectedType = selectedType?.nameResId ?: 0,
        onTypeSelected = { nameResId -> onTypeSelected(SimCardType.entries.first { it.nameResId == nameResId }) }
    )
}
