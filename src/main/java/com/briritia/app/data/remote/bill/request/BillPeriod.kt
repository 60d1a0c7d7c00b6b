/*
 * Lists bill periods, each tied to a string resource for its display label.
 */
package com.briritia.app.data.remote.bill.request

import androidx.annotation.StringRes
import com.briritia.app.R

enum class BillPeriod(@StringRes val nameStringRes: Int) {
    MIYAN(R.string.miyan),
    PAYAN(R.string.payan),
}
