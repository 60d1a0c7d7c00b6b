/*
 * Requests the card network key from the repository, stores its key data in the data store
 * provider, and emits loading followed by a success model that wraps the full response.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.datastore.IDataStoreProvider
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.card_to_card.shaparak_key.ShaparakKeyRequest
import com.briritia.app.data.remote.card_to_card.shaparak_key.ShaparakKeyResponse
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchShaparakKeyUseCase(
    private val repository: CardToCardRepository,
    private val dataStoreProvider: IDataStoreProvider
) {
    operator fun invoke(request: ShaparakKeyRequest): Flow<MainModel<ShaparakKeyResponse>> = flow {
        emit(MainModel.loading())
        val response = repository.fetchShaparakKey(request)
        // The key data is saved as the card network key, apart from the session token, before
        // success is emitted.
        dataStoreProvider.setShaparakKey(response.keyData)
        // No status code is checked: the model is built directly in the SUCCESS state with the
        // response and two nulls.
        emit(MainModel(ResourceState.SUCCESS, null, response, null))
    }
}
