/*
 * Wraps the repository's saved origin cards in a cold flow: loading, then one success or error
 * with each DTO mapped to BankCardInfo. Every collection repeats the request.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.util.mapResult
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.domain.repository.CardToCardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSavedOriginCardsUseCase @Inject constructor(
    private val repository: CardToCardRepository
) {

    operator fun invoke(): Flow<MainModel<List<BankCardInfo>>> = flow {
        emit(MainModel.loading())

        val result = mapResult(repository.getSavedOriginCards()) {
            it.map { dto -> dto.toBankCardInfo() }
        }

        // Only status 200 counts as success; any other code, such as 201 or 500, is emitted as an
        // error.
        when (result.statusCode) {
            200 -> {
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }

}
