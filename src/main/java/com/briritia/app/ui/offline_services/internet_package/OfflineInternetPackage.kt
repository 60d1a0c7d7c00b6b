package com.briritia.app.ui.offline_services.internet_package

import com.briritia.app.util.UiText

/**
 * amount is display text; oldAmount is a separate integer amount. id is the package's number in
 * its USSD menu.
 */
data class OfflineInternetPackage(
    val id: Int,
    val code: String,
    val description: UiText,
    val amount: String,
    val oldAmount: Int,
    val tags: List<String>,
    val isTax: Boolean,
    val isActive: Boolean
)
