/*
 * Loads a user's bill history for one UserBillType and reports it as a flow of MainModel states,
 * with two emissions whenever the call returns normally.
 */
package com.briritia.app.domain.use_case.bill

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.bill.request.UserBillType
import com.briritia.app.data.remote.bill.response.UserBillHistory
import com.briritia.app.domain.repository.BillsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserBillHistoryUseCase(
    val billsRepository: BillsRepository
) {
    // Emits loading first, then the response as success on status 200, otherwise as error.
    operator fun invoke(type: UserBillType): Flow<MainModel<List<UserBillHistory>>> = flow {
        emit(MainModel.loading())
        val response = billsRepository.getUserBillHistory(type)

        // The status code alone picks the branch. Either way, the full response object goes to the
        // MainModel factory, not just its result.
        if (response.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(response))
        } else {
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
