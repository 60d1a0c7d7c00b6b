/*
 * Immutable user profile from the server, with fallback display names and copy-based updates for
 * the avatar and national code.
 */
package com.briritia.app.data.remote.user

data class User(
    val birthDate: Long? = null,
    val fatherName: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    val mobile: String? = null,
    val nationalCode: String? = null,
    val avatarUrl: String? = null,
    val isSetPass: Boolean = false,
    val isRestrictedPass: Boolean = false,
    val isNew: Boolean = false,
    val invitationCode: String? = null
) {

    /**
     * Only a null firstName is replaced by the fixed placeholder; any non-null value, even blank,
     * is used as is.
     */
    val displayFirstName: String
        get() = firstName ?: "کاربر"

    val displayLastName: String
        get() = lastName ?: "جدید"

    /**
     * trim drops the outer space left by a blank part, e.g. firstName "" and lastName "X" give "
     * X" and then "X".
     */
    val fullName: String
        get() = "$displayFirstName $displayLastName".trim()

    /**
     * Returns a changed copy and leaves the receiver untouched, as updateNationalCode does.
     */
    fun updateAvatarUrl(avatarUrl: String?): User = copy(avatarUrl = avatarUrl)

    fun updateNationalCode(nationalCode: String?): User = copy(nationalCode = nationalCode)
}
