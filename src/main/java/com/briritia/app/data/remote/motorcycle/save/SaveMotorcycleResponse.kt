/*
 * Holds a record's name, two digit-part strings, creation date, and default and deleted flags.
 */
package com.briritia.app.data.remote.motorcycle.save

data class SaveMotorcycleResponse(
    val creationDate: String,
    val isDefault: Boolean,
    val isDeleted: Boolean,
    val lowerPartDigit: String,
    val name: String,
    val upperPartDigit: String
)
