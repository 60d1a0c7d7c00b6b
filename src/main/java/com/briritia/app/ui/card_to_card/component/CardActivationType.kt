/*
 * Pairs each of the two card activation flows with string resource ids for a title and a message,
 * so screens choose their text by type.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.annotation.StringRes

import com.briritia.app.R

enum class CardActivationType(
    @field:StringRes val titleId: Int,
    @field:StringRes val messageId: Int
) {
    REGISTRATION(R.string.card_registration, R.string.card_registration_sub),
    REACTIVATION(R.string.card_reactivation, R.string.card_reactivation_sub)

}
