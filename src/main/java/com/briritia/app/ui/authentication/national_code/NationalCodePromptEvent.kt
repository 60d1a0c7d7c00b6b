package com.briritia.app.ui.authentication.national_code

/**
 * Sealed, so a `when` over the screen's events is exhaustive without an else branch.
 */
sealed class NationalCodePromptEvent {

    /**
     * Represents an event where the national code has been changed.
     *
     * @property nationalCode The new national code that has been entered.
     */
    data class NationalCodeEntered(val nationalCode: String) : NationalCodePromptEvent()

    /**
     * Represents an event where the confirm button has been clicked.
     */
    data object ConfirmButtonClicked : NationalCodePromptEvent()
}
