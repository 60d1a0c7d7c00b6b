package com.briritia.app.data.model

/**
 * One page of the filtered transaction history. maxPage is the last page index, so paging goes on
 * while the page asked for is below it.
 */
data class TransactionHistoryReportResponse(
    val transactionHistoryList: List<Transaction> = emptyList(),
    val currentPage: Int? = null,
    val maxPage: Int? = null,
    val totalCount: Long? = null,
)
