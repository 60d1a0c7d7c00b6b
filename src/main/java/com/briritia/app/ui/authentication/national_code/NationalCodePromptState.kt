/*
 * Read-only prompt state; defaults give an empty code, disabled confirm, not loading.
 */
package com.briritia.app.ui.authentication.national_code

data class NationalCodePromptState(
    val nationalCode: String = "",
    val isConfirmButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
