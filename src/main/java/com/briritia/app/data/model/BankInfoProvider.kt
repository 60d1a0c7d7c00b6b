package com.briritia.app.data.model

/**
 * A bank a card number can be matched to: its icon and the six-digit card prefixes it issues.
 */
interface BankInfoProvider {
    val bankIcon: String?
    val bankPinCardNumbers: List<String>?
}
