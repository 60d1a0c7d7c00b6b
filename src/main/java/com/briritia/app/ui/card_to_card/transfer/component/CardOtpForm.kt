/*
 * Renders the card-to-card transfer's verification step: CVV2 and OTP inputs beside an OTP request
 * button, plus a switch for saving the destination card. Every shown value is read from
 * CardToCardTransferState and every edit leaves through a callback, so the caller owns and updates
 * the state. An SMS listener is started with the origin bank's OTP regex and handed onOtpChanged,
 * the same callback the OTP field uses. The remainingTime countdown picks between outline styling
 * while time remains and timerColor once it runs out.
 */
package com.briritia.app.ui.card_to_card.transfer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferState
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomSwitch
import com.briritia.app.ui.component.number_input.numberTextFieldColors
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.sms.SmsReader
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun CardOtpForm(
    modifier: Modifier = Modifier,
    state: CardToCardTransferState,
    onCvv2Changed: (String) -> Unit,
    onOtpChanged: (String) -> Unit,
    onRequestOtpClicked: () -> Unit,
    onSaveDestinationCardChanged: (Boolean) -> Unit,
    remainingTime: State<Long>,
    timerSize: Dp = 60.dp,
    timerColor: Color = MaterialTheme.colorScheme.primary,
) {
    // Because it receives onOtpChanged directly, an OTP it reports takes the same path into state
    // as one typed into the OTP field.
    SmsReader.StartOtpSmsListener(state.originBankOtpRegex,onOtpChanged)
    // Reading remainingTime.value here subscribes this composable to the countdown. The boolean is
    // recomputed only when that value changes, and anything at or below zero counts as expired: 5
    // gives true, 0 gives false.
    val hasRemainingTime = remember(remainingTime.value) { remainingTime.value > 0 }
    // While time remains the border is the outline color at 30% alpha; at zero both border and
    // text switch to timerColor.
    val borderColor = if (hasRemainingTime)
        MaterialTheme.colorScheme.outline.copy(alpha = 0.3f) else
        timerColor
    val textColor = if (hasRemainingTime)
        MaterialTheme.colorScheme.outline else
        timerColor


    CustomCard(modifier, shape = RoundedCornerShape(16.dp)) {
        // IntrinsicSize.Min fixes the row height to its children's minimum intrinsic height, so
        // the fields column and OtpButton are measured against one shared height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weights are relative, .67 here against .45 for the button, a total of 1.12. The
            // fields therefore get about 60% of the row width and the button about 40%.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(.67f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Transparent container colors let the card's own background show behind both
                // inputs.
                NumberTextInput(
                    value = state.cvv2,
                    onValueChange = onCvv2Changed,
                    numberType = NumberType.CVV2,
                    keyboardType = KeyboardType.NumberPassword,
                    colors = numberTextFieldColors().copy(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                NumberTextInput(
                    value = state.otp,
                    onValueChange = onOtpChanged,
                    numberType = NumberType.OTP_CARD_TO_CARD,
                    keyboardType = KeyboardType.NumberPassword,
                    colors = numberTextFieldColors().copy(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent
                    )
                )
            }

            // Arguments are positional, so their order must match OtpButton's parameter order
            // exactly.
            OtpButton(
                Modifier.weight(.45f),
                borderColor,
                hasRemainingTime,
                timerColor,
                textColor,
                remainingTime,
                timerSize,
                state.isOtpLoading,
                onRequestOtpClicked
            )

        }

        // The switch is controlled: checked comes from state, so a toggle shows no change until
        // the caller updates state.saveDestinationCard.
        CustomSwitch(
            modifier = Modifier.padding(horizontal = 12.dp),
            title = stringResource(R.string.save_destination_card),
            checked = state.saveDestinationCard,
            onCheckedChange = onSaveDestinationCardChanged
        )
    }
}

@LightAndDarkPreview
@Composable
private fun CardOtpFormPreview() {
    JiringTheme {

    }
}
