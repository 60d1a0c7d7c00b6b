package com.briritia.app.ui.card_to_card.edit

/**
 * isLoading covers delete and set-default; isUpdatingName covers renaming.
 */
data class EditCardState(
    val isLoading: Boolean = false,
    val isUpdatingName: Boolean = false,
)
