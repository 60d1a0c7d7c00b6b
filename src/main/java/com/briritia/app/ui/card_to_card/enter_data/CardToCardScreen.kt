/*
 * Renders the card-to-card transfer entry screen and connects it to CardToCardViewModel.
 * CardToCardScreen passes the key id and prefill args to the view model as events. It collects the
 * view model's one-shot UiEvents to open the card-number scanner, open a Shaparak URL in an
 * external app, or navigate to the transfer screen. It also offers a clipboard paste sheet while
 * the screen is resumed. CardToCardContent draws from CardToCardState and CardToCardDetailsState,
 * keeps only local UI state (two sheet flags, a fade and scrolling), and reports every user action
 * back through onEvent.
 */
package com.briritia.app.ui.card_to_card.enter_data

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.ui.camera.CameraLauncherHandler
import com.briritia.app.ui.camera.ScannerType
import com.briritia.app.ui.card_to_card.card_list.CardType
import com.briritia.app.ui.card_to_card.card_list.CardsBottomSheet
import com.briritia.app.ui.card_to_card.component.CardActivationType
import com.briritia.app.ui.card_to_card.component.CardToCardDetailsPart
import com.briritia.app.ui.card_to_card.component.CoveredBankList
import com.briritia.app.ui.card_to_card.component.OriginCardsListHeader
import com.briritia.app.ui.card_to_card.component.OriginCardsPagerList
import com.briritia.app.ui.card_to_card.component.ShaparakDescription
import com.briritia.app.ui.card_to_card.component.ShimmerCardScreenPlaceholder
import com.briritia.app.ui.card_to_card.edit.EditCardBottomSheet
import com.briritia.app.ui.card_to_card.util.CardToCardScreens
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.handleKeyboard
import com.briritia.app.ui.fragment.java.ClipboardBottomSheet
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.ClipboardHelper
import com.briritia.app.util.getFragmentActivity
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point: everything the user does reaches the view model as a CardToCardEvent, and
 * the view model answers through state flows and eventFlow.
 */
@Composable
fun CardToCardScreen(
  navController: NavController,
  model: CardToCardViewModel = hiltViewModel(),
  args: CardToCardPrefillArgs?,
  keyId: String? = null
) {
  // Keyed on keyId, so the event is sent again whenever the key changes, including when it becomes
  // null.
  LaunchedEffect(keyId) {
    model.onEvent(CardToCardEvent.KeyIdFetched(keyId))
  }

  val context = LocalContext.current
  // The activity lookup can yield null, so fragmentManager may be null when it is handed to the
  // clipboard helper.
  val activity = LocalContext.current.getFragmentActivity()
  val fragmentManager: FragmentManager? = activity?.supportFragmentManager

  val lifecycleOwner = LocalLifecycleOwner.current
  // Held as Compose state so the clipboard effect below restarts on every lifecycle transition.
  val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

  val defaultFocus = LocalFocusManager.current

  LaunchedEffect(args) {
    val event = CardToCardEvent.PreFillDataFetched(args)
    model.onEvent(event)
  }
  // Remembered per navController, so the handler and its callback survive recomposition; a scanned
  // number arrives as DestCardNumberChanged, the same event as typing it.
  val cameraLauncherHandler = remember(navController) {
    CameraLauncherHandler(navController, ScannerType.CARD_NUMBER) { result ->
      model.onEvent(CardToCardEvent.DestCardNumberChanged(result))
    }
  }
  // Called on each composition; the collector below calls launch on this same handler when
  // ShowCamera arrives.
  cameraLauncherHandler.RegisterLauncher()
  // Keyed on Unit, so collection starts once and lasts while the screen is composed; collectLatest
  // cancels an unfinished handler when a newer event arrives.
  LaunchedEffect(Unit) {
    model.eventFlow.collectLatest { event ->
      when (event) {
        CardToCardViewModel.UiEvent.ShowCamera -> cameraLauncherHandler.launch(context)
        is CardToCardViewModel.UiEvent.NavigateToShaparak -> context.startActivity(
          Intent(
            Intent.ACTION_VIEW,
            Uri.parse(event.url)
          )
        )

        is CardToCardViewModel.UiEvent.NavigateToTransferScreen -> {
          // Focus is cleared before leaving so no field on this screen keeps focus.
          defaultFocus.clearFocus()
          navController.navigate(CardToCardScreens.CardToCardTransferScreen(event.transferScreenInfo))
        }
      }
    }
  }

  // Reading .value here recomposes the whole screen on every state change; the clipboard check
  // below sees this snapshot.
  val cardToCardState = model.state.collectAsStateWithLifecycle().value

  // Restarts only when the lifecycle state changes, not when the screen state does. If
  // showShaparakDescription turns false while already resumed, no sheet appears until the screen
  // pauses and resumes again.
  LaunchedEffect(lifecycleState) {
    if (canShowClipboard(lifecycleState, cardToCardState)) {
      val clipboardHelper = ClipboardHelper(context)
      val listener = object : ClipboardBottomSheet.ClipboardListener {
        override fun onPaste(cardNumber: String) = model.onEvent(CardToCardEvent.ClipboardDataPasted(cardNumber))
      }
      // The sheet is posted 500 ms later on the helper's handler and removed if this effect ends first.
      val showSheet = Runnable {
        clipboardHelper.showClipboardBottomSheet(fragmentManager, listener)
      }
      clipboardHelper.handler.postDelayed(showSheet, 500L)
      try {
        // Suspends until the lifecycle state changes or the screen leaves composition, so the
        // finally block runs at exactly that point.
        awaitCancellation()
      } finally {
        clipboardHelper.handler.removeCallbacks(showSheet)
      }
    }
  }
  // The details state is passed as a State object rather than its value, so it is read inside
  // CardToCardDetailsPart.
  CardToCardContent(
    cardToCardState = cardToCardState,
    focusManager = LocalFocusManager.current,
    cardToCardDetailsState = model.cardToCardDetailsState.collectAsStateWithLifecycle(),
    onEvent = model::onEvent
  )
}

