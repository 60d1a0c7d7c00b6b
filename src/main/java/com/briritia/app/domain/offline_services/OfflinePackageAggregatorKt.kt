/*
 * Turns one package item into an offline internet package, or null when the name is blank or no
 * amount exists.
 */
@file:JvmName("OfflinePackageAggregatorKt")

package com.briritia.app.domain.offline_services

import com.briritia.app.data.offline_services.model.JsonPackageItem
import com.briritia.app.ui.offline_services.internet_package.OfflineInternetPackage
import com.briritia.app.util.UiText

fun JsonPackageItem.toOfflineInternetPackage(index: Int): OfflineInternetPackage? {
    if (name.isNullOrBlank()) return null
    val firstAmount = amounts.firstOrNull() ?: return null
    // The first amount supplies both prices; a missing code becomes the index as text (index 3
    // gives "3"), missing addedValue means no tax, and missing active means active.
    return OfflineInternetPackage(
        id = index,
        code = code ?: index.toString(),
        description = UiText.DynamicString(name),
        amount = firstAmount.amount.toString(),
        oldAmount = firstAmount.amountWithTax,
        tags = tags,
        isTax = addedValue ?: false,
        isActive = active ?: true
    )
}
