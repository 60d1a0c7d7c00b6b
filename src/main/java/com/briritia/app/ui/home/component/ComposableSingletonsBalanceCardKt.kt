/*
 * Holds one composable lambda that draws BalanceCard from UserWallet.sampleWallet with hideAmount
 * false and both click callbacks empty.
 */
package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.UserWallet

object ComposableSingletonsBalanceCardKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        BalanceCard(
            wallet = UserWallet.sampleWallet,
            hideAmount = false,
            onChargeWalletClick = {},
            onScoreClick = {}
        )
    }
}
