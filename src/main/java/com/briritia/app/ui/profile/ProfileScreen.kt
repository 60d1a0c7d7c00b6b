/*
 * Draws the profile screen and turns what happens on it into navigation and dialogs. ProfileScreen
 * loads user info, collects one-shot UI events from the ViewModel and maps each one to a callback
 * or a local dialog flag. ProfileContent draws the header section, the dark-mode switch and the
 * item list from ProfileState alone, and sends every user action back as a ProfileEvent. Dialog
 * visibility lives in remembered local state, so the ViewModel opens a dialog by sending an event
 * and the dialog closes itself on dismiss. The release note dialog leads into the update dialog,
 * whose links come from the stored update response.
 */
package com.briritia.app.ui.profile

import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.data.remote.authentication.response.ReleaseNoteResponse
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomDialog
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomSwitch
import com.briritia.app.ui.profile.component.ProfileItem
import com.briritia.app.ui.profile.component.ProfileItemType
import com.briritia.app.ui.profile.component.ProfileSection
import com.briritia.app.ui.routing.UpdateLink
import com.briritia.app.ui.routing.components.UpdateDialog
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.PreferencesProvider
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ProfileScreen(
    model: ProfileViewModel = hiltViewModel(),
    navigateToFragmentWithId: (id: Int) -> Unit,
    callSupport: (number: String) -> Unit,
    navigateToOfflineServices: () -> Unit,
    navigateToRouting: () -> Unit,
    navigateToAuthenticationActivity: () -> Unit,
    updateAppClicked: (link: String) -> Unit,
    applyDarkMode: (darkMode: Boolean) -> Unit
) {
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.loadUserInfo()
    }

    var showForgetPasswordDialog by remember {
        mutableStateOf(false)
    }

    var showLogoutDialog by remember {
        mutableStateOf(false)
    }

    var showUpdateDialog by remember {
        mutableStateOf(false)
    }

    // A non-null value means the release note dialog is showing, and setting it back to null hides
    // it.
    var releaseNoteInfo by remember {
        mutableStateOf<ReleaseNoteResponse?>(null)
    }

    // The collector starts once with the screen and only receives events while the screen stays
    // composed. Every branch either calls a callback or writes local state, so no branch suspends.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is ProfileViewModel.UIEvent.NavigateToFragmentWithId ->
                    navigateToFragmentWithId(event.fragmentId)

                is ProfileViewModel.UIEvent.UpdateApp -> updateAppClicked(event.link)

                // Branches without "is" compare the event by equality instead of checking its
                // type.
                ProfileViewModel.UIEvent.NavigateToRouting -> navigateToRouting()

                is ProfileViewModel.UIEvent.CallSupport ->
                    callSupport(event.number)

                ProfileViewModel.UIEvent.NavigateToOfflineServices ->
                    navigateToOfflineServices()

                // These flags are cleared only by the matching dialog's onDismiss below.
                ProfileViewModel.UIEvent.ShowForgetPasswordDialog ->
                    showForgetPasswordDialog = true

                ProfileViewModel.UIEvent.ShowLogoutDialog ->
                    showLogoutDialog = true

                is ProfileViewModel.UIEvent.ShowReleaseNote ->
                    releaseNoteInfo = event.result

                is ProfileViewModel.UIEvent.ApplyDarkMode -> applyDarkMode(event.enabled)
            }
        }
    }

    // Reading .value here recomposes the screen on each new state. Collection pauses while the
    // lifecycle is below STARTED.
    ProfileContent(
        state = model.state.collectAsStateWithLifecycle().value,
        onEvent = model::onEvent
    )

    // Confirming only calls navigateToAuthenticationActivity and leaves showForgetPasswordDialog
    // as it is.
    if (showForgetPasswordDialog) {
        CustomDialog(
            title = stringResource(R.string.change_password),
            message = stringResource(R.string.message_change_password),
            onConfirm = { navigateToAuthenticationActivity() },
            onDismiss = { showForgetPasswordDialog = false }
        )
    }

    // Confirming sends Logout to the ViewModel, and the dialog closes only through onDismiss.
    if (showLogoutDialog) {
        CustomDialog(
            title = stringResource(R.string.do_logout),
            message = stringResource(R.string.log_out_message),
            onConfirm = {
                model.onEvent(ProfileEvent.Logout)
            },
            onDismiss = { showLogoutDialog = false }
        )
    }

    // The note is parsed as HTML and flattened with toString, so tags are dropped and entities
    // decoded. The title joins the version label and versionText with a space. Confirming sets
    // showUpdateDialog while releaseNoteInfo stays set.
    releaseNoteInfo?.let {
        CustomDialog(
            title = "${stringResource(R.string.version)} ${it.versionText}",
            message = Html.fromHtml(
                it.releaseNote
            ).toString(),
            confirmText = stringResource(R.string.yes),
            cancelText = stringResource(R.string.close),
            onConfirm = { showUpdateDialog = true },
            onDismiss = { releaseNoteInfo = null }
        )
    }

    if (showUpdateDialog) {

        // The link is read from the PreferencesProvider singleton on each recomposition while the
        // dialog shows. It is null when no update response is stored, and it is passed on to
        // getUpdateLinks as it is.
        val updateLinks = UpdateLink.getUpdateLinks(PreferencesProvider.getInstance().updateResponse?.updateLink)

        // With forceUpdate false and no deadline, both "later" and "exit" just hide the dialog. A
        // chosen link goes to the ViewModel as UpdateClicked, and only UpdateApp events from
        // eventFlow reach updateAppClicked.
        UpdateDialog(
            updateLinks = updateLinks,
            onUpdateClick = {model.onEvent(ProfileEvent.UpdateClicked(it))},
            onUpdateLaterClicked = { showUpdateDialog = false },
            onExitClick = { showUpdateDialog = false },
            forceUpdate = false,
            forceUpdateDeadlineDate = null
        )
    }
}

