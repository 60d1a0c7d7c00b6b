/*
 * Holds a nullable list of locations, so callers must handle null before iterating.
 */
package com.briritia.app.data.remote.energy_management.response

data class Data(
    val locations: List<Location>?
)
