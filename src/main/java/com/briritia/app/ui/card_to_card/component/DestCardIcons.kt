/*
 * Draws two tappable outlined icons side by side, one for a destination-card bottom sheet and one
 * for card scanning. It holds no state and only forwards each tap to the matching lambda from the
 * caller. Both icons share one styling recipe.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.util.bounceClick
import unnamed.roundedBorder

@Composable
fun DestCardIcons(
    showDestCardBottomSheetLambda : ()->Unit,
    onScanCardClickedLambda: () -> Unit
){
    // Centred arrangement only has an effect when the parent gives the row more width than its
    // content. Otherwise the row just wraps the two icons and the gap.
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // The click modifier goes into roundedBorder, and padding and size are chained after it.
        // So the 4 dp padding sits on each side of the 24 dp glyph, giving a 32 dp target (4 + 24
        // + 4).
        Icon(
            painter = painterResource(id = R.drawable.ic_cards),
            contentDescription = "Saved Cards",
            modifier = roundedBorder(radius = 12f, modifier = Modifier.bounceClick {
                    showDestCardBottomSheetLambda.invoke()
                }, borderWidth = 1f, color = MaterialTheme.colorScheme.primary)
                .padding(4.dp)
                .size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        // With two 32 dp icons and this 8 dp gap, the row's content is 72 dp wide.
        Spacer(modifier = Modifier.width(8.dp))
        // Built exactly like the first icon, differing only in drawable, description and callback.
        // Keep the two in step if the styling changes.
        Icon(
            painter = painterResource(id = R.drawable.ic_scan_svgrepo_com),
            contentDescription = "Scanner",
            modifier = roundedBorder(
                    radius = 12f,
                    modifier = Modifier.bounceClick { onScanCardClickedLambda.invoke() },
                    borderWidth = 1f, color = MaterialTheme.colorScheme.primary
                )
                .padding(4.dp)
                .size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
