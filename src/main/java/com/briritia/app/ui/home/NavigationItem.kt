/*
 * Lists the bottom navigation tabs. Each one pairs a numeric id with a drawable icon and the
 * navigation destination it opens, and the ids run from 1 to 5 in declaration order.
 */
package com.briritia.app.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.briritia.app.R

enum class NavigationItem(val id: Int, @DrawableRes val iconId: Int, @IdRes val destinationId: Int) {
    SERVICES(1, R.drawable.icon_services, R.id.servicesFragment),
    WALLET(2, R.drawable.icon_briefcase, R.id.walletFragment),
    HOME(3, R.drawable.icon_main, R.id.mainFragment),
    TRANSACTIONS_HISTORY(4, R.drawable.icon_transactions, R.id.transactionsHistoryFragment),
    PROFILE(5, R.drawable.icon_user_profile, R.id.profileFragment)
}
