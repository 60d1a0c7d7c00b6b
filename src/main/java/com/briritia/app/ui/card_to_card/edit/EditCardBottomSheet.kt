/*
 * Shows a modal bottom sheet for editing one saved bank card: renaming it, making it the default
 * card or deleting it. EditCardBottomSheet connects a view model's event flow and state to the
 * stateless EditCardContent, which sends each user action back as an EditCardEvent through
 * onEvent. The card being edited is held in a local MutableState. The name field writes into it,
 * and a DefaultCardSucceed event replaces it. Successful deletes and renames are reported to the
 * caller through onCardEdited, and the confirm button's enabled state is derived from the local
 * copy.
 */
package com.briritia.app.ui.card_to_card.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.R
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.card_to_card.component.BankCardItem
import com.briritia.app.ui.component.CustomDialog
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.dimIf

import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditCardBottomSheet(
    viewModel: EditCardViewModel = hiltViewModel(),
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    bankCard: BankCardInfo,
    onDismiss: () -> Unit,
    onCardEdited: () -> Unit
) {
    // The card is copied only on first composition because remember has no key, so a new bankCard
    // argument is ignored while the sheet stays composed. Name edits live only in this copy until
    // confirm is pressed.
    val bankCardInfo = remember { mutableStateOf(bankCard) }
    // Keying on Unit starts collection once for the sheet's lifetime and cancels it when the sheet
    // leaves composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is EditCardViewModel.UiEvent.DefaultCardSucceed -> {
                    // This replaces the whole card, so any name typed but not yet confirmed is
                    // overwritten by the name carried in the event.
                    bankCardInfo.value = event.bankCardInfo
                }

                // Neither success branch closes the sheet itself; dismissing or refreshing is left
                // to the caller's onCardEdited.
                EditCardViewModel.UiEvent.DeleteCardSucceed -> {
                    onCardEdited.invoke()
                }

                EditCardViewModel.UiEvent.UpdateCardNameSucceed -> {
                    onCardEdited.invoke()
                }
            }
        }
    }

    // The state is passed as a State object rather than its value, so the reads of state.value
    // happen inside EditCardContent.
    EditCardContent(
        bankCardInfo = bankCardInfo,
        onEvent = viewModel::onEvent,
        sheetState = state,
        onDismiss = onDismiss,
        state = viewModel.state.collectAsStateWithLifecycle(),
    )

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditCardContent(
    bankCardInfo: MutableState<BankCardInfo>,
    onEvent: (EditCardEvent) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    state: State<EditCardState>
) {
    // Whether the delete dialog is visible is kept local to this content and starts out hidden
    // each time it enters composition.
    val deleteConfirmDialog = remember { mutableStateOf(false) }
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetState = sheetState,
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CustomText(
                    text = stringResource(R.string.label_edit_card),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Spacer(Modifier.height(16.dp))

            // The Box stacks its children, so the spinner added below is drawn centred on top of
            // the dimmed card while loading.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
            ) {
                BankCardItem(
                    modifier = Modifier
                        .dimIf(state.value.isLoading),
                    cardInfo = bankCardInfo.value,
                    showStarIcon = true,
                    showDeleteIcon = true,
                    onDeleteClicked = {
                        deleteConfirmDialog.value = true
                    },
                    onStarClicked = { bankCard ->
                        bankCard.id?.let { id ->
                            // Toggles the card to default only when it is known not to be default yet
                            onEvent.invoke(
                                EditCardEvent.SetDefaultCardNameClicked(id, bankCard.isDefault == false)
                            )
                        }
                    },
                )
                if (state.value.isLoading) {
                    LoadingSpinner(
                        size = 32,
                        fillHeight = false,
                        strokeWidth = 0.dp,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            // The field's maxLength of 12 matches the upper bound in isConfirmButtonEnabled, so
            // the field cannot exceed the valid length.
            CustomTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = bankCardInfo.value.name.orEmpty(),
                onValueChange = {
                    bankCardInfo.value = bankCardInfo.value.copy(
                        name = it
                    )
                },
                maxLength = 12,
                isError = false,
                labelText = stringResource(R.string.label_card_name),
                supportingText = "",
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedContainerColor = Color.Transparent,
                    focusedBorderColor = MaterialTheme.colorScheme.primary
                ),
            )

            Spacer(Modifier.height(32.dp))
            // The button is enabled only for names of valid length. It also shows its own loading
            // state while a rename is in progress, separately from the card-level isLoading.
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_confirm),
                enabled = isConfirmButtonEnabled(bankCardInfo.value),
                isLoading = state.value.isUpdatingName,
                onClick = {
                    val id = bankCardInfo.value.id
                    val title = bankCardInfo.value.name
                    if (id != null && title != null) {
                        // The locally edited name is sent as the new title. A successful rename
                        // comes back as UpdateCardNameSucceed and reaches the caller through
                        // onCardEdited.
                        onEvent.invoke(EditCardEvent.CardEditConfirmButtonClicked(id, title))
                    }
                }
            )
            Spacer(Modifier.height(8.dp))

        }
        // Confirming sends DeleteCardClicked only when the card has an id. Success then arrives as
        // DeleteCardSucceed in the collector above.
        if (deleteConfirmDialog.value) {
            CustomDialog(
                title = stringResource(R.string.label_delete_card),
                message = stringResource(R.string.label_delete_card_confirmation),
                onDismiss = { deleteConfirmDialog.value = false },
                onConfirm = {
                    bankCardInfo.value.id?.let { id ->
                        onEvent.invoke(EditCardEvent.DeleteCardClicked(id))
                    }
                }
            )
        }
    }
}

/**
 * Requires a non-null name of 3 to 12 characters inclusive. For example, "ab" gives false, "Main"
 * gives true, a 13-character name gives false and a null name gives false.
 */
@Composable
private fun isConfirmButtonEnabled(value: BankCardInfo): Boolean {
    val title = value.name
    return title != null && title.length > 2 && title.length < 13
}

@OptIn(ExperimentalMaterial3Api::class)
@LightAndDarkPreview
@Composable
private fun EditCardBottomSheetPreview() {
    // The preview renders the full sheet with the second entry of BankCardInfo.sampleData, so that
    // list needs at least two items.
    JiringTheme {
        EditCardBottomSheet(
            bankCard = BankCardInfo.sampleData[1],
            onDismiss = {},
            onCardEdited = {},
        )
    }
}
