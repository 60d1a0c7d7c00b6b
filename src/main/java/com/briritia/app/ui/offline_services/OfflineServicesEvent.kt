/*
 * Defines the user actions the offline services UI reports, as a sealed class so that a when over
 * it can cover every case. Besides service selection and back navigation, these events carry each
 * choice made in the charging flow and in internet package selection, with the chosen value as the
 * payload.
 */
package com.briritia.app.ui.offline_services

import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.offline_services.operator.OperatorType
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePrice
import com.briritia.app.ui.offline_services.select_charge_type.ChargeType

sealed class OfflineServicesEvent{
    data class ServiceClicked(val selectedService: OfflineService):OfflineServicesEvent()
    data object BackClicked:OfflineServicesEvent()

    //for charging:
    data class OperatorSelected(val  operator: OperatorType):OfflineServicesEvent()
    data class SimCardTypeSelected(val  simCardType: SimCardType):OfflineServicesEvent()
    data class ChargeTypeSelected(val  chargeType: ChargeType):OfflineServicesEvent()
    data class ChargePriceSelected(val  chargeTypePrice: ChargeTypePrice):OfflineServicesEvent()
    data class PhoneNumberConfirmed(val  phoneNumber: String):OfflineServicesEvent()
    data object PhoneNumberDismissed : OfflineServicesEvent()
    data class WarningDialogConfirmed(val isChecked:Boolean):OfflineServicesEvent()

    // for internet
    data class InternetTypeSelectedTabChanged(val selectedTabIndex:Int):OfflineServicesEvent()
    /**
     * packageCode is nullable, so this event can be sent with an internet type code and no package
     * code.
     */
    data class InternetPackageSelected(val internetTypeCode:Int, val packageCode:Int?):OfflineServicesEvent()
}
