/*
 * Runs three conversion inquiries (account to Sheba, card to Sheba and Sheba to account) and a
 * bank name lookup, each passed directly to ShebaInquiryApi. Each inquiry takes its own request
 * type, so the compiler stops a card request from reaching an account endpoint.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.sheba_inquiry.ShebaInquiryApi
import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest
import com.briritia.app.domain.repository.ShebaInquiryRepository

class ShebaInquiryRepositoryImpl(
    private val shebaInquiryApi: ShebaInquiryApi
) : ShebaInquiryRepository {

    override suspend fun inquireAccountToSheba(
        request: AccountToShebaRequest
    ) = shebaInquiryApi.inquiryAccountToSheba(request)

    override suspend fun inquireCardToSheba(
        request: CardToShebaRequest
    ) = shebaInquiryApi.inquiryCardToSheba(request)

    override suspend fun inquireShebaToAccount(
        request: ShebaToAccountRequest
    ) = shebaInquiryApi.inquiryShebaToAccount(request)

    override suspend fun getBankNames() =
        shebaInquiryApi.getBankNames()
}
