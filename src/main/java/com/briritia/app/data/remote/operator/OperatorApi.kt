/*
 * Retrofit interface with two suspending GET calls. One fetches the mobile operator list under the
 * v3 payment path, and the other fetches recent phone numbers for one service function; both
 * return their list wrapped in MainModel.
 */
package com.briritia.app.data.remote.operator

import com.briritia.app.data.model.ServiceFunction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.RecentNumber
import retrofit2.http.GET
import retrofit2.http.Path

interface OperatorApi {
    @GET("$PATH/getMobileOperators")
    suspend fun getOperators(): MainModel<List<OperatorDto>>

    /**
     * Retrofit places function into the path segment after PATH_RECENT_NUMBERS, using a registered
     * string converter or else toString().
     */
    @GET("$PATH_RECENT_NUMBERS/{function}")
    suspend fun getRecentNumbers(
        @Path("function") function: ServiceFunction
    ): MainModel<List<RecentNumber>>

    companion object {
        private const val PATH = "api/v3/payment"
        private const val PATH_RECENT_NUMBERS = "api/v2/getRecentPhoneNumber"
    }
}
