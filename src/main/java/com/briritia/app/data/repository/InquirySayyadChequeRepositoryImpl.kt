package com.briritia.app.data.repository

import com.briritia.app.data.remote.sayyad_cheque_inquiry.InquirySayyadChequeApi
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.domain.repository.InquirySayyadChequeRepository

class InquirySayyadChequeRepositoryImpl(private val inquirySayyadChequeApi: InquirySayyadChequeApi) :
    InquirySayyadChequeRepository {
    /**
     * Calls inquirySayyadCheque on the API, while the repository method uses the name inquire.
     */
    override suspend fun inquireSayyadCheque(
        request: InquirySayyadChequeRequest
    ): RetroResult<SayyadChequeInquiryResult> {
        return inquirySayyadChequeApi.inquirySayyadCheque(request)
    }

    /**
     * Needs no request and calls getSayyadChequeColorGuide.
     */
    override suspend fun getSayyadColorsGuide(): RetroResult<SayyadChequeColorsGuide> {
        return inquirySayyadChequeApi.getSayyadChequeColorGuide()
    }
}
