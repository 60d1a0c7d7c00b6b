/*
 * Shows one energy type's wallet details in a modal bottom sheet: a balance card on top and a
 * scrollable list of deposit cards below it. EnergyWalletDetailsBottomSheet only hosts
 * EnergyWalletDetailsContent in a fully expanded sheet. The content picks its title and unit
 * strings from the energy type and reads the balance and deposits from the nullable response. It
 * passes each deposit to DepositCard, whose background is chosen by the deposit's position in the
 * list. DepositCard builds four label and value rows through two DepositLine overloads, one for
 * plain strings and one for annotated strings with the unit in smaller type.
 */
package com.briritia.app.ui.energy_management.dashboard.energy_wallet.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briritia.app.R
import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType
import com.briritia.app.ui.theme.JiringTheme

/**
 * Background colours for deposit cards, cycled by list index, so with three entries the fourth
 * deposit (index 3) reuses the first colour because 3 % 3 = 0. The list must never be empty, or
 * the modulo in EnergyWalletDetailsContent divides by zero.
 */
internal val depositCardColors = listOf(
    Color(0xFFFFD6D6),
    Color(0xFFFFF6CC),
    Color(0xFFDFF5E1)
)

/**
 * One fixed text colour for the deposit cards, applied both as the card's content colour and to
 * every DepositLine text, whatever the light or dark theme.
 */
private val depositTextColor = Color(0xFF212121)

/**
 * Renders one deposit as four rows. A missing date shows as empty text and a missing amount as 0,
 * so a null remainingAmount reads as "0 " followed by the unit.
 */
@Composable
private fun DepositCard(
    deposit: WalletDetailsResponse.Deposit,
    unit: String,
    backgroundColor: Color
) {
    CustomCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = backgroundColor,
        contentColor = depositTextColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DepositLine(stringResource(R.string.deposit_date), deposit.depositDate.orEmpty())
            DepositLine(stringResource(R.string.expiry_date), deposit.expiryDate.orEmpty())
            DepositLine(
                label = stringResource(R.string.initial_amount),
                value = buildAnnotatedString {
                    // The trailing space keeps the number apart from the unit, which is appended
                    // next in a 12sp span.
                    append("${deposit.initialAmount ?: 0} ")
                    withStyle(SpanStyle(fontSize = 12.sp)) {
                        append(unit)
                    }
                }
            )
            DepositLine(
                label = stringResource(R.string.remaining_amount),
                value = buildAnnotatedString {
                    append("${deposit.remainingAmount ?: 0} ")
                    withStyle(SpanStyle(fontSize = 12.sp)) {
                        append(unit)
                    }
                }
            )
        }
    }
}

/**
 * Plain-string row: the label sits at the left, and SpaceBetween pushes the value to the right
 * edge.
 */
@Composable
private fun DepositLine(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        CustomText(
            text = label,
            style = MaterialTheme.typography.bodySmall,
            color = depositTextColor
        )
        CustomText(
            text = value,
            style = MaterialTheme.typography.bodySmall,
            color = depositTextColor
        )
    }
}

/**
 * Same layout as the String overload, but it takes an AnnotatedString so the smaller unit span
 * survives. Any change to one row layout should be mirrored in the other overload.
 */
@Composable
private fun DepositLine(label: String, value: androidx.compose.ui.text.AnnotatedString) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        CustomText(
            text = label,
            style = MaterialTheme.typography.bodySmall,
            color = depositTextColor
        )
        CustomText(
            text = value,
            style = MaterialTheme.typography.bodySmall,
            color = depositTextColor
        )
    }
}

/**
 * Public entry point. The caller owns visibility and must stop showing the sheet when onDismiss
 * fires, which ModalBottomSheet triggers on a swipe down or a tap outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnergyWalletDetailsBottomSheet(
    modifier: Modifier = Modifier,
    energyType: EnergyType,
    walletDetails: WalletDetailsResponse?,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surfaceBright
    ) {
        EnergyWalletDetailsContent(
            energyType = energyType,
            walletDetails = walletDetails
        )
    }
}

/**
 * Stateless content that derives everything from its two arguments. A null walletDetails still
 * renders the title, a zero balance and an empty list.
 */
@Composable
internal fun EnergyWalletDetailsContent(
    energyType: EnergyType,
    walletDetails: WalletDetailsResponse?
) {
    // Any energy type other than ELECTRICITY falls through to the gas title and gas unit.
    val title = stringResource(
        if (energyType == EnergyType.ELECTRICITY) R.string.electricity_wallet_details else R.string.gas_wallet_details
    )
    val unit = stringResource(
        if (energyType == EnergyType.ELECTRICITY) R.string.electricity_unit else R.string.gas_unit
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium
        )

        // The balance card uses fixed colours that do not follow the theme.
        CustomCard(
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color(0xFF2196F3),
            contentColor = Color.White
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows 0 when either the response or its balance is null.
                val balance = walletDetails?.balance ?: 0
                CustomText(
                    text = stringResource(R.string.current_balance),
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.White
                )

                CustomText(
                    text = buildAnnotatedString {
                        append("$balance ")
                        withStyle(SpanStyle(fontSize = 14.sp)) {
                            append(unit)
                        }
                    },
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.White
                )
            }
        }

        // Only the deposit list is lazy. The title and balance card stay above it in the outer
        // Column, and the bottom padding keeps the last card off the sheet's lower edge.
        LazyColumn(
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null deposit list becomes an empty one, so no cards and no placeholder are shown.
            val deposits = walletDetails?.deposits.orEmpty()
            // The index is used only to cycle the card background colour.
            itemsIndexed(deposits) { index, deposit ->
                DepositCard(
                    deposit = deposit,
                    unit = unit,
                    backgroundColor = depositCardColors[index % depositCardColors.size]
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun EnergyWalletDetailsContentPreview() {
    JiringTheme {
    }
}
