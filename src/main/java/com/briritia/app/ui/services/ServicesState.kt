/*
 * Services screen state: a loading flag and categories, both off and empty by default.
 */
package com.briritia.app.ui.services

import com.briritia.app.data.remote.home.response.ServiceCategory

data class ServicesState(
    val loading: Boolean = false,
    val services: List<ServiceCategory> = emptyList()
)
