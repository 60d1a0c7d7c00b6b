/*
 * Builds a two-tab Compose screen for issuing a gift card and browsing generated ones, driven by a
 * state object and an event callback. The route composable gets the view model, forwards its
 * one-off navigation events to the caller, and passes the collected state and the view model's
 * onEvent into a stateless content composable. Every field edit, type choice and confirm press
 * becomes an event object sent upward; the content never changes screen data itself. Only the two
 * bottom-sheet flags are held locally, so they survive recomposition but are unknown to the view
 * model.
 */
package com.briritia.app.ui.gift_card_generation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.R
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.component.CustomTabPager
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.handleKeyboard
import com.briritia.app.ui.component.SkeletonWrapper
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.gift_card_generation.component.GeneratedGiftCardBottomSheet
import com.briritia.app.ui.gift_card_generation.component.GeneratedGiftCardItem
import com.briritia.app.ui.gift_card_generation.component.GiftCardTypeSelectionBottomSheet
import com.briritia.app.ui.theme.JiringTheme

import kotlinx.coroutines.flow.collectLatest

/**
 * Route entry point: the default argument resolves the view model through Hilt, so callers
 * normally supply only the navigation callback.
 */
@Composable
fun GiftCardGenerationScreen(
    viewModel : GiftCardGenerationViewModel = hiltViewModel(),
    navigateToReceipt : (ReceiptInfo) -> Unit
) {

    // Keyed on Unit, the collector starts once when this composable enters composition and is
    // cancelled when it leaves, so recomposition does not add a second subscriber; collectLatest
    // cancels unfinished handling of an earlier event when a newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest {
            when(it) {
                is GiftCardGenerationViewModel.UIEvent.NavigateToReceipt -> {
                    // Hands the receipt details carried by the event to the caller, which owns
                    // navigation.
                    navigateToReceipt(it.receiptInfo)
                }
            }
        }
    }

    // Reading value makes this composable recompose on each new state, and
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started.
    GiftCardGenerationContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent
    )
}

/**
 * Stateless content: everything shown comes from state and every user action leaves through
 * onEvent, which is what lets the preview drive it with a no-op callback.
 */
