package com.briritia.app.domain.repository

import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest

/**
 * Both calls suspend and return Any?, which callers must check and cast.
 */
interface InquirySayyadChequeRepository {
    suspend fun inquireSayyadCheque(request: InquirySayyadChequeRequest): Any?
    suspend fun getSayyadColorsGuide(): Any?
}
