/*
 * Loads the bank list, emits loading, and on status 200 saves the banks to the data store provider
 * as regexes before emitting success; other codes emit an error.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.datastore.IDataStoreProvider
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBankListUseCase(
    private val repository: CardToCardRepository,
    private val dataStoreProvider: IDataStoreProvider
) {

    operator fun invoke(): Flow<MainModel<List<BankDetails>>> = flow {
        emit(MainModel.loading())
        val model = repository.getBankList()
        when (model.statusCode) {
            200 -> {
                // A null result is stored as an empty list, and the store finishes before success
                // is emitted.
                dataStoreProvider.setBanksRegexes(model.result ?: emptyList())
                emit(MainModel.successWithStatusCode(model))
            }

            else -> {
                emit(MainModel.errorWithStatusCode(model))
            }
        }
    }
}
