/*
 * The closed set of user actions the profile UI can report; three carry data, while two are plain
 * signals.
 */
package com.briritia.app.ui.profile

import com.briritia.app.ui.profile.component.ProfileItemType

sealed interface ProfileEvent {
  data class ProfileItemClicked(val profileItemType: ProfileItemType) : ProfileEvent
  data object EditProfileClicked : ProfileEvent
  data object Logout : ProfileEvent
  data class UpdateClicked(val link: String) : ProfileEvent
  data class DarkModeChanged(val darkMode: Boolean) : ProfileEvent
}
