/*
 * Immutable value holding a friend's name, phone and profile image strings.
 */
package com.briritia.app.ui.invitation_code

data class Friend(
    val name: String,
    val phone: String,
    val profileImage: String
)
