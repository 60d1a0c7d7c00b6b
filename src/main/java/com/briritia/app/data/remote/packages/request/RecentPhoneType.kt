/*
 * Recent-number kinds, placed by Retrofit into the getRecentPhoneNumbers path.
 */
package com.briritia.app.data.remote.packages.request

enum class RecentPhoneType {
    MCI_CHARGE,
    MTN_CHARGE,
    RIGHTEL_CHARGE,
    
    MCI_INTERNET,
    MTN_INTERNET,
    RIGHTEL_INTERNET,
    HAMRAHI;
}
