/*
 * Declares Retrofit calls for the gift card service: listing card types, redeeming a code,
 * generating a card and reading generation history. Each call is a suspend function, so it must
 * run from a coroutine, and every response comes wrapped in MainModel.
 */
package com.briritia.app.data.remote.gift_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.request.GiftCardGenerationRequest
import com.briritia.app.data.remote.gift_card.request.GiftCardRedemptionRequest
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import com.briritia.app.data.remote.gift_card.response.GiftCardGenerationResponse
import com.briritia.app.data.remote.gift_card.response.GiftCardType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GiftCardRedeemApi {

    @GET(PATH + "/getTypeList")
    suspend fun getGiftCardTypes(): MainModel<List<GiftCardType>>

    /**
     * Redemption alone goes through the v2 route, api/giftcard/v2/redeem.
     */
    @POST(PATH_V2 + "/redeem")
    suspend fun submitGiftCard(@Body submitGiftCardRequest: GiftCardRedemptionRequest): MainModel<String>

    @POST(PATH + "/generate")
    suspend fun generateGiftCard(@Body giftCardGenerationRequest: GiftCardGenerationRequest): MainModel<GiftCardGenerationResponse>

    @GET(PATH + "/getHistory")
    suspend fun getGiftCardHistory(): MainModel<List<GeneratedGiftCard>>

    companion object {
        // Without a leading slash, Retrofit resolves these paths relative to the base URL's path,
        // not the host root.
        private const val PATH = "api/giftcard"
        // Built from PATH, so changing PATH moves the v2 route too.
        private const val PATH_V2 = PATH + "/v2"
    }
}
