/*
 * Holds the body of a card holder inquiry: an amount, source and destination PAN values, and
 * defaults for the remaining fields.
 */
package com.briritia.app.data.remote.card_to_card.card_holder_inquiry

data class CardHolderInquiryRequest(
    val amount:String,
    val destinationPAN:String,
    val savedDestinationPAN:Boolean=false,
    val savedSourcePAN:Boolean=true,
    val sourceAddress:String="",
    val sourcePAN:String,
    val terminalType:Int=5
)
