/*
 * Holds two non-null Long values and a Long list, unchecked.
 */
package com.briritia.app.data.remote.packages.response

data class OptionaryChargeData(
    val minAmount: Long,
    val step: Long,
    val suggestedAmounts: List<Long>
)
