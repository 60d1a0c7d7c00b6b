/*
 * One labeled field of an inquiry result; copyable is true only when the key is SHEBA, CARD or
 * ACCOUNT.
 */
package com.briritia.app.data.remote.inquriy_result_history.response

data class InquiryResultDetail(
    val key: String,
    val title: String,
    val value: String,
) {
    val copyable: Boolean
        get() = key in listOf(
            "SHEBA", //شماره شبا
            "CARD", //شماره کارت
            "ACCOUNT", //شماره حساب


        )
}
