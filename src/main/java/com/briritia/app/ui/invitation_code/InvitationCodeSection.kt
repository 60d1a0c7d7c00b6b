/*
 * Renders an invitation-code panel: a rounded border in the primary color around a heading, then
 * an elevated card holding a prompt, the code itself and a copy icon. Tapping anywhere in the
 * card's inner column sends the code to the system clipboard through copyToClipboard, which hands
 * it to ClipboardHelper with a localized label. The Android Context is read once during
 * composition and captured by the click lambda. A preview draws the section inside the app theme
 * with a fixed sample code.
 */
package com.briritia.app.ui.invitation_code

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.ClipboardHelper

@Composable
fun InvitationCodeSection(invitationCode: String) {
    // Read here, during composition, because LocalContext.current cannot be read inside the click
    // lambda, which is not composable; the lambda captures this value instead.
    val context = LocalContext.current
    // Border is applied before padding, so the 12dp inset lies inside the rounded outline rather
    // than outside it.
    Column(
        Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.primary,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(12.dp)
    ) {
        CustomText(
            text = stringResource(R.string.your_invitation_code_for_friends_is_here),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        ElevatedCard(
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
            colors = CardDefaults.elevatedCardColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface
            ),
        ) {
            // The clickable modifier sits on this inner column, so taps on the prompt, the code or
            // the icon all trigger the copy, while taps on the outer heading do nothing.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.clickable {
                    copyToClipboard(
                        context = context,
                        invitationCode = invitationCode
                    )
                }
            ) {
                CustomText(
                    text = stringResource(R.string.share_this_code_with_friends_and_get_paid),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    textAlign = TextAlign.Center
                )
                // The row only wraps its content, so the parent column's CenterHorizontally is
                // what centers the code and icon as a pair.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                    CustomText(
                        text = invitationCode,
                        modifier = Modifier.padding(4.dp),
                        textAlign = TextAlign.Center
                    )
                    // The icon has no click handler of its own; it only marks the copy action
                    // handled by the enclosing clickable column.
                    Icon(
                        painter = painterResource(R.drawable.ic_copy),
                        contentDescription = stringResource(R.string.copy),
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    }
}

/**
 * Builds a new ClipboardHelper on each call and passes the code through unchanged, with a
 * localized string as the clip label.
 */
fun copyToClipboard(context: Context, invitationCode: String) {
    ClipboardHelper(context).copyToClipboard(
        label = context.getString(R.string.invitation_code),
        text = invitationCode
    )
}

@LightAndDarkPreview
@Composable
fun InvitationCodeSectionPreview() {
    // The theme wrapper lets MaterialTheme colors resolve in the preview as they do in the running
    // app.
    JiringTheme {
        InvitationCodeSection("1234567890")
    }
}
