/*
 * Draws a motorcycle plate: IranFlagAndText on the left, and a column on the right with a 3-digit
 * region code field above a 5-digit owner number field. Each field keeps its own local state,
 * seeded from the parameters on first composition. Every edit updates that state and then calls
 * the caller's callback. Focus moves to the owner field when the region field reports full, and
 * back to the region field when the owner field reports empty. onPlateCompleted runs when the
 * owner field reports full.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.ui.component.CompactNumberInputField
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun MotorcyclePlate(
    modifier: Modifier = Modifier,
    editable: Boolean = false,
    regionCode: String = "",
    ownerIdNumber: String = "",
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.Black,
    onRegionCodeChange: (String) -> Unit = {},
    onOwnerIDNumberChange: (String) -> Unit = {},
    onPlateCompleted: () -> Unit = {}
) {
    val letterSpacing: TextUnit = 5.sp
    // The border, the flag panel and the right column's background all use this one radius, so
    // their corners line up.
    val borderRadius: Dp = 8.dp

    // This is remembered without a key, so a later change to regionCode or ownerIdNumber from the
    // caller does not reset the text already shown.
    val regionCodeState = remember { mutableStateOf(regionCode) }
    val ownerIDNumberState = remember { mutableStateOf(ownerIdNumber) }

    val regionCodeFocusRequester = remember { FocusRequester() }
    val ownerIDNumberFocusRequester = remember { FocusRequester() }

    // The callback is the key, so a new callback from the caller builds a new lambda. Local state
    // is written before the caller is told, so typed digits show even if the caller never passes
    // them back in.
    val onRegionCodeChangeState = remember(onRegionCodeChange) {
        { value: String ->
            regionCodeState.value = value
            onRegionCodeChange(value)
        }
    }
    val onOwnerIdNumberChangeState = remember(onOwnerIDNumberChange) {
        { value: String ->
            ownerIDNumberState.value = value
            onOwnerIDNumberChange(value)
        }
    }

    // The requesters are remembered, so they never change and these lambdas need no key.
    val onOwnerIdNumberFocusRequester = remember {
        {
            ownerIDNumberFocusRequester.requestFocus()
        }
    }

    val onRegionCodeFocusRequester = remember {
        {
            regionCodeFocusRequester.requestFocus()
        }
    }

    // The plate is always laid out left to right, whatever the locale's direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // A height of IntrinsicSize.Min, together with fillMaxHeight on the children, makes the
        // flag panel and the field column as tall as the taller of the two.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .border(2.dp, contentColor, RoundedCornerShape(borderRadius)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IranFlagAndText(
                Modifier.fillMaxHeight(),
                borderRadius
            )

            // Only the end corners are rounded, because the start edge touches the flag panel.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        backgroundColor,
                        RoundedCornerShape(topEnd = borderRadius, bottomEnd = borderRadius)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // maxLength is 3, so the field reports full after three digits, e.g. "123", and
                // focus then moves to the owner field.
                CompactNumberInputField(
                    modifier = Modifier.width(120.dp),
                    value = regionCodeState.value,
                    onValueChange = onRegionCodeChangeState,
                    placeholder = "123",
                    maxLength = 3,
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                    focusRequester = regionCodeFocusRequester,
                    letterSpacing = letterSpacing,
                    enabled = editable,
                    onFull = { onOwnerIdNumberFocusRequester() }
                )

                // This is the last field, so reporting full means the plate is complete. Reporting
                // empty sends focus back to the region code field, so deleting can continue across
                // both fields.
                CompactNumberInputField(
                    modifier = Modifier.width(120.dp),
                    value = ownerIDNumberState.value,
                    onValueChange = onOwnerIdNumberChangeState,
                    placeholder = "56789",
                    maxLength = 5,
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                    focusRequester = ownerIDNumberFocusRequester,
                    letterSpacing = letterSpacing,
                    enabled = editable,
                    onFull = onPlateCompleted,
                    onEmpty = { onRegionCodeFocusRequester() }
                )
            }
        }
    }
}

/**
 * The preview starts with both fields full and editable, so both the filled plate and focus
 * movement can be seen.
 */
@LightAndDarkPreview
@Composable
private fun MotorcyclePlatePreview() {
    JiringTheme {
        MotorcyclePlate(
            editable = true,
            regionCode = "123",
            ownerIdNumber = "56789",
            onRegionCodeChange = {},
            onOwnerIDNumberChange = {},
            onPlateCompleted = {}
        )
    }
}
