/*
 * Lists the entries of the profile menu. Each entry pairs a title string, an icon drawable and,
 * optionally, a navigation destination id.
 */
package com.briritia.app.ui.profile.component

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.briritia.app.R

/**
 * fragmentId defaults to null. Five entries (UPDATE, CONTACT_US, FORGET_PASSWORD,
 * OFFLINE_SERVICES, LOGOUT) leave it unset, so code that reads fragmentId must handle null.
 */
enum class ProfileItemType(@StringRes val titleId: Int, @DrawableRes val iconId: Int, @IdRes val fragmentId: Int ?= null) {
    MESSAGES(R.string.profile_menu_messages, R.drawable.ic_bell, R.id.messagesFragment),
    UPDATE(R.string.check_for_updates_title, R.drawable.ic_update,),
    INVITE_FRIENDS(R.string.profile_menu_invite_friends, R.drawable.ic_friends, R.id.inviteFragment),
    SCORES(R.string.profile_menu_scores, R.drawable.ic_score, R.id.campaignFragment),
    CONTACT_US(R.string.contact_us_title, R.drawable.ic_contact_us,),
    ABOUT_US(R.string.about_us_title, R.drawable.ic_info, R.id.aboutUsFragment),
    FORGET_PASSWORD(R.string.profile_menu_forget_password, R.drawable.ic_key,),
    OFFLINE_SERVICES(R.string.profile_menu_offline_services, R.drawable.ic_offline_service,),
    LOGOUT(R.string.profile_menu_logout, R.drawable.ic_logout,),
}
