/*
 * Lists the payment methods, each pairing a title string resource with an icon drawable resource.
 */
package com.briritia.app.data.remote.payment.reqeust

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briritia.app.R

enum class PaymentMethod(@StringRes val titleId: Int, @DrawableRes val iconId: Int) {
    JIRING_WALLET(R.string.payment_method_jiring_wallet, R.drawable.jiring_logo),
    IPG(R.string.payment_method_ipg, R.drawable.ipg_logo)
}
