/*
 * Declares the suspend calls for paying bills singly or in a batch, inquiring bills and reading a
 * user's bill history, with each result wrapped in MainModel.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.model.Bill
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.bill.request.InquiryBillRequest
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.data.remote.bill.request.UserBillType
import com.briritia.app.data.remote.bill.response.InquiryBillResponse
import com.briritia.app.data.remote.bill.response.UserBillHistory

interface BillsRepository {

    suspend fun payBill(
        request: PayBillRequest
    ): MainModel<String>

    /**
     * History is filtered by a UserBillType value rather than by a request body.
     */
    suspend fun getUserBillHistory(
        type: UserBillType
    ): MainModel<List<UserBillHistory>>

    /**
     * Batch payment returns the paid bills, while a single payment returns a String.
     */
    suspend fun payBatchBill(
        request: PayBatchBillRequest
    ): MainModel<List<Bill>>

    /**
     * One inquiry request can return several InquiryBillResponse entries.
     */
    suspend fun inquiryBill(
        request: InquiryBillRequest
    ): MainModel<List<InquiryBillResponse>>
}
