/*
 * Draws the delete drawable, tinted with the theme's primary color, inside a 1 dp primary outline
 * with 12 dp rounded corners. Its content description comes from the cancel string resource.
 */
package com.briritia.app.ui.card_to_card.card_list

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R

private object CardsBottomSheetIcon {
    @Composable
    operator fun invoke() {
        // Border comes before padding, so the 4 dp gap sits inside the outline, between the border
        // and the icon, rather than outside it.
        val border = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.primary,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(4.dp)
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = stringResource(R.string.cancel),
            modifier = border,
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
