/*
 * Two SIM card kinds, each carrying a display string resource and an integer ussdCode, which can
 * be matched against a sim type string from JSON.
 */
package com.briritia.app.data.remote.operator

import androidx.annotation.StringRes
import com.briritia.app.R

enum class SimCardType(@StringRes val nameResId: Int, val ussdCode: Int) {
    ETEBARI(R.string.etebari, 1), DAEMI(R.string.daemi, 2);

    /**
     * Matching ignores case, and a null simType always gives false.
     */
    fun isEqualToSimTypeFromJson(simType: String?): Boolean {
        return when (this) {
            ETEBARI -> simType.equals("PREPAID", ignoreCase = true)
            DAEMI -> simType.equals("PERMANENT", ignoreCase = true)
        }
    }
}
