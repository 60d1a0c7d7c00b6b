package com.briritia.app.ui.profile

import com.bumptech.glide.load.model.GlideUrl

/**
 * Everything the profile screen shows: the user's name and phone number, the avatar request
 * (which carries the session token), the dark-mode switch, the unread-message badge and the
 * loading spinner.
 */
data class ProfileState(
    val fullName: String = "",
    val phoneNumber: String = "",
    val profileImageUrl: GlideUrl? = null,
    val darkMode: Boolean = false,
    val unreadMessageCount: Int = 0,
    val loading: Boolean = false
)
