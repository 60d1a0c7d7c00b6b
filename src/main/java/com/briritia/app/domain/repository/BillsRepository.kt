package com.briritia.app.domain.repository

import com.briritia.app.data.remote.bill.request.InquiryBillRequest
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.data.remote.bill.request.UserBillType

interface BillsRepository {

    suspend fun payBill(
        request: PayBillRequest
    ): NetworkResource<PayBillDomainModel>

    /**
     * History is filtered by the UserBillType passed in, and the list elements are non-null.
     */
    suspend fun getUserBillHistory(
        type: UserBillType
    ): NetworkResource<List<UserBillHistoryItemDomainModel>>

    /**
     * Batch payment returns the same PayBillDomainModel as a single payment, so one handler can
     * process both results.
     */
    suspend fun payBatchBill(
        request: PayBatchBillRequest
    ): NetworkResource<PayBillDomainModel>

    suspend fun inquiryBill(
        request: InquiryBillRequest
    ): NetworkResource<InquiryBillDomainModel>
}
