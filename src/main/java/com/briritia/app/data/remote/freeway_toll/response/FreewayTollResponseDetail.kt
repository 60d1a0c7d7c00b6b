/*
 * One toll bill from the inquiry; its dates arrive as unparsed strings.
 */
package com.briritia.app.data.remote.freeway_toll.response

data class FreewayTollResponseDetail(
    val amount: Int,
    val billId: Long,
    val eventId: String,
    val freeway: String,
    val issueDate: String,
    val traverseDate: String,
)
