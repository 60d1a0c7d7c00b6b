/*
 * Feeds CustomRadioGroup the title resource of every CarStatusInquiryType entry, in declaration
 * order, with the booklet-number entry preselected and selection callbacks ignored.
 */
package com.briritia.app.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R
import com.briritia.app.ui.car_service.car_status_screen.CarStatusInquiryType

object CustomRadioGroupPreview {
    @Composable
    fun Content() {
        CustomRadioGroup(
            radioGroupTitle = stringResource(R.string.terminal_type),
            typeStringResList = CarStatusInquiryType.entries.map { it.titleId },
            selectedType = CarStatusInquiryType.BOOKLET_NUMBER.titleId,
            onTypeSelected = ::noOpIndexAction
        )
    }

    /**
     * Takes the chosen index and discards it.
     */
    private fun noOpIndexAction(index: Int) = Unit
}
