/*
 * Declares the wallet navigation destinations as a sealed hierarchy whose only member is the
 * serializable WalletScreen.
 */
package com.briritia.app.ui.wallet.util

import kotlinx.serialization.Serializable

sealed class WalletScreens {
	@Serializable
	data object WalletScreen : WalletScreens()
}
