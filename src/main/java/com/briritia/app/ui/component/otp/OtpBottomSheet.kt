/*
 * Shows a modal bottom sheet where the user enters a one-time code, with a title, a numeric input
 * and a confirm button. The caller owns all state: it passes the current code and whether
 * confirming is allowed, and gets each change back through onOtpChanged. Typed input and optional
 * SMS auto-fill both go through that same callback, so the caller handles them alike. When the
 * caller enables the button, the soft keyboard is hidden. Confirm and dismiss are passed straight
 * to the caller's callbacks.
 */
package com.briritia.app.ui.component.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.sms.SmsReader

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height instead of half-height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtpBottomSheet(
    otp: String,
    onOtpChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isConfirmButtonEnabled: Boolean,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    title: String = stringResource(id = R.string.enter_otp),
    confirmButtonText: String = stringResource(id = R.string.verify),
    numberType: NumberType = NumberType.OTP_TRAFFIC_FINE,
    showSmsListener: Boolean = true,
    phoneNumber: String? = null
) {
    // The controller can be null when no software keyboard is available, which is why the hide
    // call below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    
    // Auto-fill OTP from SMS
    if (showSmsListener) {
        // The listener is composed only while showSmsListener is true, so setting it to false
        // removes it from composition.
        SmsReader.StartOtpSmsListener(
            otpRegex = null,
            onOtpReceived = onOtpChanged
        )
    }
    
    // Keyed on the flag, so the effect re-runs each time it changes. It hides the keyboard only
    // when the flag is or becomes true; going back to false does not reopen it.
    LaunchedEffect(isConfirmButtonEnabled) {
        if (isConfirmButtonEnabled) {
            keyboardController?.hide()
        }
    }

    // A swipe down, an outside tap or the back button calls onDismiss. The sheet only goes away if
    // the caller stops composing it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        sheetState = state
    ) {
        ElevatedCard(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            colors = CardDefaults.elevatedCardColors(
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground
            ),
            elevation = CardDefaults.elevatedCardElevation(),
        ) {
            // imePadding keeps the input and button above the keyboard while it is open.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .imePadding(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomText(
                    title,
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The field shows only the otp value, so a typed digit appears only after the
                // caller feeds it back through otp.
                NumberTextInput(
                    modifier = Modifier,
                    value = otp,
                    onValueChange = onOtpChanged,
                    numberType = numberType
                )
                Spacer(modifier = Modifier.height(16.dp))
                CustomButton(
                    text = confirmButtonText,
                    onClick = onConfirm,
                    enabled = isConfirmButtonEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    textStyle = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
