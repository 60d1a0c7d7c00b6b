package com.briritia.app.data.remote.packages.response

/**
 * Both amounts are nullable, so a missing value reads as null, not zero.
 */
data class ChargePackageDetail(

    /**
     * مبلغ مورد نظر برای شارژ
     */
    val displayAmount: Int?,

    /**
     * مبلغی که برای این شارژ پرداخت خواهد شد
     */
    val amountWithTax: Int? = null,

    val packageId: String? = null,
)
