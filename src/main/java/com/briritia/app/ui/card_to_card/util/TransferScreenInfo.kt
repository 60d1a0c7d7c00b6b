package com.briritia.app.ui.card_to_card.util

import com.briritia.app.domain.model.BankCardInfo
import kotlinx.serialization.Serializable

@Serializable
data class TransferScreenInfo(
    val originCard: BankCardInfo,
    val destinationCard: BankCardInfo,
    val price: Long,
    val description: String
) {

    companion object {
        /**
         * Uses two different sample cards as origin and destination, so sampleData needs at least
         * two entries.
         */
        val sampleData : TransferScreenInfo = TransferScreenInfo(
            BankCardInfo.sampleData[1],
            BankCardInfo.sampleData[0],
            42000000,
            "توضیحات کارت به کارت"
        )
    }
}
