/*
 * Builds a payment-token request, encrypts a trimmed copy of it with the stored security key, and
 * sends both to the repository. Collectors see a loading state, then one success or error state;
 * the trailing catch turns earlier exceptions into an error state.
 */
package com.briritia.app.domain.use_case.payment

import com.briritia.app.data.datastore.getSecurityKeyFlow
import com.google.gson.Gson
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.payment.reqeust.PaymentMethod
import com.briritia.app.data.remote.payment.reqeust.PaymentTokenRequest
import com.briritia.app.data.remote.payment.reqeust.ServiceRequest
import com.briritia.app.data.remote.payment.response.PaymentTokenResponse
import com.briritia.app.domain.repository.PaymentRepository
import com.briritia.app.util.RSAWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class FetchPaymentTokenCase (
    private val repository: PaymentRepository,
    private val dataStoreProvider: DataStoreProvider
    ) {
    /**
     * Returns a cold flow, so the key read and network call run only on collection, and again on
     * each collection.
     */
    operator fun invoke(
        amount: String,
        paymentMethod: PaymentMethod,
        serviceRequest: ServiceRequest?
    ): Flow<MainModel<PaymentTokenResponse>> = flow {
        emit(MainModel.loading())

        // Only the first key value is used; emit stays outside withContext because a flow may not
        // emit from another context.
        val securityKey = withContext(Dispatchers.IO) {
            dataStoreProvider.getSecurityKeyFlow().first()
        }

        val request = PaymentTokenRequest(
            amount = amount,
            paymentMethodEnum = paymentMethod
        ).apply {
            // A null serviceRequest leaves the field as the constructor set it.
            serviceRequest?.let { this.serviceRequest = it }
        }

        // The encrypted copy carries the service request with its requestData cleared
        val encryptedData = try {
            val json = Gson().toJson(
                request.copy(serviceRequest = request.serviceRequest?.copy(requestData = null))
            )
            RSAWrapper.encryptWithPublicKey(json, securityKey)
        } catch (e: Exception) {
            ""
        }

        val result = repository.fetchPaymentToken(request, encryptedData)

        // Only exactly 200 counts as success; a 201, for example, takes the error branch.
        if (result.statusCode == 200) {
            emit(MainModel.successWithStatusCode(result))
        } else {
            emit(MainModel.errorWithStatusCode(result))
        }
    }
        .catch { e -> emit(MainModel.error(e.message)) }
}
