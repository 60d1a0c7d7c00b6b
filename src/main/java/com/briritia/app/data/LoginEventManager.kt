/*
 * Process-wide login signal with no replay or buffer, so events emitted while nothing collects are
 * dropped.
 */
package com.briritia.app.data

import kotlinx.coroutines.flow.MutableSharedFlow

object LoginEventManager {
    val _loginEventFlow = MutableSharedFlow<Unit>()
    val loginEventFlow = _loginEventFlow
}
