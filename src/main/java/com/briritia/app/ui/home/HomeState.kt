/*
 * Holds the immutable UI state of the home screen. The defaults describe an empty, idle screen
 * with no wallet, and balance loading has its own flag, separate from overall loading.
 */
package com.briritia.app.ui.home

import com.briritia.app.domain.model.HomeService
import com.briritia.app.domain.model.UserWallet

data class HomeState(
    val loading: Boolean = false,
    val balanceLoading: Boolean = false,
    val quickActions: List<HomeService> = listOf(),
    val services: List<HomeService> = listOf(),
    val banners: List<HomeService> = listOf(),
    val userWallet: UserWallet? = null,
    val servicesTitle: String = "",
    val quickActionsTitle: String = ""
)
