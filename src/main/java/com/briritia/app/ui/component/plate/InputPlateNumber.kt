/*
 * Draws an editable vehicle plate: a stretched plate image with a row of fields overlaid on it for
 * the first digits, a letter slot, the second digits, and a labelled code column on the right.
 * Nothing typed is kept locally; each edit passes `onValueChange` a copy of `plateNumber` with one
 * part replaced, so the caller must store that value and pass it back in. Focus moves between
 * fields through three `FocusRequester`s driven by each field's `onFull`/`onEmpty` callbacks.
 * Filling the first digits opens the letter sheet, and picking a letter focuses the second digits.
 * Filling those focuses the code field, and filling the code calls `onPlateCompleted`. The only
 * local state is whether the letter sheet is showing.
 */
package com.briritia.app.ui.component.plate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CompactNumberInputField
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.plate_history.component.CarPlateAlphabetsBottomSheet
import com.briritia.app.ui.theme.JiringTheme

/**
 * When `editable` is false, every typed field is disabled and taps on the letter slot are ignored,
 * so the plate becomes display-only. `textStyle` applies to all fields, and `dividerColor` only to
 * the line before the code column.
 */
@Composable
fun InputPlateNumber(
    modifier: Modifier = Modifier,
    plateNumber: PlateNumberInput,
    onValueChange: (PlateNumberInput) -> Unit,
    onPlateCompleted: () -> Unit = {},
    editable: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    dividerColor: Color = Color.Black,
) {
    // May be null when no software keyboard controller is available, hence the safe call where it
    // is used below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Both colours are resolved from resource ids held by `plateNumber`, so the input value
    // decides the plate colours. Each field receives them so its own background blends with the
    // coloured areas behind it.
    val backgroundColor = colorResource(id = plateNumber.backgroundColor)
    val textColor = colorResource(id = plateNumber.textColor)
    // `remember` keeps this flag across recompositions only; it is rebuilt as false if the
    // composable leaves composition or the activity is recreated.
    val isAlphabetSheetVisible = remember { mutableStateOf(false) }

    // Remembered so the same requester instances stay attached to their fields across
    // recompositions. The letter slot has no requester because it is never typed into.
    val firstDigitPartFocusRequester = remember { FocusRequester() }
    val secondDigitPartFocusRequester = remember { FocusRequester() }
    val iranCodePartFocusRequester = remember { FocusRequester() }

    // Forcing left-to-right keeps the digits, letter, digits and code in the same left-to-right
    // order as the plate image, even under a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Height is derived from width, e.g. a width of 446.4dp gives 100dp of height. The
        // fractional weights and heights below stay aligned with the drawable at any size.
        Box(
            modifier = modifier
                .aspectRatio(4.464286f)
        ) {
            // `FillBounds` stretches the drawable to the exact box, without cropping or
            // letterboxing, so the overlaid fractions land on the same spots of the image.
            Image(
                painter = painterResource(R.drawable.ic_plate),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize()
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxSize()
            ) {
                // The weights in this row (0.145, 0.645, 0.2 and 0.009) share whatever width is
                // left after the 1dp divider, which has no weight. This spacer leaves the left
                // strip of the plate image uncovered.
                Spacer(modifier = Modifier.weight(0.145f))

                // Input Fields Part
                Row (
                    modifier = Modifier.weight(0.645f)
                        .fillMaxHeight(0.89f)
                        .background(backgroundColor),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){
                    // Filling this field opens the letter sheet.
                    CompactNumberInputField(
                        value = plateNumber.firstDigitPart,
                        onValueChange = { newValue ->
                            onValueChange(
                                plateNumber.copy(
                                    firstDigitPart = newValue
                                )
                            )
                        },
                        placeholder = "12",
                        maxLength = 2,
                        textStyle = textStyle,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                            .padding(horizontal = 4.dp),
                        enabled = editable,
                        focusRequester = firstDigitPartFocusRequester,
                        contentColor = textColor,
                        backgroundColor = backgroundColor,
                        onFull = {
                            isAlphabetSheetVisible.value = true
                        }
                    )
                    // The whole middle third of the input row acts as the letter button.
                    // `indication = null` removes the visual press feedback, but the click is
                    // still handled.
                    Box(
                        modifier = Modifier.weight(1f)
                            .fillMaxSize()
                            .clickable (
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null, // Disable ripple effect
                                onClick = {
                                    if (editable) {
                                        isAlphabetSheetVisible.value = true
                                    }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // A letter with an icon resource is drawn as a 24dp icon tinted with the
                        // plate text colour, and its text becomes the content description.
                        // Otherwise its text is shown in a field below.
                        if (plateNumber.alphabeticPart.iconRes != null) {
                            Icon(
                                painter = painterResource(id = plateNumber.alphabeticPart.iconRes),
                                tint =textColor,
                                contentDescription = plateNumber.alphabeticPart.text,
                                modifier = Modifier
                                    .size(24.dp)
                                    .fillMaxHeight(1f)
                            )
                        } else {
                            // Disabled, with a no-op `onValueChange`, so the letter can only
                            // change through the bottom sheet; it just displays the current text
                            // or the placeholder.
                            CompactNumberInputField(
                                value = plateNumber.alphabeticPart.text,
                                onValueChange = {},
                                maxLength = 3,
                                placeholder = "الف",
                                textStyle = textStyle,
                                contentColor = textColor,
                                enabled = false,
                                backgroundColor = backgroundColor
                            )
                        }
                    }
                    // Filling it moves focus to the code field; emptying it moves focus back to
                    // the first digits.
                    CompactNumberInputField(
                        value = plateNumber.secondDigitPart,
                        onValueChange = { newValue ->
                            onValueChange(
                                plateNumber.copy(
                                    secondDigitPart = newValue
                                )
                            )
                        },
                        placeholder = "345",
                        maxLength = 3,
                        textStyle = textStyle,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                            .padding(horizontal = 4.dp),
                        enabled = editable,
                        contentColor = textColor,
                        focusRequester = secondDigitPartFocusRequester,
                        backgroundColor = backgroundColor,
                        onFull = {
                            iranCodePartFocusRequester.requestFocus()
                        },
                        onEmpty = {
                            firstDigitPartFocusRequester.requestFocus()
                        }
                    )
                }

                // Fixed 1dp wide and 89% of the row height, matching the input row's height
                // fraction, so it separates the two coloured areas at the same height.
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(0.89f),
                    thickness = 1.dp,
                    color = dividerColor
                )

                // `fillMaxSize(0.89f)` takes 89% of both the weighted width and the height. Only
                // the right corners are rounded, so the column fits the right edge of the plate
                // while its left side meets the divider squarely.
                Column(
                    modifier = Modifier
                        .weight(0.2f)
                        .fillMaxSize(0.89f)
                        .background(
                            backgroundColor,
                            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 6.dp, bottomEnd = 6.dp, bottomStart = 0.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Spacing above and below the label keeps the label and the code field apart
                    // inside the vertically centred column.
                    Spacer(modifier = Modifier.height(4.dp))
                    CustomText(
                        text = stringResource(R.string.text_iran),
                        style = MaterialTheme.typography.titleMedium,
                        color = textColor
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Filling it reports the plate as completed; emptying it returns focus to the
                    // second digits.
                    CompactNumberInputField(
                        value = plateNumber.iranCodePart,
                        onValueChange = { newValue ->
                            onValueChange(
                                plateNumber.copy(
                                    iranCodePart = newValue
                                )
                            )
                        },
                        placeholder = "11",
                        maxLength = 2,
                        textStyle = textStyle,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(0.8f)
                            .padding(horizontal = 4.dp),
                        enabled = editable,
                        focusRequester = iranCodePartFocusRequester,
                        contentColor = textColor,
                        backgroundColor = backgroundColor,
                        onFull = onPlateCompleted,
                        onEmpty = {
                            secondDigitPartFocusRequester.requestFocus()
                        }
                    )
                }
                // A thin right margin, so the code column stops short of the plate image's right
                // border.
                Spacer(modifier = Modifier.weight(0.009f))
            }
        }
    }

    // Show the CarPlateAlphabetsBottomSheet when triggered
    if (isAlphabetSheetVisible.value) {
        // Runs on every composition while the flag is true, not just once, so the keyboard stays
        // hidden even if a field regains focus while the sheet is open.
        keyboardController?.hide()
        // Picking a letter reports a copy of the plate with only `alphabeticPart` replaced, closes
        // the sheet, then focuses the second digits to continue entry. Dismissing just closes the
        // sheet, leaving the letter and focus unchanged.
        CarPlateAlphabetsBottomSheet(
            onAlphabetSelected = { selectedAlphabet ->
                onValueChange(
                    plateNumber.copy(
                        alphabeticPart = selectedAlphabet
                    )
                )
                isAlphabetSheetVisible.value = false
                secondDigitPartFocusRequester.requestFocus()
            },
            onDismiss = { isAlphabetSheetVisible.value = false }
        )
    }
}

/**
 * The preview passes a default `PlateNumberInput` and ignores changes. Because nothing feeds the
 * new value back, typed input does not stick here, and the placeholders stay visible.
 */
@LightAndDarkPreview
@Composable
private fun InputPlateNumberPreview() {
    // Wrapped in the app theme so the `MaterialTheme` typography defaults and the colour resources
    // resolve as they do in the running app.
    JiringTheme {
        InputPlateNumber(
            modifier = Modifier,
            plateNumber = PlateNumberInput(),
            onValueChange = {}
        )
    }
}
