/*
 * Closed set of routing actions; only UpdateClicked carries data, a link string.
 */
package com.briritia.app.ui.routing

sealed class RoutingEvent {
    data object ExitClicked: RoutingEvent()
    data object RetryClicked: RoutingEvent()
    data object LaterUpdateClicked: RoutingEvent()
    data class UpdateClicked(val link: String): RoutingEvent()
}
