/*
 * Immutable routing UI state: two button-visibility flags and an optional error message.
 */
package com.briritia.app.ui.routing

data class RoutingState(
    val showRetryButton: Boolean = false,
    val showOfflineServicesButton: Boolean = false,
    val errorMessage: String? = null
)
