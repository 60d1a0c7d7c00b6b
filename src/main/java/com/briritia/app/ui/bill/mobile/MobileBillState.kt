/*
 * Holds the mobile bill UI's state: entered name and number, loading and validity flags, the
 * chosen operator, operators, and recent bills.
 */
package com.briritia.app.ui.bill.mobile

import com.briritia.app.data.remote.bill.response.UserBillHistory
import com.briritia.app.data.remote.operator.response.OperatorDto

/**
 * Defaults describe an empty form with nothing loading, no operator selected and empty lists.
 */
data class MobileBillState(
    val name: String = "",
    val phoneNumber: String = "",
    val isLoading: Boolean = false,
    val inputValid: Boolean = false,
    val selectedOperator: OperatorDto? = null,
    val recentBills: List<UserBillHistory> = emptyList(),
    val operators: List<OperatorDto> = emptyList()
)
