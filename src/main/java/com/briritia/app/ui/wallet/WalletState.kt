/*
 * Immutable UI state for the wallet: user-entered amount and gift code are kept as strings beside
 * their validity flags, while the charge limits stay null unless set.
 */
package com.briritia.app.ui.wallet

data class WalletState(
    val isLoading: Boolean = false,
    val balance: String = "",
    val amount: String = "",
    val giftCode: String = "",
    
    // Validation states
    val isAmountValid: Boolean = false,
    val isGiftCodeValid: Boolean = false,
    
    // Charge amount limits
    val minimumChargeAmount: Long? = null,
    val maximumChargeAmount: Long? = null,
    
    // Suggested charge amounts
    val suggestionAmounts: List<String> = emptyList()
)
