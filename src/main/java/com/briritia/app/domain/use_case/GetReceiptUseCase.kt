package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.receipt.ReceiptResponse
import com.briritia.app.domain.repository.ReceiptRepository
import com.briritia.app.domain.util.safeApiCallFlow
import kotlinx.coroutines.flow.Flow

class GetReceiptUseCase(
    private val repository: ReceiptRepository
) {

   /**
    * The three keys are passed on unchanged, in the order the receipt path takes them.
    */
   operator fun invoke(
       type: String,
       transactionId: String,
       paymentId: String
   ): Flow<MainModel<ReceiptResponse>> = safeApiCallFlow {
       repository.getReceipt(type, transactionId, paymentId)
   }
}
