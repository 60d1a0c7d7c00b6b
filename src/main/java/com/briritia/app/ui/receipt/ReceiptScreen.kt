/*
 * Builds a transaction receipt screen and turns a view model's one-shot events into navigation,
 * share and rate-us actions. ReceiptScreen owns the share dialog and the long-screenshot flow, and
 * ReceiptContent draws the logo, receipt, extra details, an overlaid footer and an optional popup
 * message. The isTakingScreenshot flag is shared between them: it is set before a capture and
 * cleared after, and while it is set the footer and the column's bottom padding are removed. The
 * footer's measured height is fed back into the column's bottom padding so the footer does not
 * cover the end of the receipt.
 */
package com.briritia.app.ui.receipt

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.component.CustomDialog
import com.briritia.app.ui.component.JiringLogo
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.receipt.ReceiptInfoViewModel.UiEvent
import com.briritia.app.ui.receipt.components.AdditionalInfoSection
import com.briritia.app.ui.receipt.components.FooterButtons
import com.briritia.app.ui.receipt.components.Receipt
import com.briritia.app.ui.receipt.components.ReceiptColorPalette
import com.briritia.app.ui.receipt.components.ShareDialog
import com.briritia.app.ui.receipt.components.getReceiptColorPalette
import com.briritia.app.ui.receipt.util.ReceiptScreens
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.ScreenshotHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@LightAndDarkPreview
@Composable
fun ActivePlatesReceiptPreview() {
    JiringTheme {
    }
}

@LightAndDarkPreview
@Composable
fun PlateHistoryReceiptPreview() {
    JiringTheme {
    }
}

@Composable
fun ReceiptScreen(
    model: ReceiptInfoViewModel = hiltViewModel(),
    navController: NavController,
    info: ReceiptInfo?,
    navigateToMainActivity: () -> Unit,
    shareText: (ReceiptInfo) -> Unit,
    handleRepeatTransaction: (RepeatTransactionInfo?) -> Unit,
    onShowRateUs: () -> Unit,
) {
    val isTakingScreenshot = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    val isDarkMode = isSystemInDarkTheme()
    // The high-contrast palette is used only when info is non-null and reports success, because a
    // null info compares as not true.
    val receiptColorPalette = getReceiptColorPalette(
        isDarkTheme = isDarkMode,
        useHighContrast = info?.isSuccessful == true,
    )

    val context = LocalContext.current
    val view = LocalView.current
    val density = LocalDensity.current

    val scrollState = rememberScrollState()
    // The 10000.dp cap has to match maxHeightDp passed to takeLongScreenShot below. The scroll
    // state is the same object given to the helper, so the capture can work from the receipt's
    // real scroll extent.
    val captureModifier = Modifier
        .heightIn(max = 10000.dp)
        .verticalScroll(scrollState)

    ReceiptContent(
        receiptModifier = captureModifier,
        onEvent = model::onEvent,
        info = info,
        isTakingScreenshot = isTakingScreenshot.value,
        hasRepeatInfo = info?.repeatInfo != null,
        hasColorGuideButton = info?.hasColorGuideButton == true,
        palette = receiptColorPalette,
    )

    if (showShareDialog.value) {
        ShareDialog(
            containerColor = receiptColorPalette.backgroundColor,
            contentColor = receiptColorPalette.onReceiptContainerColor,
            onShareTextClick = {
                if (info == null) return@ShareDialog
                shareText(info)
            },
            onShareImageClick = {
                coroutineScope.launch {
                    // Hide the footer while the long screenshot is taken
                    isTakingScreenshot.value = true
                    // Waits for Compose to recompose without the footer and bottom padding before
                    // the capture starts.
                    delay(500L)
                    ScreenshotHelper.takeLongScreenShot(
                        context = context,
                        scrollState = scrollState,
                        density = density,
                        view = view,
                        maxHeightDp = 10000.dp,
                    )
                    // Runs only after takeLongScreenShot returns, and brings the footer back.
                    isTakingScreenshot.value = false
                }
            },
            onDismiss = { showShareDialog.value = false }
        )
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition. collectLatest cancels the handling of an earlier event when a
    // new one arrives, but every branch here returns at once.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                UiEvent.NavigateToColorGuide -> {
                    navController.navigate(ReceiptScreens.ColorGuide)
                }
                UiEvent.NavigateToHome -> {
                    navigateToMainActivity()
                }
                UiEvent.RepeatTransaction -> {
                    handleRepeatTransaction(info?.repeatInfo)
                }
                // The event only opens the share dialog. The actual capture starts from
                // onShareImageClick.
                UiEvent.TakeScreenshot -> {
                    showShareDialog.value = true
                }
                UiEvent.ShowRateUs -> {
                    onShowRateUs()
                }
            }
        }
    }
}

