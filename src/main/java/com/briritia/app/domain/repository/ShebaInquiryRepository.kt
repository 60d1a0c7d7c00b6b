/*
 * Declares the suspending inquiries that convert between cards, accounts and Sheba identifiers,
 * plus a call that lists bank names. Each call runs inside a coroutine.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest
import com.briritia.app.data.remote.sheba_inquiry.response.AccountToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.data.remote.sheba_inquiry.response.CardToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.ShebaToAccountResponse

/**
 * Each conversion takes its own request type; getBankNames takes none. All results are the API's own MainModel.
 */
interface ShebaInquiryRepository {
    suspend fun inquireCardToSheba(request: CardToShebaRequest): MainModel<CardToShebaResponse>
    suspend fun inquireAccountToSheba(request: AccountToShebaRequest): MainModel<AccountToShebaResponse>
    /**
     * Runs in the opposite direction from inquireAccountToSheba: it takes a Sheba request and
     * returns account data.
     */
    suspend fun inquireShebaToAccount(request: ShebaToAccountRequest): MainModel<ShebaToAccountResponse>
    /**
     * Takes no input, so the bank name list is fetched apart from any conversion request.
     */
    suspend fun getBankNames(): MainModel<List<BankNameResponse>>
}
