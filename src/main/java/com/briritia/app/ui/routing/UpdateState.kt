/*
 * Immutable update-check state; forceUpdate defaults to true while the deadline and direct link
 * start null.
 */
package com.briritia.app.ui.routing

data class UpdateState(
    val succeed: Boolean = false, val needToUpdate: Boolean = false,
    val loading: Boolean = false, val forceUpdate: Boolean = true,
    val forceUpdateDeadlineDate: Long? = null, val directUpdateLink: String? = null
)
