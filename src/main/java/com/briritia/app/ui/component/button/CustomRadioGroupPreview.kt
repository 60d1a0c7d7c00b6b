package com.briritia.app.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R
import com.briritia.app.ui.car_service.car_status_screen.CarStatusInquiryType

object CustomRadioGroupPreview {
    @Composable
    fun Content() {
        CustomRadioGroup(
            title = stringResource(R.string.terminal_type),
            options = CarStatusInquiryType.entries.map { it.titleId },
            selectedOption = CarStatusInquiryType.BOOKLET_NUMBER.titleId,
            onSelectOption = ::noOpIndexAction
        )
    }

    private fun noOpIndexAction(index: Int) = Unit
}
