/*
 * Shows a modal bottom sheet where the user picks a bank card, searches the list and asks to
 * delete a card. CardsBottomSheet connects a CardListViewModel to the stateless
 * CardBottomSheetContent. It seeds the model once with the given cards, collects its state with
 * lifecycle awareness, and reacts to its one-off events. Search and delete actions go from the
 * content to the model as CardListEvent values. Selecting a card only calls back to the caller,
 * and the local confirm dialog guards each delete request.
 */
package com.briritia.app.ui.card_to_card.card_list

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.card_to_card.component.CardsVerticalList
import com.briritia.app.ui.component.CustomDialog
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry point that owns the view model. The default sheet state passes cards.size > 3 as
 * skipPartiallyExpanded, so a list of 4 or more cards opens fully expanded, while 3 or fewer may
 * rest half open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardsBottomSheet(
    modifier: Modifier = Modifier,
    model: CardListViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    cards: List<BankCardInfo>,
    info: BankCardInfo?,
    onCardSelected: (BankCardInfo) -> Unit,
    type: CardType = CardType.Origin,
    showAddButton: Boolean = false,
    onAddNewCardClicked: () -> Unit = {},
    onCardDeleted: () -> Unit = {},
    sheetState: SheetState = rememberModalBottomSheetState(cards.size > 3),
) {

    // The context is captured here because the Toast is shown from inside the coroutine below,
    // where composition locals cannot be read.
    val context= LocalContext.current

    // Keyed on Unit, so the model gets the cards only on first composition. A later change to the
    // cards parameter is not pushed to it while the sheet stays shown.
    LaunchedEffect(Unit) {
        model.setInitialCards(cards)
    }

    // collectLatest cancels handling of an older event when a newer one arrives. The caller is
    // told about a delete first, and then the toast confirms it.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                CardListViewModel.UiEvent.DeleteCardSucceed -> {
                  onCardDeleted()
                  Toast.makeText(context,R.string.card_delete_succeed,Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // State is passed as a State object rather than its value, so the content reads it itself and
    // only the parts that use it recompose.
    CardBottomSheetContent(
        modifier = modifier,
        sheetState = sheetState,
        onDismiss = onDismiss,
        type = type,
        onAddNewCardClicked = onAddNewCardClicked,
        info = info,
        onCardSelected = onCardSelected,
        onEvent = model::onEvent,
        showAddButton = showAddButton,
        cardListState = model.state.collectAsStateWithLifecycle()
    )
}

/**
 * Holds no view model, so previews can drive it with fixed state and no-op callbacks. Every change
 * to the list flows out through onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardBottomSheetContent(
    modifier: Modifier,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    type: CardType=CardType.Origin,
    onAddNewCardClicked: () -> Unit,
    info: BankCardInfo?,
    onCardSelected: (BankCardInfo) -> Unit,
    onEvent:  (CardListEvent) -> Unit,
    showAddButton: Boolean,
    cardListState: State<CardListState>

) {

    // The dialog flag and the pending card are local UI state. They are lost when the sheet leaves
    // composition.
    var showDeleteConfirmDialog by remember {
        mutableStateOf(false)
    }
    var selectedCardForDelete by remember {
        mutableStateOf<BankCardInfo?>(null)
    }
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetState = sheetState,
    ) {

        Column(
            modifier = Modifier.padding(12.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = getCardsBottomSheetTitle(type),
                    style = MaterialTheme.typography.titleMedium
                )

                // The header icon is offered only for origin cards.
                if (type is CardType.Origin) {
                    IconButton(
                        onClick = onAddNewCardClicked
                    ) {
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            val cardsData = cardListState.value.cards
            // With more than 2 cards, for example 3, weight(1f) lets the list take the space left
            // in the sheet's column. With 2 or fewer, the list wraps its content but never grows
            // past 300dp.
            val listHeightModifier = when {
                cardsData.size > 2 -> Modifier.weight(1f)
                else -> Modifier.heightIn(max = 300.dp)
            }

            // Picking a card reports it and then closes the sheet. A delete tap only records the
            // card and opens the confirm dialog, and no event is sent yet.
            CardsVerticalList(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(listHeightModifier), // تطبيق التعديل هنا
                list = cardsData,
                selectedCard = info,
                onCardSelected = {
                    onCardSelected(it)
                    onDismiss()
                },
                onDeleteCard = {
                    selectedCardForDelete = it
                    showDeleteConfirmDialog = true
                },
                isLoading = cardListState.value.isLoading,
                selectedCardForDelete=selectedCardForDelete
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The field shows the query held in the model's state, so typed text appears only once
            // the model has handled SearchQueryChanged and updated that state.
            CustomTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = cardListState.value.searchQuery,
                onValueChange = { desc ->
                    onEvent(
                        CardListEvent.SearchQueryChanged(desc)
                    )
                },
                isError = false,
                labelText = stringResource(R.string.search_card),
                supportingText = "",
                iconRes = R.drawable.ic_search,
                backgroundColor = Color.Transparent,
            )

            // The button at the bottom calls the same callback as the header icon, but the caller
            // turns it on with a flag. The icon instead depends on the card type.
            if (showAddButton) {
                Spacer(modifier = Modifier.height(8.dp))
                CustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.add_card),
                    onClick = onAddNewCardClicked
                )
            }
        }

        // If no card is pending or its id is null, the safe-call chain sends no delete event. The
        // event carries the sheet's type, so the model knows which list the card belongs to.
        if (showDeleteConfirmDialog) {
            val onConfirm: () -> Unit = {
                selectedCardForDelete?.id?.toLong()?.let {
                    onEvent(
                        CardListEvent.DeleteCardListClicked(
                            it,
                            type
                        )
                    )
                }
            }
            // This local name shadows the sheet's onDismiss parameter inside this block.
            // Dismissing the dialog therefore only hides it and leaves the sheet open.
            val onDismiss = {
                showDeleteConfirmDialog = false
            }

            CustomDialog(
                    title = stringResource(R.string.warning),
                    message = stringResource(R.string.delete_card_confirm),
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )

        }
    }
}

/**
 * Renders the origin layout with an empty default CardListState in an already expanded sheet, in
 * both light and dark themes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@LightAndDarkPreview
@Composable
private fun CardsBottomSheetPreview() {
    JiringTheme {
        CardBottomSheetContent(
            modifier = Modifier,
            sheetState=SheetState(skipPartiallyExpanded = false, initialValue = SheetValue.Expanded, skipHiddenState = false, density = LocalDensity.current),
            onDismiss = {},
            type = CardType.Origin,
            onAddNewCardClicked = {},
            info = null,
            onCardSelected = {},
            onEvent = {},
            showAddButton = false,
            cardListState = remember { mutableStateOf(CardListState()) }
        )
    }
}



/**
 * Same setup as the origin preview with type Destination, which shows the destination title and no
 * header icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@LightAndDarkPreview
@Composable
private fun DestCardsBottomSheetPreview() {
    JiringTheme {
        CardBottomSheetContent(
            modifier = Modifier,
            sheetState=SheetState(skipPartiallyExpanded = false, initialValue = SheetValue.Expanded, skipHiddenState = false, density = LocalDensity.current),
            onDismiss = {},
            type = CardType.Destination,
            onAddNewCardClicked = {},
            info = null,
            onCardSelected = {},
            onEvent = {},
            showAddButton = false,
            cardListState = remember { mutableStateOf(CardListState()) }
        )
    }
}

/**
 * Being a when expression, it has to yield a title for every CardType. Origin maps to the user's
 * own cards and Destination to destination cards.
 */
@Composable
private fun getCardsBottomSheetTitle(type: CardType): String {
    return when (type) {
        is CardType.Origin -> stringResource(R.string.my_card)
        is CardType.Destination -> stringResource(R.string.destination_cards)
    }
}
