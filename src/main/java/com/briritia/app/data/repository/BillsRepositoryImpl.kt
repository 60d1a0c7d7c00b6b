/*
 * Bridges the domain bills repository to the bills API: inquiry, single and batch payment, and
 * history calls each forward their argument and return whatever the API yields, with no state
 * kept.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.bill.BillsApi
import com.briritia.app.data.remote.bill.request.InquiryBillRequest
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.data.remote.bill.request.UserBillType
import com.briritia.app.domain.repository.BillsRepository

class BillsRepositoryImpl(private val billsApi: BillsApi) : BillsRepository {
    override suspend fun inquiryBill(request: InquiryBillRequest) =
        billsApi.inquiryBill(request)

    /**
     * The payment goes out in a single call, and nothing here retries it or inspects the result.
     */
    override suspend fun payBill(request: PayBillRequest) = billsApi.payBill(request)
    /**
     * The history filter type is passed through as given.
     */
    override suspend fun getUserBillHistory(type: UserBillType) =
        billsApi.getUserBillHistory(type)

    override suspend fun payBatchBill(request: PayBatchBillRequest) =
        billsApi.payBatchBill(request)

}
