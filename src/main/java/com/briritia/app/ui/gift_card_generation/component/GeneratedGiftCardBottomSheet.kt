/*
 * Shows a generated gift card's details inside a modal bottom sheet. It builds an ordered map from
 * localized labels to card values, then draws one KeyValueItem row for each entry whose value is
 * non-null. Only the gift code row gets a copy button, picked by comparing each label with the
 * resolved gift-code string. The caller decides when the sheet is shown, and onDismiss runs when
 * the sheet requests dismissal.
 */
package com.briritia.app.ui.gift_card_generation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.pre_receipt.component.KeyValueItem
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.formatPersianDate

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are marked
 * experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeneratedGiftCardBottomSheet(
    modifier: Modifier = Modifier,
    giftCard: GeneratedGiftCard,
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-height step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This string is resolved once so it can serve both as a map key and as the test for the copy
    // button.
    val giftCodeKey = stringResource(R.string.gift_card_code)
    // mapOf keeps insertion order, so rows appear in this order. If two labels resolve to the same
    // text, the later entry replaces the earlier one. A null date stays null through let, so its
    // row is hidden.
    val itemKeyValues = mapOf(
        stringResource(R.string.sourde_mobile_number) to giftCard.normalizedSourdeMobile,
        stringResource(R.string.mobile_number) to giftCard.normalizedDestMobile,
        stringResource(R.string.prop_of_payment) to giftCard.destName,
        stringResource(R.string.payment_amount) to stringResource(
            R.string.toman_amount,
            CurrencyFormatter.formatCurrency(giftCard.amount.toString(), withToman = false)
        ),
        stringResource(R.string.issuance_date) to giftCard.creationDate?.let { formatPersianDate(it) },
        stringResource(R.string.expire_date) to giftCard.expirationDate?.let { formatPersianDate(it) },
        stringResource(R.string.gift_card_serial) to giftCard.serial,
        giftCodeKey to giftCard.pinCode,
        stringResource(R.string.status) to stringResource(
            if (giftCard.isRedeemed == true) R.string.redeemed else R.string.not_redeemed
        ),
    )

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        CustomCard {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows with null values are skipped. The amount and status rows are always
                // strings, so they always appear.
                itemKeyValues.forEach { (key, value) ->
                    value?.let {
                        KeyValueItem(
                            key = key,
                            value = it,
                            showCopyButton = key == giftCodeKey
                        )
                    }
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun GeneratedGiftCardBottomSheetPreview() {
    // The preview renders only the theme, with no sample card inside.
    JiringTheme {
    }
}
