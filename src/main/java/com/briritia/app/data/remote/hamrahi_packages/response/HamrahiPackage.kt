/*
 * Holds one package entry: its code, name, operator, SIM and period type strings, service kind,
 * and two prices.
 */
package com.briritia.app.data.remote.hamrahi_packages.response

import com.briritia.app.data.remote.hamrahi_packages.reqeust.ChargeServiceType

data class HamrahiPackage(
    val amount: Int?,
    val amountWithTax: Int,
    val code: String,
    val name: String,
    val operator: String,
    val serviceType: ChargeServiceType,
    val simType: String,
    val type: String,
)
