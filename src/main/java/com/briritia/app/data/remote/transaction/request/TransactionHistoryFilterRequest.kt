/*
 * Carries transaction-history filter criteria, both as the Gson body posted to the server and as a
 * Parcelable, and turns itself into Persian display labels. Payment types serialize under the JSON
 * key "filters". transactionFilterItems is a transient field, so Gson leaves it out of the JSON
 * and here it only feeds the labels.
 */
package com.briritia.app.data.remote.transaction.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.briritia.app.data.model.Transaction
import com.briritia.app.ui.transaction_history_filter.TransactionFilterItemData
import kotlinx.parcelize.Parcelize
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

@Parcelize
data class TransactionHistoryFilterRequest(
    val status: String = Transaction.Status.ALL.toString(),
    
    @SerializedName("filters")
    val paymentTypes: List<String> = listOf(Transaction.Type.ALL.toString()),
    
    @Transient
    val transactionFilterItems: List<TransactionFilterItemData> = emptyList(),
    val page: Int = 0,
    val pageSize: Int = DEFAULT_PAGE_SIZE,
    val endDate: Long? = null,
    val startDate: Long? = null
) : Parcelable {

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }

    private fun getPersianFormattedEndDate(): String =
        "تا ${PersianDateFormat("y/m/d").a(PersianDate(endDate))}"

    private fun getPersianFormattedStartDate(): String =
        "از ${PersianDateFormat("y/m/d").a(PersianDate(startDate))}"

    /**
     * Builds labels in a fixed order: status, then the start bound, then the end bound, then each
     * filter item's Persian label. For example, a set start date, endDate 0 and two items give
     * four strings.
     */
    fun toFilterItemsToShow(): List<String> {
        val filterItemsToShow = mutableListOf<String>()

        // status is always applied
        filterItemsToShow.add(Transaction.Status.getPersianNameFromString(status))

        //startDate
        if (startDate != null && startDate != 0L) {
            filterItemsToShow.add(getPersianFormattedStartDate())
        } // else case depicts no startDate filter

        //endDate
        if (endDate != null && endDate != 0L) {
            filterItemsToShow.add(getPersianFormattedEndDate())
        } // else case depicts no endDate filter

        val filters = transactionFilterItems.map { it.labelPersian}
        filterItemsToShow.addAll(filters)


        return filterItemsToShow
    }
}
