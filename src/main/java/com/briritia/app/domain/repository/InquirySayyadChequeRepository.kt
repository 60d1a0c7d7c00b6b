/*
 * Declares the suspending calls for looking up a Sayyad cheque and for fetching its colour guide.
 * A caller runs them inside a coroutine and reads each reply from its typed MainModel.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.InquirySayyadChequeResponse
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.SayyadColorsGuideResponse

/**
 * Both calls suspend and return the API's own MainModel.
 */
interface InquirySayyadChequeRepository {
    suspend fun inquireSayyadCheque(request: InquirySayyadChequeRequest): MainModel<InquirySayyadChequeResponse>
    /**
     * Takes no input and returns a list, so the guide is fetched apart from any cheque request.
     */
    suspend fun getSayyadColorsGuide(): MainModel<List<SayyadColorsGuideResponse>>
}
