/*
 * Wraps the system's default-network callbacks in a cold Flow of Boolean and also answers a
 * one-off synchronous query. The callback is registered only when the flow is collected and
 * removed when collection ends. Both paths decide on internet access with the same
 * isInternetAvailable check on NetworkCapabilities.
 */
package com.briritia.app.ui.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.briritia.app.util.isInternetAvailable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AndroidConnectivityObserver(context: Context) : ConnectivityObserver {
    /**
     * The non-null assertion throws during construction if the system returns no
     * ConnectivityManager.
     */
    private val connectivityManager =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!

    private val networkCapabilities
        get() = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

    override fun isConnected(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Emits true as soon as a network appears, before its capabilities are checked; a
                // later onCapabilitiesChanged can still send false.
                trySend(true)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                val isInternetAvailable = networkCapabilities.isInternetAvailable()
                trySend(isInternetAvailable)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                trySend(false)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                trySend(false)
            }
        }

        connectivityManager.registerDefaultNetworkCallback(callback)

        // Suspends until the collector cancels, then unregisters the callback so it does not
        // outlive collection.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    override fun isCurrentlyConnected(): Boolean {
        // With no active network the capabilities are null, which is reported as false.
        return networkCapabilities?.isInternetAvailable() ?: false
    }
}
