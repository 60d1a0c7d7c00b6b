/*
 * Renders the saved-cards header: a full-width row with a title at the start and an outlined edit
 * icon at the end. Tapping either the row or the icon calls the same onSavedListClicked callback.
 * A private preview shows the header inside the app theme in light and dark modes.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.bounceClick
import unnamed.roundedBorder

@LightAndDarkPreview
@Composable
private fun MyCardsHeaderPreview() {
    // The theme wrapper supplies the MaterialTheme typography and primary colour that the header
    // reads. The empty lambda makes taps do nothing in the preview.
    JiringTheme {
        OriginCardsListHeader(onSavedListClicked = {})
    }
}

@Composable
fun OriginCardsListHeader(
    modifier: Modifier = Modifier,
    onSavedListClicked: () -> Unit
) {
    // The caller's modifier is applied first, then fillMaxWidth and clickable. remember keeps one
    // MutableInteractionSource across recompositions, and indication = null means a tap on the row
    // shows no visual feedback.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onSavedListClicked.invoke() }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SpaceBetween pushes this title to the start edge and the icon to the end edge, whatever
        // the row's width.
        CustomText(
            stringResource(id = R.string.saved_cards),
            style = MaterialTheme.typography.titleMedium
        )
        // The icon reuses the title's string as its content description. Its bounce-click gets the
        // same callback as the row, so both targets act the same. With 4 dp padding around 25 dp,
        // it takes 33 dp, 1 dp more than the icons in DestCardIcons.
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = stringResource(id = R.string.saved_cards),
            modifier = roundedBorder(
                    radius = 12f,
                    modifier = Modifier.bounceClick(onSavedListClicked),
                    borderWidth = 1f, color = MaterialTheme.colorScheme.primary
                )
                .padding(4.dp)
                .size(25.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
