/*
 * Adds a check that a network is validated, offers internet and uses Wi-Fi, cellular or Ethernet;
 * any other transport returns false.
 */
package com.briritia.app.util

import android.net.NetworkCapabilities

fun NetworkCapabilities.isInternetAvailable(): Boolean{
    return this.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            this.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            (this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    this.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    this.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
}
