/*
 * Shows a modal bottom sheet where the user types a mobile phone number and confirms it, reporting
 * the outcome as OfflineServicesEvent values. EnterPhoneNumberBottomSheet maps the sheet's
 * callbacks to events, while EnterNumberBottomSheetContent keeps the typed number and its validity
 * as local Compose state. Pressing OK emits PhoneNumberConfirmed with the text and then
 * PhoneNumberDismissed. Closing the sheet any other way emits only PhoneNumberDismissed.
 */
package com.briritia.app.ui.offline_services.enter_phone_number

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun EnterPhoneNumberBottomSheet(
    modifier: Modifier = Modifier,
    onEvent: (OfflineServicesEvent) -> Unit
){
    // With skipPartiallyExpanded false, the sheet may also rest at a half-open height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // Swiping down or tapping outside ends here, so the parent gets a dismissal with no number.
    ModalBottomSheet(
        onDismissRequest = {
            onEvent(OfflineServicesEvent.PhoneNumberDismissed)
        },
        modifier = modifier,
        sheetState = sheetState,
    ){
        EnterNumberBottomSheetContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            onConfirm = {
                        onEvent(OfflineServicesEvent.PhoneNumberConfirmed(phoneNumber = it))
            },
            onDismiss = {
             onEvent(OfflineServicesEvent.PhoneNumberDismissed)
            },
        )
    }
}


@Composable
fun EnterNumberBottomSheetContent(
    modifier: Modifier = Modifier,
    onConfirm: (phoneNumber: String) -> Unit = {},
    onDismiss: () -> Unit = {}
){
    // Both values are remembered only while the content stays composed, so a newly shown sheet
    // starts from an empty number.
    var phoneNumber by remember { mutableStateOf("") }
    // Starts true, so OK is enabled until NumberTextInput first reports a result through
    // onValidationChange.
    var isNumberValid by remember {mutableStateOf(true)}
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NumberTextInput(
            modifier = modifier,
            value = phoneNumber,
            onValueChange = {phoneNumber = it},
            numberType = NumberType.MOBILE_PHONE_NUMBER,
            onValidationChange = {
                isNumberValid = it
            }
        )
        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 4.dp,
                    vertical = 8.dp
                ),
            text = stringResource(R.string.ok),
            onClick = {
                      onConfirm(phoneNumber)
                      onDismiss()
            },
            enabled = isNumberValid
        )
    }
}

@LightAndDarkPreview
@Composable
private fun EnterNumberBottomSheetPreview(){
    JiringTheme {
        // The default no-op callbacks let the content render without an event handler.
        EnterNumberBottomSheetContent()
    }
}
