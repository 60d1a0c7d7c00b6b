/*
 * Chooses the leading icon for a number input field from its NumberType. Card numbers show a
 * BankIcon built from the current value. CVV2 and OTP fields show fixed icons tinted with
 * onBackground. Mobile numbers show a contacts icon whose taps go to onContactClick. Every other
 * type draws nothing.
 */
package com.briritia.app.ui.component.number_input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.custom.NumberType

@Composable
fun NumberInputLeadingIcon(
    numberType: NumberType,
    value: String?,
    onContactClick: () -> Unit
) {
    when (numberType) {
        NumberType.CARD_NUMBER -> {
            // A null value shows no icon, so the card field has no leading icon until it holds
            // text.
            value?.let {
                BankIcon(it)
            }
        }

        NumberType.CVV2 -> {
            Icon(
                painter = painterResource(R.drawable.ic_cvv2),
                contentDescription = "CVV2",
                modifier = Modifier.padding(horizontal = 4.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }

        NumberType.MOBILE_PHONE_NUMBER -> {
            Icon(
                painter = painterResource(R.drawable.ic_contact),
                contentDescription = "Contacts",
                modifier = Modifier
                    .clickable {
                        onContactClick()
                    }
                    .padding(horizontal = 4.dp),
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }

        NumberType.OTP_CARD_TO_CARD -> {
            Icon(
                painter = painterResource(R.drawable.ic_otp),
                contentDescription = "OTP",
                modifier = Modifier.padding(horizontal = 4.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }

        else -> {
        }
    }
}
