/*
 * Requests a card-to-card OTP as a cold flow. After emitting loading it runs the app integrity and
 * hooking checks, reads the stored randomHashCode, and sends the caller's request with that hash
 * swapped in. The repository result is emitted once, as success for status 200 and as error
 * otherwise.
 */
package com.briritia.app.domain.use_case.card_to_card

import android.content.Context
import com.briritia.app.data.datastore.DataStoreRepository
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpRequest
import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpResponse
import com.briritia.app.domain.repository.CardToCardRepository
import com.briritia.app.internal.CoreGuard
import com.briritia.app.services.AppIntegrity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class RequestOtpUseCase @Inject constructor(
    private val repository: CardToCardRepository,
    private val dataStoreRepository: DataStoreRepository,
    @ApplicationContext private val context: Context
) {

    operator fun invoke(
        request: CardToCardOtpRequest
    ): Flow<MainModel<CardToCardOtpResponse>> = flow {

        emit(MainModel.loading())

        // Integrity and hooking checks before requesting the OTP
        AppIntegrity.verifyIntegrity(context)
        // These run after loading is emitted and before any data is read or sent, so if either
        // throws, the collector sees loading and then the exception, with no request made.
        CoreGuard.checkHooking(context)

        val storedMobileHash = dataStoreRepository.dataFlow.first().randomHashCode
        // The caller's uniqueHashCode is always replaced by the stored randomHashCode; all other
        // fields are kept by copy.
        val finalRequest = request.copy(uniqueHashCode = storedMobileHash)

        val otpResult = repository.requestCardToCardOtp(finalRequest)

        // Other 2xx codes still go to error.
        when (otpResult.statusCode) {

            200 -> {

                emit(MainModel.successWithStatusCode(otpResult))

            }

            else -> {

                emit(MainModel.errorWithStatusCode(otpResult))

            }

        }

    }

}
