/*
 * Renders the destination-card, amount and description inputs of a card-to-card transfer and turns
 * every user action into a CardToCardEvent passed to onEvent. All shown data comes from the
 * CardToCardDetailsState snapshot. Only the focus requesters and the bottom-sheet flag are held
 * locally. Card entry sends validation events upward, and when the state later reports a valid
 * destination card, focus jumps to the amount field. Suggestions are drawn over the amount column,
 * and the saved-cards sheet is opened through the leading icon lambda.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.card_to_card.card_list.CardType
import com.briritia.app.ui.card_to_card.card_list.CardsBottomSheet
import com.briritia.app.ui.card_to_card.enter_data.CardToCardDetailsState
import com.briritia.app.ui.card_to_card.enter_data.CardToCardEvent
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardToCardDetailsPart(
    modifier: Modifier = Modifier,
    state: State<CardToCardDetailsState>,
    onEvent: (CardToCardEvent) -> Unit
) {
    // Reading state.value during composition subscribes this composable, so any new state snapshot
    // recomposes the whole part.
    val details = state.value

    // Remembered so the same requester survives recomposition; this one is attached to the amount
    // input below and is targeted both by the effect and by the card field's onDone.
    val priceFocusRequester = remember { FocusRequester() }
    val descriptionFocusRequester = remember { FocusRequester() }
    // Sheet visibility lives only in this composable, not in the shared state, so the owner never
    // sees whether the sheet is open.
    var showDestCardsBottomSheet by remember { mutableStateOf(false) }

    // Move focus to the amount field once a valid destination card has been entered
    LaunchedEffect(details.isDestinationCardValid) {
        // The effect restarts only when the validity flag changes. For example, when it goes from
        // false to true with priceFocused false, focus moves once and PriceFocused is reported so
        // the owner can record it. A later change from true to false reruns the effect, but the
        // condition skips it.
        if (details.isDestinationCardValid && !details.priceFocused) {
            priceFocusRequester.requestFocus()
            onEvent(CardToCardEvent.PriceFocused)
        }
    }

    // Both lambdas are handed to DestCardIcons, and the second only flips the local flag that
    // shows the sheet further down.
    val onScanCardClickedLambda = {
        onEvent(CardToCardEvent.ScanCardClicked)
    }

    val showDestCardBottomSheetLambda = {
        showDestCardsBottomSheet = true
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the card field fill the row. The focus listener sends
            // DismissSuggestions every time it reports an unfocused state, so leaving the field
            // hides any suggestion list.
            NumberTextInput(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { fs ->
                        if (!fs.isFocused) {
                            onEvent(CardToCardEvent.DismissSuggestions)
                        }
                    },
                value = details.destinationCardNumber,
                onValueChange = {
                    onEvent(CardToCardEvent.DestCardNumberChanged(it))
                },
                numberType = NumberType.CARD_NUMBER,
                onValidationChange = {
                    onEvent(CardToCardEvent.DestCardValidationChanged(it))
                },
                onDone = {
                    priceFocusRequester.requestFocus()
                },

                leadingIcon = {
                    DestCardIcons(
                        showDestCardBottomSheetLambda = showDestCardBottomSheetLambda,
                        onScanCardClickedLambda = onScanCardClickedLambda
                    )
                },
                banks = details.bankList,
                label = stringResource(id = R.string.txt_destination_card_number),
                imeAction = ImeAction.Next
            )

        }

        // The inquiry row has three outcomes. While loading it shows a spinner. With no error it
        // shows a check icon and the selected card's name. With an error it shows an error icon
        // and the error text.
        if (details.showHolderInquiryPart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (details.cardHolderInquiryLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 1.dp
                    )
                } else {
                    // Copying the error into a local val allows the null checks below to
                    // smart-cast it, so it can be passed directly as text.
                    val error = details.cardHolderInquiryError
                    if (error == null) {
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(R.drawable.ic_check),
                            tint = colorResource(R.color.chart_color_3),
                            contentDescription = null
                        )
                    } else {
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(R.drawable.ic_error),
                            tint = colorResource(R.color.red_900),
                            contentDescription = null
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    if (error != null) {
                        CustomText(
                            text = error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else {
                        // If no destination card is selected, an empty string is shown beside the
                        // check icon.
                        CustomText(
                            text = details.selectedDestCard?.name ?: "",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                }
            }

        }
        // The Box stacks its children, and CardSuggestion is declared after the Column so it is
        // drawn on top of the amount field, description and button, centred at the top with 95%
        // width.
        Box {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The amount bounds come from state, and the field reports its validity back
                // through PriceValidationChanged. Its Next action moves focus on to the
                // description.
                NumberTextInput(
                    value = details.price,
                    onValueChange = {
                        onEvent(CardToCardEvent.PriceChanged(it))
                    },
                    numberType = NumberType.C2C_AMOUNT,
                    onValidationChange = {
                        onEvent(CardToCardEvent.PriceValidationChanged(it))
                    },
                    onDone = {
                        descriptionFocusRequester.requestFocus()
                    },
                    imeAction = ImeAction.Next,
                    focusRequester = priceFocusRequester,
                    minValue = details.minCardToCardAmount,
                    maxValue = details.maxCardToCardAmount
                )
                // The description is capped at 100 characters and is always displayed without an
                // error state.
                CustomTextInput(
                    modifier = Modifier.focusRequester(descriptionFocusRequester),
                    value = details.description,
                    onValueChange = {
                        onEvent(CardToCardEvent.DescriptionChanged(it))
                    },
                    maxLength = 100,
                    isError = false,
                    labelText = stringResource(id = R.string.txt_transfer_description),
                    supportingText = ""
                )
                // Whether the button is enabled is decided entirely by the state. The button
                // itself only emits SubmitClicked and does no checks of its own.
                CustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.txt_next),
                    onClick = {
                        onEvent(CardToCardEvent.SubmitClicked)
                    },
                    enabled = details.isContinueButtonEnabled
                )
            }
            // A picked suggestion emits the same SelectedDestCardChanged event as a pick from the
            // bottom sheet, so both paths update the destination card the same way.
            if (details.showSuggestionCards) {
                CardSuggestion(
                    cards = details.suggestedCards,
                    modifier = Modifier
                        .align(alignment = Alignment.TopCenter)
                        .fillMaxWidth(fraction = 0.95f),
                    onCardSelected = {
                        onEvent(CardToCardEvent.SelectedDestCardChanged(it))
                    }
                )
            }
        }


    }
    // The sheet is placed outside the Column so it is not laid out among the fields. Dismissing it
    // resets the local flag, and deleting a card reports CardDeleted with the Destination type.
    if (showDestCardsBottomSheet) {
        CardsBottomSheet(
            onDismiss = {
                showDestCardsBottomSheet = false
            },
            cards = details.savedCards,
            info = details.selectedDestCard,
            onCardSelected = {
                onEvent(CardToCardEvent.SelectedDestCardChanged(it))
            },
            type = CardType.Destination,
            onCardDeleted = {
                onEvent(CardToCardEvent.CardDeleted(CardType.Destination))
            }
        )
    }
}

@LightAndDarkPreview
@Composable
fun PreviewCardToCardDetailsPart() {
    JiringTheme(darkTheme = false) {
    }
}
