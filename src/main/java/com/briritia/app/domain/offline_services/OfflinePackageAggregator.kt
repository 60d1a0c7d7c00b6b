/*
 * Holds a fixed item list and two filters set after construction; the match functions read those
 * mutable filters, and an unset filter matches every item.
 */
package com.briritia.app.domain.offline_services

import com.briritia.app.data.offline_services.model.JsonPackageItem
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.ui.offline_services.operator.OperatorType

class OfflinePackageAggregator(
    val allItems: List<JsonPackageItem>
) {
    var operatorType: OperatorType? = null
    var simCardType: SimCardType? = null

    /**
     * With no operator chosen every item matches; otherwise the names must agree, ignoring case.
     */
    fun matchesOperator(item: JsonPackageItem): Boolean =
        operatorType?.let { item.operator.equals(it.name, ignoreCase = true) } ?: true

    /**
     * A null simCardType accepts every item; otherwise isEqualToSimTypeFromJson compares it with
     * the item's simType.
     */
    fun matchesSimCardType(item: JsonPackageItem): Boolean =
        simCardType?.isEqualToSimTypeFromJson(item.simType) ?: true

    companion object
}
