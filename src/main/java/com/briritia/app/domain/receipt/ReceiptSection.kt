/*
 * Groups receipt details under an optional title and is Parcelable, so sections can travel inside
 * ReceiptInfo.
 */
package com.briritia.app.domain.receipt

import android.os.Parcelable
import com.briritia.app.data.model.ReceiptDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptSection(
    val details: List<ReceiptDetail>,
    val sectionTitle: String?
) : Parcelable
