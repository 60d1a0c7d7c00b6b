package com.briritia.app.domain.repository

import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest

/**
 * Each conversion takes its own request type; getBankNames takes none. All results are Any?.
 */
interface ShebaInquiryRepository {
    suspend fun inquireCardToSheba(request: CardToShebaRequest): Any?
    suspend fun inquireAccountToSheba(request: AccountToShebaRequest): Any?
    suspend fun inquireShebaToAccount(request: ShebaToAccountRequest): Any?
    suspend fun getBankNames(): Any?
}