@Composable
fun GiftCardGenerationContent(
    state : GiftCardGenerationState,
    onEvent: (GiftCardGenerationEvent) -> Unit,
) {


    // The card whose details the history sheet shows; null hides the sheet, so one value both
    // picks the card and controls visibility.
    val (historyDetailForBottomSheet, setHistoryDetailForBottomSheet) = remember {
        mutableStateOf<GeneratedGiftCard?>(
            null
        )
    }

    // Whether the gift card type picker is open; purely local, the view model never sees it.
    val (showBottomSheet, setShowBottomSheet) = remember {
        mutableStateOf(false)
    }

    // One page per GiftCardGenerationTab entry, each label resolved from the entry's titleId
    // resource; the trailing lambda draws the page for the tab it is given.
    CustomTabPager(
        modifier = Modifier.padding(8.dp),
        items = GiftCardGenerationTab.entries,
        tabLabelMapper = { stringResource(it.titleId) },
        isScrollable = true
    ) { pagerItem: GiftCardGenerationTab ->
        when (pagerItem) {
            // Form tab; handleKeyboard() supplies the ScrollState used for vertical scrolling of
            // the whole form.
            GiftCardGenerationTab.GENERATE_GIFT_CODE ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp)
                        .verticalScroll(handleKeyboard()),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    // Callbacks are remembered with onEvent as key, so the same lambda is reused
                    // across recompositions and rebuilt only if onEvent changes; the input's
                    // validity goes out as its own event, separate from the text.
                    NumberTextInput(
                        value = state.phoneNumber,
                        onValueChange = remember(onEvent) {
                            {  event -> onEvent(GiftCardGenerationEvent.PhoneNumberChanged(event)) }
                        },
                        onValidationChange = remember(onEvent) {
                            {
                                    event -> onEvent(GiftCardGenerationEvent.PhoneNumberValidationChanged(event))
                                }
                        },
                        numberType = NumberType.MOBILE_PHONE_NUMBER,
                        singleLine = false
                    )

                    // Name field with isError fixed to false and empty supporting text, so no
                    // validation message can appear here.
                    CustomTextInput(
                        value = state.name,
                        onValueChange = remember(onEvent) {
                            { event -> onEvent(GiftCardGenerationEvent.NameChanged(event)) }
                        },
                        isError = false,
                        labelText = stringResource(R.string.recipient_name),
                        supportingText = ""
                    )

                    // Price is held as a string in state, for example "50000" in the preview, and
                    // its validity is reported separately like the phone number.
                    NumberTextInput(
                        value = state.price,
                        onValueChange = remember(onEvent) {
                            { event -> onEvent(GiftCardGenerationEvent.PriceChanged(event)) }
                        },
                        numberType = NumberType.PRICE,
                        onValidationChange = remember(onEvent) {
                            {
                                    event -> onEvent(GiftCardGenerationEvent.PriceValidationChanged(event))
                                }
                        }
                    )

                    // Remembered so the clickable below keeps one source across recompositions;
                    // with indication null, taps draw no ripple.
                    val interactionSource = remember {
                        MutableInteractionSource()
                    }

                    // Read-only field used as a button: disabled so it takes no typing, with the
                    // clickable opening the type picker, and disabled colors overridden so it does
                    // not look greyed out. It shows the selected type's name, or empty text when
                    // none is chosen.
                    CustomTextInput(
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    setShowBottomSheet(true)
                                }
                            ),
                            value = state.selectedGiftCardType?.name ?: "",
                        onValueChange = {},
                        isError = false,
                        enabled = false,
                        labelText = stringResource(R.string.receipt_gift_card_type),
                        supportingText = "",
                        colors = OutlinedTextFieldDefaults.colors(
                            disabledContainerColor = Color.Transparent,
                            disabledBorderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
                            disabledTextColor = MaterialTheme.colorScheme.onBackground,
                            disabledLabelColor = MaterialTheme.colorScheme.onBackground,
                            focusedContainerColor = Color.Transparent
                        )
                    )

                    CustomTextInput(
                        value = state.description,
                        onValueChange = remember(onEvent) {
                            { event -> onEvent(GiftCardGenerationEvent.DescriptionChanged(event)) }
                        },
                        isError = false,
                        labelText = stringResource(R.string.description),
                        supportingText = ""
                    )

                    // Loading and enabled flags come straight from state, so the view model
                    // decides when confirming is allowed.
                    CustomButton(
                        text = stringResource(R.string.confirm),
                        modifier = Modifier.fillMaxWidth(),
                        isLoading = state.isLoading,
                        enabled = state.isConfirmButtonEnabled,
                        onClick = remember(onEvent) {
                            { onEvent(GiftCardGenerationEvent.ConfirmClicked) }
                        }
                    )

                    // Choosing a type only sends GiftCardTypeSelected; nothing here resets the
                    // flag on selection, only onDismiss sets it back to false.
                    if(showBottomSheet) {
                        GiftCardTypeSelectionBottomSheet(
                            giftCardTypes = state.giftCardTypes,
                            onGiftCardTypeSelected = remember(onEvent) {
                                {
                                    onEvent(GiftCardGenerationEvent.GiftCardTypeSelected(it))
                                }
                            },
                            onDismiss = remember {
                                {
                                    // No key is needed because the setter comes from the
                                    // remembered state and stays the same across recompositions.
                                    setShowBottomSheet(false)
                                }
                            }
                        )
                    }

                }

            // History tab: the three query fields send their text as events, and the list shows
            // state.visibleGiftCards, so any filtering happens outside this composable.
            GiftCardGenerationTab.GIFT_CARD_HISTORY -> {
                Column(modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Sender number query; unlike the form's phone field, no validation callback
                    // is passed.
                    NumberTextInput(
                        value = state.sourceMobileQuery,
                        onValueChange = remember(onEvent) {
                            { event -> onEvent(GiftCardGenerationEvent.SourceMobileChanged(event)) }
                        },
                        numberType = NumberType.MOBILE_PHONE_NUMBER,
                        label = stringResource(R.string.sender_number),
                        singleLine = false
                    )
                    NumberTextInput(
                        value = state.destinationMobileQuery,
                        onValueChange = remember(onEvent) {
                            { event -> onEvent(GiftCardGenerationEvent.DestinationMobileChanged(event)) }
                        },
                        numberType = NumberType.MOBILE_PHONE_NUMBER,
                        label = stringResource(R.string.recipient_number),
                        singleLine = false
                    )
                    CustomTextInput(
                        value = state.genericQuery,
                        onValueChange = remember(onEvent) {
                            { event -> onEvent(GiftCardGenerationEvent.GenericSearchChanged(event)) }
                        },
                        isError = false,
                        labelText = stringResource(R.string.generic_search),
                        supportingText = ""
                    )

                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(
                            items = state.visibleGiftCards
                        ) {
                            // Each row is wrapped in a skeleton driven by isHistoryLoading; rows
                            // exist only for cards already in visibleGiftCards, so an empty list
                            // draws no placeholders.
                            SkeletonWrapper(
                                isLoading = state.isHistoryLoading
                            ) {
                                GeneratedGiftCardItem(
                                    modifier = Modifier.clickable(
                                        onClick = remember(it) {
                                            {
                                                // Storing the tapped card opens the detail sheet
                                                // below; the handler is remembered per card, keyed
                                                // on the item.
                                                setHistoryDetailForBottomSheet(it)
                                            }
                                        }
                                    ),
                                    item = it
                                )
                            }
                        }
                    }
                    // The null check smart-casts the local value, so a non-null card is passed to
                    // the sheet.
                    if(historyDetailForBottomSheet != null) {
                        GeneratedGiftCardBottomSheet(
                            giftCard = historyDetailForBottomSheet,
                            onDismiss = remember {
                                {
                                    // Clearing the card is what hides the sheet.
                                    setHistoryDetailForBottomSheet(null)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

}

/**
 * Preview with the form fields filled and all other state left at defaults; onEvent ignores every
 * event, so typing does not change what is shown.
 */
@LightAndDarkPreview
@Composable
fun GiftCardGenerationPreview() {
    JiringTheme {
        GiftCardGenerationContent(
            state = GiftCardGenerationState(
                phoneNumber = "09120000000",
                name = "John Doe",
                price = "50000",
                description = "Happy Birthday!"
            ),
            onEvent = {}
        )
    }
}
