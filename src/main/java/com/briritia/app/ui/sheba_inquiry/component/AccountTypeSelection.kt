/*
 * Shows a radio group for picking an AccountType. The selection is held by the caller and flows
 * back only through onAccountTypeChange.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.briritia.app.R
import com.briritia.app.ui.component.button.CustomRadioGroup

/**
 * Deposit/loan choice; each AccountType's titleId is both the button label and its value.
 */
@Composable
fun AccountTypeSelection(
    modifier: Modifier = Modifier,
    accountType: AccountType,
    onAccountTypeChange: (AccountType) -> Unit,
) {
    // A tapped titleId maps back to the first entry with that id, so entries sharing an id resolve
    // to the earlier one.
    CustomRadioGroup(
        modifier = modifier,
        radioGroupTitle = stringResource(R.string.account_type),
        typeStringResList = AccountType.entries.map { it.titleId },
        selectedType = accountType.titleId,
        onTypeSelected = { titleId -> onAccountTypeChange(AccountType.entries.first { it.titleId == titleId }) }
    )
}
