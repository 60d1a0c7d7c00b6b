/*
 * Lists five operators, each with a numeric code, a name string resource and an icon drawable.
 */
package com.briritia.app.ui.offline_services.operator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briritia.app.R

/**
 * iconId may be null by default, but every constant here supplies one.
 */
enum class OperatorType(val code: Int, @StringRes val nameId: Int, @DrawableRes val iconId: Int? = null) {
    MCI(1, R.string.mci_operator, R.drawable.operator_1),
    MTN(2, R.string.mtn_operator, R.drawable.operator_2),
    RIGHTEL(3, R.string.rightel_operator, R.drawable.operator_3),
    SHATEL(4, R.string.shatel_operator, R.drawable.operator_4),
    TALIYA(5, R.string.taliya_operator, R.drawable.operator_5);
}
