/*
 * Declares Retrofit suspend endpoints for bill history, inquiry, batch payment and single payment,
 * each wrapped in MainModel. Request objects go out as bodies, while the history call sends its
 * bill type as a query parameter.
 */
package com.briritia.app.data.remote.bill

import com.briritia.app.data.model.Bill
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.bill.request.InquiryBillRequest
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.data.remote.bill.request.UserBillType
import com.briritia.app.data.remote.bill.response.InquiryBillResponse
import com.briritia.app.data.remote.bill.response.UserBillHistory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BillsApi {

    /**
     * The path prefixes are compile-time constants so the annotation strings can embed them;
     * single payment uses the v2 prefix while the other calls use the v1 one.
     */
    companion object {
        private const val PATH = "api/bill"
        private const val PATH_V2 = "api/v2/bill"
    }

    @GET("$PATH/getUserBill")
    suspend fun getUserBillHistory(@Query("billType") userBillType: UserBillType): MainModel<List<UserBillHistory>>

    @POST("$PATH/inquiryBill")
    suspend fun inquiryBill(@Body request: InquiryBillRequest): MainModel<List<InquiryBillResponse>>

    @POST("$PATH/billPaymentBatch")
    suspend fun payBatchBill(@Body request: PayBatchBillRequest): MainModel<List<Bill>>

    @POST("$PATH_V2/billPayment")
    suspend fun payBill(@Body request: PayBillRequest): MainModel<String>

}