/**
 * Stateless apart from the sheet flags: the content, the shimmer, the two bottom sheets and the
 * spinner are chosen from the given state, and clicks are turned into events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardToCardContent(
  cardToCardState: CardToCardState,
  focusManager: FocusManager,
  cardToCardDetailsState: State<CardToCardDetailsState>,
  onEvent: (CardToCardEvent) -> Unit
) {
  // Plain remember flags, so an open sheet closes after a configuration change.
  var showOriginCardsBottomSheet by remember { mutableStateOf(false) }
  var showEditCardBottomSheet by remember { mutableStateOf(false) }

  // Dims the form to half opacity over 300 ms only while the origin cards sheet is open; the edit
  // sheet does not dim it.
  val backgroundAlpha by animateFloatAsState(
    targetValue = if (showOriginCardsBottomSheet) 0.5f else 1f,
    animationSpec = tween(300),
    label = "backgroundAlpha"
  )
  val scrollState = handleKeyboard()
  // Until initial data is loaded, the shimmer placeholder takes the place of the form. The sheets
  // and the spinner below are still drawn either way.
  if (cardToCardState.isInitialDataLoaded) {
    Column(
      Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
          // Tapping any empty part of the form clears focus.
          detectTapGestures(
            onTap = {
              focusManager.clearFocus()
            }
          )
        }
        .padding(12.dp)
        .verticalScroll(scrollState)
        .alpha(backgroundAlpha)
    ) {
      OriginCardsListHeader(
        modifier = Modifier.padding(12.dp),
        onSavedListClicked = { showOriginCardsBottomSheet = true })
      Spacer(modifier = Modifier.height(4.dp))
      OriginCardsPagerList(
        originCards = cardToCardState.savedOriginCards,
        selectedCard = cardToCardState.selectedOriginCard,
        onSelectedCardChanged = { onEvent(CardToCardEvent.SelectedOriginCardChanged(it)) },
        onMoreClicked = {
          onEvent(CardToCardEvent.MoreClicked(it))
          showEditCardBottomSheet = true
        },
        onAddNewCardClicked = { onEvent(CardToCardEvent.GoToShaparakClicked(CardActivationType.REGISTRATION)) }
      )

      Spacer(modifier = Modifier.height(4.dp))
      // Shows either the Shaparak activation prompt or the transfer form. The same flag also keeps
      // the clipboard sheet from being offered.
      if (cardToCardState.showShaparakDescription) {
        ShaparakDescription(
          type = cardToCardState.cardActivationType,
          onGoToShaparakClicked = { onEvent(CardToCardEvent.GoToShaparakClicked(cardToCardState.cardActivationType)) }
        )
      } else {
        CardToCardDetailsPart(
          modifier = Modifier.padding(top = 12.dp),
          state = cardToCardDetailsState,
          onEvent = onEvent,
        )
      }

      Spacer(modifier = Modifier.height(4.dp))
      Spacer(modifier = Modifier.weight(1f))
      CoveredBankList(coveredBanks = cardToCardState.supportedOriginBanks)
    }
  } else {
    ShimmerCardScreenPlaceholder()
  }
  // Picking a card here sends the same SelectedOriginCardChanged event as paging through the card
  // list.
  if (showOriginCardsBottomSheet) {
    CardsBottomSheet(
      onDismiss = { showOriginCardsBottomSheet = false },
      cards = cardToCardState.savedOriginCards,
      info = cardToCardState.selectedOriginCard,
      onCardSelected = { onEvent(CardToCardEvent.SelectedOriginCardChanged(it)) },
      type = CardType.Origin,
      onAddNewCardClicked = { onEvent(CardToCardEvent.GoToShaparakClicked(CardActivationType.REGISTRATION)) },
      onCardDeleted = { onEvent(CardToCardEvent.CardDeleted(CardType.Origin)) }
    )
  }
  if (showEditCardBottomSheet) {
    // Shows nothing while no origin card is selected. Dismissing the sheet and saving an edit both
    // close it and send CardEdited.
    cardToCardState.selectedOriginCard?.let { card ->
      EditCardBottomSheet(
        bankCard = card,
        onDismiss = {
          showEditCardBottomSheet = false
          onEvent(CardToCardEvent.CardEdited)
        },
        onCardEdited = {
          showEditCardBottomSheet = false
          onEvent(CardToCardEvent.CardEdited)
        }
      )
    }
  }

  // Drawn after everything else, so the spinner overlays the form or the shimmer whenever
  // isLoading is true.
  if (cardToCardState.isLoading) LoadingSpinner()
}

/**
 * Allows the clipboard offer only while the screen is resumed and the transfer form, not the
 * Shaparak prompt, is showing.
 */
