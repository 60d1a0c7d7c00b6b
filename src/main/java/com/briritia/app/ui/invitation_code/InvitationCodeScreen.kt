/*
 * Shows the user's invitation code, a button for sharing it, and the friends list, with a loading
 * spinner while data loads. InvitationCodeScreen reads state from the Hilt view model and sends
 * user events back through onEvent. The view model answers a share request with a one-off UI event
 * on eventFlow, which the screen passes to the caller's shareToFriends callback.
 * InvitationCodeContent draws only from the state and handler it is given, so the preview can
 * render it without a view model. FriendsList draws each friend as a card with a round avatar and
 * the friend's name.
 */
package com.briritia.app.ui.invitation_code

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme

import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun FriendsList(friends: List<Friend>) {
    LazyColumn {
        // The key joins the list position with the phone number, for example index 0 and phone
        // "123" give "0123_", so two entries with the same phone still get different keys.
        itemsIndexed(friends, key = { idx, it -> "$idx${it.phone}_" }) { _, friend ->
            ElevatedCard(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                colors = CardDefaults.elevatedCardColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Clipping to a circle before drawing the border keeps the border on the 40dp
                    // circle too, because a 40dp corner radius on a 40dp box is round. The same
                    // placeholder drawable shows while the image loads and when loading fails.
                    GlideImage(
                        model = friend.profileImage,
                        contentDescription = stringResource(R.string.profile_picture),
                        modifier = Modifier
                            .padding(4.dp)
                            .size(40.dp)
                            .clip(CircleShape)
                            .align(Alignment.CenterVertically)
                            .border(
                                width = 0.5.dp,
                                color = Color.Gray,
                                shape = RoundedCornerShape(40.dp),
                            ),
                        contentScale = ContentScale.Crop,
                        loading = placeholder(R.drawable.ic_profile_placeholder),
                        failure = placeholder(R.drawable.ic_profile_placeholder),
                    )
                    // fillMaxWidth lets the text take the rest of the row, and TextAlign.End
                    // places the name at its trailing edge. Forcing Ltr text direction makes End
                    // mean the right side and lays the name out left to right, even in a
                    // right-to-left locale.
                    CustomText(
                        text = friend.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            textDirection = TextDirection.Ltr,
                        ),
                    )
                }
            }
        }
    }
}

@Composable
private fun InvitationCodeContent(
    state: InvitationCodeState,
    onEvent: (InvitationCodeEvent) -> Unit,
) {
    CustomScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The code is passed to InvitationCodeSection as it is stored in the state.
            state.invitationCode.also {
                InvitationCodeSection(it)
            }

            Spacer(modifier = Modifier.height(12.dp))

            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.share_to_friends),
                onClick = { onEvent(InvitationCodeEvent.ShareToFriends) },
            )

            Spacer(modifier = Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.height(12.dp),
            )

            // The header and list appear only when friends is non-empty. While loading, the
            // loading spinner shows here even when friends is still empty.
            if (state.isLoading && state.friendsList.isEmpty()) {
                LoadingSpinner()
            }
            state.friendsList.takeIf { it.isNotEmpty() }?.also {
                CustomText(
                    text = stringResource(id = R.string.save_friends),
                    modifier = Modifier.padding(vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )

                // During a reload with friends already present, the header stays visible and the
                // spinner takes the list's place.
                if (state.isLoading) {
                    LoadingSpinner()
                } else {
                    FriendsList(friends = it)
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
fun InvitationCodePreview() {
    JiringTheme {
        // The preview uses the default state and an empty event handler, so taps do nothing.
        InvitationCodeContent(InvitationCodeState()) {}
    }
}

@Composable
fun InvitationCodeScreen(
    model: InvitationCodeViewModel = hiltViewModel(),
    shareToFriends: (invitationCode: String) -> Unit,
) {
    // Keying on Unit starts this collector once, when the screen enters composition, and stops it
    // when the screen leaves. collectLatest cancels the handling of an event if a newer one
    // arrives first.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collectLatest { uiEvent ->
            when (uiEvent) {
                is InvitationCodeViewModel.UiEvent.ShareToFriends -> {
                    shareToFriends(uiEvent.invitationCode)
                }
            }
        }
    }

    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. Passing
    // model::onEvent keeps the content unaware of the view model.
    InvitationCodeContent(
        state = model.state.collectAsStateWithLifecycle().value,
        onEvent = model::onEvent,
    )
}
