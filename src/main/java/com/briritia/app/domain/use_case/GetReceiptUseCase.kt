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
    * Callers must write invoke(...) because it is not an operator function; a null transactionType
    * is passed on unchanged.
    */
   fun invoke(
       type: String,
       transactionId: String,
       transactionType: String?
   ): Flow<MainModel<ReceiptResponse>> = safeApiCallFlow {
       repository.getReceipt(type, transactionId, transactionType)
   }
}
