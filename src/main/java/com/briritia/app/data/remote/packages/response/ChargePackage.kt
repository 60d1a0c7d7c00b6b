/*
 * Gson-mapped charge package: a titled group with short and long descriptions, an id, and its
 * purchasable amounts as ChargePackageDetail entries. Every field is nullable, so each read must
 * handle a missing value, and sampleData gives a fixed in-code list of four packages.
 */
package com.briritia.app.data.remote.packages.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys desc1 and desc2 map to description and longDescription, while the other fields
 * keep their own names as keys.
 */
data class ChargePackage(

    @SerializedName("desc1")
    val description: String?,

    @SerializedName("desc2")
    val longDescription: String?,

    val packageId: String?,

    val title: String?,

    /*
     * لیست مبالغ شارژ
     */
    val chargePackageDetails: List<ChargePackageDetail>?

) {
    companion object {
        /**
         * In each listed detail amountWithTax is displayAmount plus ten percent, so 50000 becomes
         * 55000 and 900000 becomes 990000, and every detail repeats its parent's packageId. Two
         * packages carry empty detail lists instead of fixed amounts.
         */
        val sampleData: List<ChargePackage> = listOf(
            ChargePackage(
                description = "30 درصد شارژ بیشتر",
                longDescription = null,
                packageId = "21030",
                title = "شارژ شگفت انگیز",
                chargePackageDetails = listOf(
                    ChargePackageDetail(50000, 55000, "21030"),
                    ChargePackageDetail(100000, 110000, "21030"),
                    ChargePackageDetail(200000, 220000, "21030"),
                    ChargePackageDetail(300000, 330000, "21030"),
                )
            ),
            ChargePackage(
                description = "مبالغ دلخواه شارژ",
                longDescription = null,
                packageId = "21120",
                title = "شارژ دلخواه اعتباری",
                chargePackageDetails = emptyList()
            ),
            ChargePackage(
                description = "مبالغ دلخواه شارژ",
                longDescription = null,
                packageId = "21150",
                title = "شارژ دلخواه دائمي",
                chargePackageDetails = emptyList()
            ),
            ChargePackage(
                description = "مبالغ متداول شارژ",
                longDescription = null,
                packageId = "21220",
                title = "شارژ عادی",
                chargePackageDetails = listOf(
                    ChargePackageDetail(10000, 11000, "21220"),
                    ChargePackageDetail(20000, 22000, "21220"),
                    ChargePackageDetail(50000, 55000, "21220"),
                    ChargePackageDetail(100000, 110000, "21220"),
                    ChargePackageDetail(200000, 220000, "21220"),
                    ChargePackageDetail(500000, 550000, "21220"),
                    ChargePackageDetail(900000, 990000, "21220"),
                )
            ),

            )
    }
}
