/*
 * User actions the services screen reports: an edited search query or a tapped service.
 */
package com.briritia.app.ui.services

import com.briritia.app.data.remote.home.response.Service

sealed interface ServicesEvent {
    class SearchTextChanged(val query: String) : ServicesEvent
    data class ServiceClicked(val service: Service) : ServicesEvent
}
