/*
 * Draws a bank's icon, loaded by Glide, as a dimmed circular image of the given size and passes
 * the bank to the caller when the icon is long-pressed. The preview renders one sample bank inside
 * JiringTheme.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CoveredBankItem(
    bank: BankDetails,
    size: Dp,
    onLongPress: (BankDetails) -> Unit = {}
) {
    // Modifier order matters here: pointerInput comes before clip, so the whole square takes
    // presses, while alpha 0.7 dims both the 30% surface-tinted circle behind the icon and the
    // icon itself.
    GlideImage(
        bank.icon,
        contentDescription = bank.bankName,
        modifier = Modifier
            .size(size)
            .pointerInput(bank) {
                // Keying pointerInput on bank restarts detection when a different bank is passed,
                // so a long press reports the current bank.
                detectTapGestures(
                    onLongPress = {
                        onLongPress(bank)
                    }
                )
            }
            .clip(CircleShape)
            .alpha(0.7f)
            .background(
                MaterialTheme.colorScheme.surface.copy(alpha = 0.3f),
                CircleShape
            ),
        contentScale = ContentScale.Crop
    )
}

@LightAndDarkPreview
@Composable
private fun CoveredBankItemPreview() {
    // Only the required arguments are set, so onLongPress keeps its empty default.
    JiringTheme {
        // sampleData[0] needs at least one sample bank.
        CoveredBankItem(
            bank = BankDetails.sampleData[0],
            size = 35.dp
        )
    }
}
