/*
 * Draws a vehicle plate as a fixed-ratio box, with a stretched background image underneath and a
 * row of colored panels on top that hold the plate's parts. PlateNumberView gets its default
 * background and text colors from the PlateNumber itself: getBackgroundColor and getTextColor
 * return resource ids that colorResource turns into colors. Every horizontal position comes from
 * row weights, so the panels scale with the image at any width. PlateNumberPreview renders one
 * sample plate inside JiringTheme.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.car_services.response.PlateNumber
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * textStyle applies to the three main parts and the code number, but the title above the code
 * always uses titleMedium, whatever the caller passes.
 */
@Composable
fun PlateNumberView(
    plateNumber: PlateNumber,
    backgroundColor: Color = colorResource(plateNumber.getBackgroundColor()),
    textColor: Color = colorResource(plateNumber.getTextColor()),
    textStyle: TextStyle = MaterialTheme.typography.displayMedium,
    dividerColor: Color = Color.Black
) {
    // The plate layout is always left-to-right, regardless of the app's locale
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The height is derived from the width: a 500 dp wide plate gets 500 / 4.464286 ≈ 112 dp
        // of height.
        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4.464286f)) {
            // FillBounds stretches the drawable to exactly this box, ignoring its own proportions,
            // so the weighted panels keep the same relative place on it.
            Image(
                painter = painterResource(R.drawable.plate_number_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The four weights add up to 1.0 and share whatever width the 2 dp divider leaves.
                // From 498 dp: this spacer gets about 72 dp, the main panel about 321 dp, the code
                // panel about 100 dp and the last spacer about 5 dp.
                Spacer(modifier = Modifier.weight(0.145f))

                // At 89% of the height and centered vertically, the panel leaves strips of the
                // image showing above and below. Only its left corners are rounded, so its right
                // edge sits square against the divider.
                Row(
                    modifier = Modifier
                        .weight(0.645f)
                        .fillMaxHeight(0.89f)
                        .background(
                            backgroundColor,
                            RoundedCornerShape(
                                topStart = 2.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 2.dp
                            )
                        ),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // SpaceAround puts equal space around each of the three parts. They are shown
                    // in this fixed order: first digits, letters, then second digits.
                    CustomText(
                        plateNumber.firstDigitPart.toString(),
                        style = textStyle,
                        color = textColor
                    )
                    CustomText(
                        plateNumber.alphabeticPart,
                        style = textStyle,
                        color = textColor
                    )
                    CustomText(
                        plateNumber.secondDigitPart.toString(),
                        style = textStyle,
                        color = textColor
                    )
                }

                // Uses the same 89% height as both panels, so its ends line up with theirs.
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(0.89f),
                    thickness = 2.dp,
                    color = dividerColor
                )

                // The weight sets this panel's slot width. The 0.89 fraction matches the main
                // panel's height. Only the right corners are rounded, mirroring the left panel.
                Column(
                    modifier = Modifier
                        .weight(0.2f)
                        .fillMaxSize(0.89f)
                        .background(
                            backgroundColor,
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 6.dp,
                                bottomEnd = 6.dp,
                                bottomStart = 0.dp,
                            )
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title comes from a string resource and is drawn above the code number.
                    CustomText(
                        text = stringResource(R.string.full_iran_title),
                        style = MaterialTheme.typography.titleMedium,
                        color = textColor
                    )

                    // The 8 dp top padding separates the code from the title, and the text is
                    // centered within the column.
                    CustomText(
                        text = plateNumber.iranCodePart.toString(),
                        style = textStyle,
                        color = textColor,
                        modifier = Modifier.padding(top = 8.dp),
                        textAlign = TextAlign.Center
                    )
                }
                // This small trailing weight keeps the code panel from touching the image's right
                // edge.
                Spacer(modifier = Modifier.weight(0.01f))
            }
        }
    }
}

@LightAndDarkPreview
@Composable
fun PlateNumberPreview() {
    JiringTheme {
        // No colors are passed, so the preview shows the defaults that the PlateNumber itself
        // supplies.
        PlateNumberView(
            plateNumber = PlateNumber(
                firstDigitPart = 85,
                secondDigitPart = 366,
                alphabeticPart = "ك",
                iranCodePart = 17
            )
        )
    }
}
