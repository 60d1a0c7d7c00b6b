/*
 * Holds a fixed, in-code catalogue of charge types, each pairing an integer code and a name string
 * resource with its own ordered list of ChargeTypePrice entries. The catalogue sits in the
 * companion object, so it is read without an instance, and callers index into it by position.
 */
package com.briritia.app.ui.offline_services.select_charge_type

import androidx.annotation.StringRes
import com.briritia.app.R
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePrice

data class ChargeType(
    val ussdCode: Int,
    @StringRes
    val nameId: Int,
    val chargeTypePrices: List<ChargeTypePrice>
) {
    companion object Companion {
        /**
         * Type codes are 1, 3, 4 and 5, with no 2, so list position and code differ: index 1 has
         * code 3. Within each type, price codes count up from 1 in list order. Normal and off-peak
         * share the same five prices, top-peak stops at 200000, and shoulder's code 4 maps to
         * 1000000.
         */
        val chargeTypes = listOf<ChargeType>(
            ChargeType(
                ussdCode = 1,
                nameId = R.string.label_normal_charge,
                chargeTypePrices = listOf(
                    ChargeTypePrice(ussdCode = 1, price = 50000),
                    ChargeTypePrice(ussdCode = 2, price = 100000),
                    ChargeTypePrice(ussdCode = 3, price = 200000),
                    ChargeTypePrice(ussdCode = 4, price = 500000),
                    ChargeTypePrice(ussdCode = 5, price = 1000000),
                ),
            ),
            ChargeType(
                ussdCode = 3,
                nameId = R.string.label_offpeak_charge,
                chargeTypePrices = listOf(
                    ChargeTypePrice(ussdCode = 1, price = 50000),
                    ChargeTypePrice(ussdCode = 2, price = 100000),
                    ChargeTypePrice(ussdCode = 3, price = 200000),
                    ChargeTypePrice(ussdCode = 4, price = 500000),
                    ChargeTypePrice(ussdCode = 5, price = 1000000),
                )
            ),
            ChargeType(
                ussdCode = 4,
                nameId = R.string.label_topeak_charge,
                chargeTypePrices = listOf(
                    ChargeTypePrice(ussdCode = 1, price = 50000),
                    ChargeTypePrice(ussdCode = 2, price = 100000),
                    ChargeTypePrice(ussdCode = 3, price = 200000),
                )
            ),
            ChargeType(
                ussdCode = 5,
                nameId = R.string.label_shoulder_charge,
                chargeTypePrices = listOf(
                    ChargeTypePrice(ussdCode = 1, price = 50000),
                    ChargeTypePrice(ussdCode = 2, price = 100000),
                    ChargeTypePrice(ussdCode = 3, price = 200000),
                    ChargeTypePrice(ussdCode = 4, price = 1000000),
                ),
            )
        )
    }
}