@Composable
fun ReceiptContent(
    modifier: Modifier = Modifier,
    receiptModifier: Modifier = Modifier,
    onEvent: (ReceiptEvent) -> Unit,
    info: ReceiptInfo?,
    isTakingScreenshot: Boolean,
    hasRepeatInfo: Boolean,
    hasColorGuideButton: Boolean,
    palette: ReceiptColorPalette,
) {
    // Holds a value derived from the footer's pixel height. It starts at 0, so there is no bottom
    // padding until the footer has been laid out once.
    val footerHeight = remember { mutableIntStateOf(0) }
    val popupMessage = info?.popupMessage
    // The dialog starts visible when a popup message exists. Because remember has no key, a
    // dismissal survives recomposition for the same message.
    val showMessageDialog = remember { mutableStateOf(popupMessage != null) }
    // Shows the dialog again whenever popupMessage changes to a new non-null value, and hides it
    // when the message becomes null.
    LaunchedEffect(key1 = popupMessage) {
        showMessageDialog.value = popupMessage != null
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer()
            .background(color = palette.backgroundColor)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The stored number is halved and read as dp. For example, a 200 px footer stores 200 / 2
        // - 20 = 80, which gives 80 / 2 = 40.dp of bottom padding.
        Column(
            modifier = Modifier.getConditionalBottomPaddingModifier(isTakingScreenshot, (footerHeight.intValue.toFloat() / 2).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            JiringLogo()
            if (info != null) {
                Receipt(
                    modifier = receiptModifier.padding(horizontal = 4.dp),
                    receiptInfo = info,
                    containerColor = palette.receiptContainerColor,
                    contentColor = palette.onReceiptContainerColor,
                    accentColor = palette.priceContainerColor,
                    priceColor = palette.onPriceContainerColor,
                )

                AdditionalInfoSection(
                    details = info.additionalInfo,
                    textColor = palette.onReceiptContainerColor,
                    accentColor = palette.footerButtonBgColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 8.dp,
                            vertical = 8.dp,
                        )
                )
            }
        }
        // While capturing, the footer is not composed, so its onGloballyPositioned stops firing
        // and footerHeight keeps its last measured value.
        if (isTakingScreenshot.not()) {
            FooterButtons(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { layoutCoordinates ->
                        footerHeight.intValue = layoutCoordinates.size.height / 2 - 20
                    }
                    .fillMaxWidth(),
                onEvent = onEvent,
                showRepeatTransactionButton = hasRepeatInfo,
                showColorGuideButton = hasColorGuideButton,
                contentColor = palette.onFooterButtonColor,
                containerColor = palette.footerButtonBgColor,
            )
        }

        // The null check on popupMessage also smart-casts it for resolveComposable.
        if (showMessageDialog.value && popupMessage != null) {
            CustomDialog(
                title = "",
                showTitle = false,
                message = popupMessage.resolveComposable(),
                onDismiss = { showMessageDialog.value = false },
                onConfirm = { showMessageDialog.value = false },
                showCancelButton = false
            )
        }
    }
}

/**
 * Returns the receiver unchanged during a capture, so the image has no empty band where the footer
 * would sit. Otherwise it adds the given bottom padding.
 */
private fun Modifier.getConditionalBottomPaddingModifier(
    isTakingScreenshot: Boolean,
    bottomPadding: Dp,
): Modifier {
    return if (isTakingScreenshot) {
        this
    } else {
        this.padding(bottom = bottomPadding)
    }
}
