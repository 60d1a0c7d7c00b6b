/*
 * User actions on the home screen; only a service click carries data, the chosen HomeService.
 */
package com.briritia.app.ui.home

import com.briritia.app.domain.model.HomeService

sealed interface HomeEvent {
    data class ServiceClicked(val service: HomeService) : HomeEvent
    data object ScoreClicked : HomeEvent
    data object ChargeWalletClicked : HomeEvent
    data object SeeAllClicked : HomeEvent
}
