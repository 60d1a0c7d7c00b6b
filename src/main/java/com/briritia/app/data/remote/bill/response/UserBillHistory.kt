/*
 * Holds one entry of a user's bill history.
 */
package com.briritia.app.data.remote.bill.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson builds it through this constructor, matching each JSON key by name; all fields are
 * nullable, so missing keys become null.
 */
data class UserBillHistory @JsonCreator constructor(
    @JsonProperty("billId")
    val billId: String?,
    @JsonProperty("creationDate")
    val creationDate: String?,
    @JsonProperty("id")
    val id: Int?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("type")
    val type: String?
)
