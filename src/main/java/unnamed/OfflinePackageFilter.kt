/*
 * Predicate over JSON package items driven by the aggregator's filters: mode 0 matches on operator
 * and any other mode on SIM type, and a null filter on the aggregator keeps every item.
 */
package unnamed

import com.briritia.app.data.offline_services.model.JsonPackageItem
import com.briritia.app.domain.offline_services.OfflinePackageAggregator

class OfflinePackageFilter(
    private val aggregator: OfflinePackageAggregator,
    private val mode: Int
) : (JsonPackageItem) -> Boolean {
    override fun invoke(item: JsonPackageItem): Boolean = when (mode) {
        0 -> {
            var matches = true
            if (aggregator.operatorType != null) {
                // Compares the operator's name to the item's operator text ignoring case, so "Abc"
                // and "ABC" count as equal.
                matches = item.operator.equals(aggregator.operatorType!!.name, ignoreCase = true)
            }
            matches
        }
        else -> aggregator.simCardType == null || aggregator.simCardType!!.isEqualToSimTypeFromJson(item.simType)
    }
}
