/*
 * Handles Sayyad cheque inquiry and its colour guide through InquirySayyadChequeApi, returning
 * each MainModel unchanged.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sayyad_cheque_inquiry.InquirySayyadChequeApi
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.InquirySayyadChequeResponse
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.SayyadColorsGuideResponse
import com.briritia.app.domain.repository.InquirySayyadChequeRepository
import javax.inject.Inject

class InquirySayyadChequeRepositoryImpl @Inject constructor(private val inquirySayyadChequeApi: InquirySayyadChequeApi) :
    InquirySayyadChequeRepository {
    override suspend fun inquireSayyadCheque(
        request: InquirySayyadChequeRequest
    ): MainModel<InquirySayyadChequeResponse> {
        return inquirySayyadChequeApi.inquirySayyadCheque(request)
    }

    /**
     * The colour guide takes no request and returns a list, so it can be fetched apart from any
     * cheque inquiry.
     */
    override suspend fun getSayyadColorsGuide(): MainModel<List<SayyadColorsGuideResponse>> {
        return inquirySayyadChequeApi.getSayyadChequeColorGuide()
    }
}
