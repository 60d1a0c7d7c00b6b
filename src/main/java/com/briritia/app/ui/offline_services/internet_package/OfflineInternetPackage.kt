package com.briritia.app.ui.offline_services.internet_package

import com.briritia.app.util.UiText

/**
 * price is display text; priceWithTax is a separate integer amount.
 */
data class OfflineInternetPackage(
    val ussdCode: Int,
    val code: String,
    val title: UiText,
    val price: String,
    val priceWithTax: Int,
    val tags: List<String>,
    val addedValue: Boolean,
    val active: Boolean
)
