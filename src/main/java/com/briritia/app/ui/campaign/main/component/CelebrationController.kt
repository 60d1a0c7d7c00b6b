/*
 * Keeps one shared celebration state that observers collect: show replaces it with a visible entry
 * carrying the prize text, and dismiss only turns visibility off.
 */
package com.briritia.app.ui.campaign.main.component

import com.briritia.app.util.UiText
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class CelebrationController @Inject constructor() {
    private val _celebration = MutableStateFlow<CelebrationData?>(null)
    val celebration: StateFlow<CelebrationData?> = _celebration.asStateFlow()

    fun show(prizeText: UiText?) {
        _celebration.value = CelebrationData(prizeText, isVisible = true)
    }

    fun dismiss() {
        // Before any show call the state stays null.
        _celebration.value = _celebration.value?.copy(isVisible = false)
    }
}
