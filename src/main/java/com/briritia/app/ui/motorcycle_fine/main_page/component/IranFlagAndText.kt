/*
 * Draws a narrow vertical badge with a flag image at the top and a small white caption below it,
 * on a filled background whose start-side corners are rounded by cornerRadius. The end-side
 * corners stay square, so that edge can sit flush against neighbouring content. SpaceBetween
 * pushes the flag and caption to opposite ends when the column is taller than its content.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

@Composable
fun IranFlagAndText(
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
) {
    // The background comes after the caller's modifier in the chain, so any padding the caller
    // passes sits outside the coloured area.
    Column(
        modifier = modifier
            .width(45.dp)
            .background(
                color = Color(0xFF0033CC),
                shape =
                    RoundedCornerShape(
                        topStart = cornerRadius,
                        bottomStart = cornerRadius,
                    ),
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.iranflag),
            contentDescription = "Iran Flag",
            modifier = Modifier.padding(8.dp),
        )
        // Together with the 8.dp padding on each child, this gives a gap of at least 20.dp between
        // flag and caption (8 + 4 + 8).
        Spacer(modifier = Modifier.height(4.dp))
        // At a 45.dp width with 8.dp padding on each side, the caption has about 29.dp of width,
        // which is why the font is reduced to 8.sp.
        CustomText(
            text = stringResource(R.string.islamic_republic_of_iran),
            modifier = Modifier.padding(8.dp),
            textAlign = TextAlign.Left,
            style =
                MaterialTheme.typography.bodySmall.copy(
                    fontSize = 8.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            color = Color.White,
        )
    }
}
