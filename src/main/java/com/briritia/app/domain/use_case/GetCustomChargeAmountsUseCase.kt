/*
 * Fetches custom charge amounts for an operator as a cold flow: it emits loading, then the
 * repository response unmapped, as success when the status code is 200 and as error for any other
 * code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.domain.repository.PackagesRepository
import kotlinx.coroutines.flow.flow

class GetCustomChargeAmountsUseCase(private val repository: PackagesRepository) {
    operator fun invoke(operator: String) =
        flow {
            emit(
                MainModel.loading()
            )
            val response = repository.getCustomChargeAmounts(operator)

            when (response.statusCode) {
                200 -> {
                    emit(MainModel.successWithStatusCode(response))
                }

                else -> {
                    emit(MainModel.errorWithStatusCode(response))
                }
            }
        }

}
