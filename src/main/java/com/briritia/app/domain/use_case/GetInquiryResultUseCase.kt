/*
 * Streams the inquiry result for one transaction, keyed by item type and serial number, as loading
 * then one success or error. The repository call reruns on every collection.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.domain.repository.InquiryResultHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInquiryResultUseCase @Inject constructor(private val repository: InquiryResultHistoryRepository) {
    operator fun invoke(itemType: Transaction.Type, serialNumber: String): Flow<MainModel<Any>> = flow {
        emit(MainModel.loading())
        val result = repository.fetchInquiryResult(itemType,serialNumber)
        // Any non-200 code, such as 404, is emitted as an error; exceptions propagate to the
        // collector.
        when(result.statusCode){
            200 -> emit(MainModel.successWithStatusCode(result))
            else -> emit(MainModel.errorWithStatusCode(result))
        }
    }
}
