/*
 * Exposes the inquiry without detail as a cold Flow, and every collection runs emitInquiryNoDetail
 * anew, so collecting twice queries the repository twice.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import com.briritia.app.domain.repository.MotorcycleFineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository, which emitInquiryNoDetail reads through this public property.
 */
class MotorcycleInquiryNoDetailUseCase(val repository: MotorcycleFineRepository) {
    operator fun invoke(request: MotorcycleInquiryNoDetailRequest): Flow<MainModel<MotorcycleInquiryNoDetailResponse>> = flow {
        // this@MotorcycleInquiryNoDetailUseCase names the outer class, because a plain this inside
        // flow refers to the collector.
        emitInquiryNoDetail(this@MotorcycleInquiryNoDetailUseCase, request)
    }
}