/**
 * Holds no state of its own, so the preview can render it with a default ProfileState and a no-op
 * handler.
 */
@Composable
fun ProfileContent(
    state: ProfileState,
    onEvent: (ProfileEvent) -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Fills the Box so that the spinner, drawn after it, covers the whole content.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.secondary,
                )
        ) {
            ProfileSection(state = state, onEvent = onEvent)
            CustomCard(
                shape = RectangleShape,
                containerColor = MaterialTheme.colorScheme.surfaceBright
            ) {

                // The switch only sends an event; its position follows state.darkMode, so it
                // moves only after the ViewModel updates that state.
                CustomSwitch(
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                    title = stringResource(R.string.dark_mode),
                    checked = state.darkMode,
                    color = MaterialTheme.colorScheme.onBackground,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.colorScheme.onSurface,
                        checkedTrackColor = MaterialTheme.colorScheme.surface,
                        checkedBorderColor = MaterialTheme.colorScheme.surface,
                        checkedIconColor = MaterialTheme.colorScheme.onSurface,
                        uncheckedThumbColor = MaterialTheme.colorScheme.onSurface,
                        uncheckedTrackColor = Color.Transparent,
                        uncheckedBorderColor = MaterialTheme.colorScheme.onSurface
                    ),
                    onCheckedChange = { onEvent(ProfileEvent.DarkModeChanged(it)) }
                )


            }
            // weight(1f) gives this list all the height left after the section and the switch
            // card, so only the list scrolls. Because padding comes after verticalScroll, the
            // padding scrolls with the items.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(12.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items appear in the order ProfileItemType declares them. Only MESSAGES shows
                // unreadMessageCount as a badge, and every other item gets 0.
                ProfileItemType.entries.forEach { profileItem ->

                    ProfileItem(
                        profileItem = profileItem,
                        badgeCount = if (profileItem == ProfileItemType.MESSAGES) state.unreadMessageCount else 0,
                        onClick = { onEvent(ProfileEvent.ProfileItemClicked(profileItem)) },
                    )
                }
            }
        }

        // The spinner is composed last in the Box, so it draws on top while the content stays
        // composed beneath it.
        if (state.loading) {
            LoadingSpinner()
        }
    }
}

@LightAndDarkPreview
@Composable
private fun ProfilePreview() {
    // Renders the content in the app theme with an empty state, in both light and dark.
    JiringTheme {
        ProfileContent(
            state = ProfileState(),
            onEvent = {}
        )
    }
}
