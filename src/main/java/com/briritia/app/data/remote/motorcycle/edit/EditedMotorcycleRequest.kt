/*
 * Holds a motorcycle's id, name and default flag for an edit request.
 */
package com.briritia.app.data.remote.motorcycle.edit

data class EditedMotorcycleRequest(
    val id: Long,
    val isDefault: Boolean,
    val name: String
)
