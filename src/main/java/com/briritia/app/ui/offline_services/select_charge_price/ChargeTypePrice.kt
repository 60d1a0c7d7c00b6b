/*
 * Pairs a price amount with the integer code that selects it.
 */
package com.briritia.app.ui.offline_services.select_charge_price

data class ChargeTypePrice(val ussdCode: Int, val price: Long)
