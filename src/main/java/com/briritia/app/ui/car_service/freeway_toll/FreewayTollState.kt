/*
 * Immutable snapshot of the toll screen: loading flag, fetched toll data and status text.
 */
package com.briritia.app.ui.car_service.freeway_toll

import com.briritia.app.data.remote.freeway_toll.response.FreewayTollResponse

data class FreewayTollState(
    val isLoading: Boolean = false,
    val data: FreewayTollResponse? = null,
    val statusMessage: String? = null,
)
