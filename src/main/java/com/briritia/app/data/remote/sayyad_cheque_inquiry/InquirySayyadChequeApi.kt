/*
 * Declares the Retrofit endpoints for cheque inquiry, both suspend functions under one shared base
 * path. A GET fetches the color guide list and a POST sends an InquirySayyadChequeRequest body to
 * get one inquiry result. Both results come wrapped in MainModel.
 */
package com.briritia.app.data.remote.sayyad_cheque_inquiry

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.InquirySayyadChequeResponse
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.SayyadColorsGuideResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InquirySayyadChequeApi {

    /**
     * Concatenation with PATH resolves to "/api/sayad/manual".
     */
    @GET(PATH + "/manual")
    suspend fun getSayyadChequeColorGuide(): MainModel<List<SayyadColorsGuideResponse>>

    /**
     * The string template resolves to "/api/sayad/inquiry".
     */
    @POST("$PATH/inquiry")
    suspend fun inquirySayyadCheque(
        @Body request: InquirySayyadChequeRequest
    ): MainModel<InquirySayyadChequeResponse>

    companion object {
        // This must be const because annotation arguments need compile-time constants.
        private const val PATH = "/api/sayad"
    }
}
