/*
 * Closed event set for the invitation screen; sharing to friends is its only case.
 */
package com.briritia.app.ui.invitation_code

sealed class InvitationCodeEvent {
    data object ShareToFriends : InvitationCodeEvent()
}
