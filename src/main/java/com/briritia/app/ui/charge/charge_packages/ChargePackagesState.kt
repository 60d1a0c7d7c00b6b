/*
 * Immutable snapshot of the charge-packages screen: the loaded packages, the details shown for the
 * current choice, and the amount being entered with its step, bounds and validity.
 */
package com.briritia.app.ui.charge.charge_packages

import com.briritia.app.data.remote.packages.response.ChargePackage
import com.briritia.app.data.remote.packages.response.ChargePackageDetail

data class ChargePackagesState(
    val packages: List<ChargePackage> = emptyList(),
    val currentPackageDetails: List<ChargePackageDetail> = emptyList(),
    val customAmounts: List<ChargePackageDetail> = emptyList(),
    val isLoading: Boolean = false,
    val showAmountInput: Boolean = false,
    val amount: String = "",
    val stepAmount: Long = 2000L,
    val isAmountValid: Boolean = false,
    val minimumChargeAmount: Long? = null,
    val maximumChargeAmount: Long? = null,
)
