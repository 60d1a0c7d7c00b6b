/*
 * Contract for a live connectivity stream plus a one-off snapshot check.
 */
package com.briritia.app.ui.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    fun isConnected(): Flow<Boolean>
    fun isCurrentlyConnected(): Boolean
}
