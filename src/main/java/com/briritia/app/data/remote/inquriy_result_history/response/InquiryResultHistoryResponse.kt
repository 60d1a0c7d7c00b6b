/*
 * Models one past inquiry entry as Gson decodes it: a nullable timestamp, a tracking id and an
 * optional list of labeled detail rows. The companion holds a fixed sample list built in code.
 */
package com.briritia.app.data.remote.inquriy_result_history.response

import com.google.gson.annotations.SerializedName

data class InquiryResultHistoryResponse(
    val date: Long?,
    @SerializedName("receiptDetails")
    val inquiryResultDetails: List<InquiryResultDetail>? = null,
    val trackingId: String,
) {
    companion object {
        /**
         * None of these sample keys is SHEBA, CARD or ACCOUNT, so every sample detail reports
         * copyable as false.
         */
        val sampleData: List<InquiryResultHistoryResponse> = listOf(
            InquiryResultHistoryResponse(
                date = 1725117205661,
                inquiryResultDetails = listOf(
                    InquiryResultDetail(
                        key = "3235sfg34634w",
                        title = "شماره موبایل",
                        value = "09000000000"
                    ),
                    InquiryResultDetail(
                        key = "g43g43y4",
                        title = "شماره گواهینامه",
                        value = "1234567890"
                    )
                ),
                trackingId = "123456"
            ),
            InquiryResultHistoryResponse(
                date = 75643155,
                inquiryResultDetails = listOf(
                    InquiryResultDetail(
                        key = "t34t2g34t3t34",
                        title = "شماره پلاک",
                        value = "13 ب 458 33"
                    )
                ),
                trackingId = "262435563"
            ),
        )
    }
}
