/*
 * Holds one immutable snapshot of the screen's state: loading and input-validity flags, the chosen
 * operator and SIM type, the entered number, and the recent-number and operator lists.
 */
package com.briritia.app.ui.internet

import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.RecentNumber

/**
 * Defaults give an empty start: not loading, input invalid, no operator, ETEBARI SIM type, blank
 * number and empty lists; as a data class, changed states come from copy().
 */
data class InternetState(
    val isLoading: Boolean = false,
    val inputValid: Boolean = false,
    val selectedOperator: OperatorDto? = null,
    val selectedSimCardType: SimCardType = SimCardType.ETEBARI,
    val phoneNumber: String = "",
    val recentNumbers: List<RecentNumber> = emptyList(),
    val operators: List<OperatorDto> = listOf(),
)
