/*
 * Adds a Context extension that starts ReceiptInfoActivity with the receipt stored under the key
 * that activity reads.
 */
package com.briritia.app.ui.receipt

import android.content.Context
import android.content.Intent
import com.briritia.app.domain.receipt.ReceiptInfo

fun Context.navigateToReceiptInfoActivity(receiptInfo: ReceiptInfo) {
    this
        .run {
            Intent(this, ReceiptInfoActivity::class.java).putExtra("receipt_info_key", receiptInfo)
        }
        .also(this::startActivity)
}
