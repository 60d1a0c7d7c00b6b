/*
 * Draws the gift-card top-up form: a centered title, a description, a gift-code field with a
 * scanner icon, and a submit button. It keeps no state of its own. The field shows state.giftCode
 * and reports each edit, validity change, scanner tap and submission to the caller as a
 * WalletEvent through onEvent. Submission depends on state.isGiftCodeValid, so the caller must
 * update it from GiftCodeValidationChanged events before the button or the keyboard Done action
 * can submit.
 */
package com.briritia.app.ui.wallet.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.wallet.WalletEvent
import com.briritia.app.ui.wallet.WalletState
import com.briritia.app.util.bounceClick

/**
 * Both the Done key and the button send SubmitGiftCode. The Done handler reads isGiftCodeValid
 * from the state captured at the latest recomposition, so it submits only after the caller has fed
 * a true validity back into state.
 */
@Composable
fun GiftCard(state: WalletState, onEvent: (WalletEvent) -> Unit) {
    CustomCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            CustomText(
                text = stringResource(R.string.topup_giftcard_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(12.dp))

            CustomText(
                text = stringResource(R.string.topup_giftcard_description)
            )

            // The scanner icon in the field's trailing slot sends ScannerClicked through
            // bounceClick. Because padding comes after border in the modifier chain, the 24dp icon
            // sits 4dp inside its rounded outline.
            Spacer(modifier = Modifier.height(8.dp))

            // Gift Code Input + QR scanner icon trailing
            NumberTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = state.giftCode,
                onValueChange = { code -> onEvent(WalletEvent.GiftCodeChanged(code)) },
                numberType = NumberType.GIFT_CODE,
                onValidationChange = { isValid -> onEvent(WalletEvent.GiftCodeValidationChanged(isValid)) },
                onDone = { if (state.isGiftCodeValid) onEvent(WalletEvent.SubmitGiftCode) },
                imeAction = ImeAction.Done,
                trailingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_qr_code_scanner),
                        contentDescription = "Scanner",
                        modifier = Modifier
                            .bounceClick { onEvent(WalletEvent.ScannerClicked) }
                            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(12.dp))
                            .padding(4.dp)
                            .size(24.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            )

            // The button is disabled while isGiftCodeValid is false, which matches the Done-key
            // check, so neither path submits an invalid code. The button's onClick does no check
            // of its own.
            Spacer(modifier = Modifier.height(12.dp))

            // Submit Button
            CustomButton(
                text = stringResource(R.string.topup_giftcard_button),
                onClick = { onEvent(WalletEvent.SubmitGiftCode) },
                enabled = state.isGiftCodeValid,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Previews the card in light and dark themes with a default WalletState, whose giftCode and
 * isGiftCodeValid defaults decide whether the button appears enabled.
 */
@PreviewLightDark
@Composable
private fun GiftCardPreview() {
    JiringTheme {
        GiftCard(
            state = WalletState(),
            onEvent = {}
        )
    }
}
