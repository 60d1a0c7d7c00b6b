/*
 * Holds the screen state for invitations: the friends list, the user's invitation code and a
 * loading flag, with defaults of an empty list, an empty code and not loading. Updated states come
 * from the data class copy(). The companion object supplies four fixed Friend entries that share
 * the same phone and image values.
 */
package com.briritia.app.ui.invitation_code

/**
 * The default is a fresh mutable list exposed only through the read-only List type, so callers
 * change state by copying rather than mutating.
 */
data class InvitationCodeState(
    val friendsList: List<Friend> = mutableListOf(),
    val invitationCode: String = "",
    val isLoading: Boolean = false
) {
    companion object {
        /**
         * A listOf value built once with the companion, so every reader gets the same instance.
         */
        val sampleFriendsList = listOf(
            Friend(
                name = "سارا کریمی",
                phone = "0900***00000",
                profileImage = "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg"
            ),
            Friend(
                name = "مهدی نوری",
                phone = "0900***00000",
                profileImage = "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg"
            ),
            Friend(
                name = "نرگس پاکزاد",
                phone = "0900***00000",
                profileImage = "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg"
            ),
            Friend(
                name = "کاوه راستین",
                phone = "0900***00000",
                profileImage = "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg"
            )
        )
    }
}
