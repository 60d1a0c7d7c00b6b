/*
 * Lists account kinds, each tied to a string resource for its title.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.annotation.StringRes

import com.briritia.app.R

enum class AccountType(@param:StringRes val titleId: Int) {
    DEPOSIT(R.string.deposit),
    LOAN(R.string.loan)
}
