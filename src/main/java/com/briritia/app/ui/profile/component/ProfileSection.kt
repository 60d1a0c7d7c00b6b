/*
 * Renders the profile header card: a circular profile photo, the full name and phone number from
 * ProfileState, and an edit label with an arrow. The whole row is one click target that sends
 * ProfileEvent.EditProfileClicked through onEvent. The composable keeps no state of its own, so
 * the caller decides what editing does and when the state changes. A light and dark preview shows
 * it inside the app theme with a default ProfileState.
 */
package com.briritia.app.ui.profile.component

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.profile.ProfileEvent
import com.briritia.app.ui.profile.ProfileState
import com.briritia.app.ui.theme.JiringTheme

/**
 * The opt-in is required because GlideImage is marked as experimental Glide Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileSection(
    modifier: Modifier = Modifier,
    state: ProfileState,
    onEvent: (ProfileEvent) -> Unit
) {
    // Only the bottom corners are rounded, so the card's top edge stays square.
    CustomCard(
        modifier = modifier,
        shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
    ) {
        // Because clickable comes before padding, the padded margin is also part of the tap area
        // and the ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(ProfileEvent.EditProfileClicked) }
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When loading fails, the failure placeholder shows the default profile drawable.
            // Clipping to CircleShape before the border keeps the 1dp onBackground ring on the
            // circle's edge instead of on a square box.
            GlideImage(
                model = state.profileImageUrl,
                contentDescription = null,
                failure = placeholder(R.drawable.ic_default_profile),
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .border(1.dp, MaterialTheme.colorScheme.onBackground, CircleShape),
                contentScale = ContentScale.Crop,
                // Always reload the profile image instead of serving a cached copy
                requestBuilderTransform = {
                    it.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                }
            )

            Spacer(modifier = Modifier.width(12.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomText(
                    text = state.fullName,
                    style = MaterialTheme.typography.titleMedium
                )

                Spacer(modifier = Modifier.height(8.dp))

                CustomText(
                    text = state.phoneNumber,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // The weighted spacer takes all the leftover width, which pushes the edit label and
            // arrow to the row's right end however long the name is.
            Spacer(modifier = Modifier.weight(1f))

            CustomText(
                text = stringResource(R.string.edit),
                style = MaterialTheme.typography.bodySmall
            )

            // The arrow's tint matches the photo border color, so both follow the theme's
            // onBackground in light and dark mode.
            Icon(
                painter = painterResource(R.drawable.ic_right_arrow),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun ProfileSectionPreview() {
    JiringTheme {
        // The preview builds ProfileState with no arguments, so it renders whatever defaults that
        // class supplies.
        ProfileSection(
            state = ProfileState(
            ),
            onEvent = {}
        )
    }
}
