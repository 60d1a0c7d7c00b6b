/*
 * Runs one OTP car status inquiry as a cold flow: each collection emits a loading value, then
 * calls the repository and emits its response as success or error by status code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import com.briritia.app.domain.repository.GetCarStatusInquiryRepository
import kotlinx.coroutines.flow.flow

class GetCarStatusOtpUseCase(
    private val repository: GetCarStatusInquiryRepository
) {
    operator fun invoke(carStatusInquiryRequestOtp: CarStatusInquiryRequestOtp) =
        flow {
            emit(
                MainModel.loading()
            )

            val response = repository.getCarStatusOtp(carStatusInquiryRequestOtp)
            // Only 200 counts as success; any other code, even 201, goes to the error branch.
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
