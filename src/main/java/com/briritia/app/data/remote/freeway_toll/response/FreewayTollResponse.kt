/*
 * Debt inquiry result: one amount for the car plus its itemized toll bills.
 */
package com.briritia.app.data.remote.freeway_toll.response

data class FreewayTollResponse(
    val amount: Int,
    val carDetailId: Int,
    val details: List<FreewayTollResponseDetail>
)
