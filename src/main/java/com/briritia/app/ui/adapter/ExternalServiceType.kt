package com.briritia.app.ui.adapter

import androidx.annotation.IdRes
import com.briritia.app.R

/**
 * Service codes of the services list (the code field of each service) and the destination each one
 * opens. destinationId is null only for WEB_BROWSER_OUTSIDE, which opens the url outside the app.
 * The three car types share carServicesFragment; ExternalServiceNavigationHelper adds the car
 * service type to the bundle.
 */
enum class ExternalServiceType(val code: String, @IdRes val destinationId: Int?) {
    WEB("1", R.id.webActivity),
    CHARGE("2", R.id.chargeFragment),
    INTERNET("3", R.id.internetFragment),
    CARD_TO_CARD("4", R.id.cardToCardViewPager),
    BILL("5", R.id.billFragment),
    HAMRAHI_PACKAGES("6", R.id.hamrahiPackagesFragment),
    CAR_FINE("7", R.id.carServicesFragment),
    SHEBA_INQUIRY("8", R.id.shebaInquiryFragment),
    SAYAD_CHEQUE_INQUIRY("9", R.id.sayadChequeInquiryFragment),
    FREEWAY_TOLL("10", R.id.carServicesFragment),
    CAR_IDENTIFICATION_DOCUMENTS("11", R.id.carServicesFragment),
    CAR_STATUS("12", R.id.carStatusInquiryFragment),
    MOTORCYCLE_FINE("13", R.id.motorcycleFineFragment),
    ACTIVE_PLATES("14", R.id.activePlatesFragment),
    PLATE_HISTORY("15", R.id.plateHistoryFragment),
    DRIVING_LICENSE_STATUS("16", R.id.drivingLicenseStatusInquiryFragment),
    DRIVING_LICENSE_NEGATIVE_POINT("17", R.id.drivingLicenseNegativePointFragment),
    PASSPORT_STATUS("18", R.id.passportStatusFragment),
    GIFT_CARD("19", R.id.giftCardGenerationFragment),
    ENERGY_MANAGEMENT("20", R.id.energyManagementFragment),
    EMPLOYEE_ATTENDANCE("21", R.id.employeeAttendanceFragment),
    SAJAM("22", R.id.webActivity),
    WEB_BROWSER_OUTSIDE("23", null),
    WALLET("24", R.id.walletFragment),
    CAMPAIGN("25", R.id.campaignFragment),
    INVITE_FRIENDS("26", R.id.inviteFragment);

    companion object {
        /**
         * An unknown code gives null.
         */
        fun fromCode(code: String): ExternalServiceType? = entries.find { it.code == code }
    }
}
