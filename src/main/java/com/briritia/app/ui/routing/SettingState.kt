/*
 * Immutable settings-request state; both flags default to false, so a fresh instance means idle.
 */
package com.briritia.app.ui.routing

data class SettingState(
    val succeed: Boolean = false,
    val loading: Boolean = false,
)
