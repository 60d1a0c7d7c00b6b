/*
 * Immutable snapshot of charge input: loading flag, validity, chosen operator, phone number, and
 * the recent-number and operator lists.
 */
package com.briritia.app.ui.charge

import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.RecentNumber

/**
 * Every field has a default, so ChargeState() is an empty starting state with nothing selected or
 * loaded.
 */
data class ChargeState(
    val isLoading: Boolean = false,
    val inputValid: Boolean = false,
    val selectedOperator: OperatorDto? = null,
    val phoneNumber: String = "",
    val recentNumbers: List<RecentNumber> = emptyList(),
    val operators: List<OperatorDto> = emptyList(),
)