private fun canShowClipboard(
  lifecycleState: Lifecycle.State,
  cardToCardState: CardToCardState,
) = lifecycleState == Lifecycle.State.RESUMED && !cardToCardState.showShaparakDescription

@LightAndDarkPreview
@Composable
private fun CardToCardScreenPreview() {
  // Preview with a partly filled form and no selected origin card.
  JiringTheme {
    CardToCardContent(
      cardToCardState = CardToCardState(
        isLoading = false,
        supportedOriginBanks = BankDetails.sampleData,
        selectedOriginCard = null,
      ),
      focusManager = LocalFocusManager.current,
      cardToCardDetailsState = remember {
        mutableStateOf(CardToCardDetailsState(destinationCardNumber = "123", price = "456"))
      },
      onEvent = {},
    )
  }
}

@LightAndDarkPreview
@Composable
private fun CardToCardScreenEmptyPreview() {
  JiringTheme {
    // Preview with an empty details form.
    CardToCardContent(
      cardToCardState = CardToCardState(
        isLoading = false,
        supportedOriginBanks = BankDetails.sampleData,
        selectedOriginCard = null,
      ),
      focusManager = LocalFocusManager.current,
      cardToCardDetailsState = remember {
        mutableStateOf(CardToCardDetailsState())
      },
      onEvent = {},
    )
  }
}

@LightAndDarkPreview
@Composable
private fun CardToCardScreenShimmerPreview() {
  JiringTheme {
    // Preview with isLoading set, so the spinner is drawn over whichever view the initial-data
    // flag selects.
    CardToCardContent(
      cardToCardState = CardToCardState(
        isLoading = true,
        supportedOriginBanks = BankDetails.sampleData,
        selectedOriginCard = null,
      ),
      focusManager = LocalFocusManager.current,
      cardToCardDetailsState = remember {
        mutableStateOf(CardToCardDetailsState())
      },
      onEvent = {},
    )
  }
}
