/*
 * Holds the immutable UI state of the offline services flow: the chosen charge type, operator, SIM
 * type, internet types and package tab, plus one full service list that the derived properties
 * below split by category.
 */
package com.briritia.app.ui.offline_services

import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.ui.offline_services.internet_package.InternetType
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.offline_services.operator.OperatorType
import com.briritia.app.ui.offline_services.select_charge_type.ChargeType

data class OfflineServicesState(
    val ussd: String? = null,
    val services: List<OfflineService> = emptyList(),
    val showEnterPhoneNumber: Boolean = false,
    val selectedChargeType: ChargeType? = null,
    val selectedOperator: OperatorType? = null,
    val selectedSimType: SimCardType? = null,
    val internetTypes: List<InternetType> = emptyList(),
    val selectedInternetPackageTabIndex: Int = 0
) {
    /**
     * These getters re-filter services on every read instead of caching, and each keeps the list's
     * original order.
     */
    val mainServices: List<OfflineService>
        get() = services.filter { it.type == OfflineService.OfflineServiceType.MAIN }

    val walletServices: List<OfflineService>
        get() = services.filter { it.type == OfflineService.OfflineServiceType.WALLET }

    val additionalServices: List<OfflineService>
        get() = services.filter { it.type == OfflineService.OfflineServiceType.ADDITIONAL }
}
