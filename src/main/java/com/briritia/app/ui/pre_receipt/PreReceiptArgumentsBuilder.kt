/*
 * Gathers the pre-receipt screen's arguments and packs them into an Android Bundle under fixed
 * string keys; the optional description is chained in before build.
 */
package com.briritia.app.ui.pre_receipt

import android.os.Bundle
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest

class PreReceiptArgumentsBuilder(
    private val title: String,
    private val icon: IconSource,
    private val price: Long,
    private val request: PaymentRequest,
    private val details: ArrayList<ReceiptDetail>,
) {
    private var description: String? = null

    /**
     * Returns this same builder so calls can chain; passing null clears any earlier description.
     */
    fun setDescription(description: String?) = apply { this.description = description }

    /**
     * Each call creates a new Bundle from the current field values.
     */
    fun build() =
        Bundle().apply {
            putString("title", title)
            putParcelable("iconId", icon)
            putLong("price", price)
            putParcelable("request", request)

            putParcelableArrayList("details", details)

            // Written even when null, so the key is always present in the Bundle.
            putString("description", description)
        }
}
